/*
 * Shows the searched text back to the user with three buttons, each of which starts a search on a
 * different shopping platform. onCreate binds the views, displays the text, and attaches click
 * handlers that pass the same text plus a platform code to the single caller-set listener. The
 * close button only dismisses the dialog.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendelia.funlife.R;

import java.util.Objects;

public class SearchFuzzyDialog extends Dialog {
    /**
     * Fixed at construction, and every search button sends this same value.
     */
    private final String searchContent;
    private OnSearchClickListener onSearchClickListener;

    TextView btnSearchTb;
    TextView btnSearchJd;
    TextView btnSearchPdd;
    TextView tvSearchContent;
    ImageView btnClose;

    public SearchFuzzyDialog(Context context, String searchContent) {
        super(context, R.style.wechat_dialog);
        this.searchContent = searchContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_search_fuzzy);
        Window window = getWindow();
        WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        window.getWindowManager();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        btnSearchTb = findViewById(R.id.tv_search_tb);
        btnSearchJd = findViewById(R.id.tv_search_jd);
        btnSearchPdd = findViewById(R.id.tv_search_pdd);
        tvSearchContent = findViewById(R.id.tv_search_content);
        btnClose = findViewById(com.zendelia.funlife.kstq.R.id.btn_close);
        // The text is set once here, so it always matches what the buttons send.
        tvSearchContent.setText(searchContent);

        // 1001 淘宝，1002 京东，1003 拼多多
        btnSearchTb.setOnClickListener(view -> {
            // The listener is read at tap time, so it may be set after show(). The dialog stays
            // open after a search, which leaves dismissal to the caller.
            if (onSearchClickListener != null) {
                onSearchClickListener.search(searchContent, 1001);
            }
        });

        btnSearchJd.setOnClickListener(view -> {
            if (onSearchClickListener != null) {
                onSearchClickListener.search(searchContent, 1002);
            }
        });

        btnSearchPdd.setOnClickListener(view -> {
            if (onSearchClickListener != null) {
                onSearchClickListener.search(searchContent, 1003);
            }
        });
        // Dismisses without calling the listener.
        btnClose.setOnClickListener(view -> dismiss());
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    public interface OnSearchClickListener {
        void search(String content, int type);
    }

}
