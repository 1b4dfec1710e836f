/*
 * Shows a centered, full-width follow prompt that touching outside cannot close. onCreate inflates
 * the layout, sizes the window and sends both buttons to onClick, which tells them apart by view
 * ID. The follow button calls the optional AttentionListener and then closes the dialog, while the
 * close button only closes it.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendelia.funlife.R;

import java.util.Objects;

/**
 * 关注提示弹窗
 */
public class AttentionDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private ImageView btnClose;
    private TextView btnAttention;
    private AttentionListener attentionListener;

    public AttentionDialog(Context context) {
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_attention);
        Window dialogWindow = getWindow();
        // requireNonNull throws a NullPointerException here if the dialog has no window, so it
        // fails before any view is wired.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(dialogWindow).getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager manager = dialogWindow.getWindowManager();
        // Width MATCH_PARENT with height WRAP_CONTENT stretches the dialog across the screen, and
        // its height follows the layout.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);

        btnAttention = findViewById(R.id.btn_follow);
        // The close button ID comes from the com.zendelia.funlife.kstq R class, and onClick must match
        // it the same way.
        btnClose = findViewById(com.zendelia.funlife.kstq.R.id.btn_close);
        btnAttention.setOnClickListener(this);
        btnClose.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zendelia.funlife.kstq.R.id.btn_close:
                cancel();
                break;
            case R.id.btn_follow:
                // With no listener set, the follow button still closes the dialog and the tap goes
                // nowhere.
                if (attentionListener != null) {
                    attentionListener.attention();
                }
                cancel();
                break;
            default:
                break;
        }
    }

    /**
     * The listener is read at click time, so it may be set before or after show.
     */
    public void setOnAttentionListener(AttentionListener attentionListener) {
        this.attentionListener = attentionListener;
    }

    /**
     * 关注按钮点击事件
     */
    public interface AttentionListener {
        void attention();
    }

}
