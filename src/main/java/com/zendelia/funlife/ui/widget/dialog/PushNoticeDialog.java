/*
 * Shows a centered prompt asking the user to turn on push notifications, with a promo line where
 * only the discount part is highlighted. onCreate inflates the layout and points both buttons at
 * onClick. The open button forwards to the caller-set listener, and the close button cancels the
 * dialog. Each show() records in ConfigUtils that the prompt has been shown.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.ConfigUtils;

import java.util.Objects;

public class PushNoticeDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept from the constructor because show() needs it to write the shown flag.
     */
    private final Context context;
    private ImageView btnClose;
    private TextView tvPushTips;
    private TextView btnOpenPush;
    private OnOpenClickListener onOpenClickListener;

    public PushNoticeDialog(Context context) {
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_push_notice);
        Window window = getWindow();
        WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        window.getWindowManager();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tvPushTips = findViewById(R.id.tv_push_tips);
        btnOpenPush = findViewById(R.id.btn_open_push);
        btnClose = findViewById(com.zendelia.funlife.kstq.R.id.btn_close);
        // Html.fromHtml turns the font tag into a colored span, so only the text inside it appears
        // red.
        tvPushTips.setText(Html.fromHtml("大牌优惠<font color='#E02020'>最低1折起</font>"));

        btnOpenPush.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id in one switch, and any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_open_push:
                if (onOpenClickListener != null) {
                    // The dialog stays open after this call, so closing it is left to the
                    // listener.
                    onOpenClickListener.openClick();
                }
                break;
            case com.zendelia.funlife.kstq.R.id.btn_close:
                cancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The flag is written right after super.show(), so it is set on every show, including
        // repeats, even if the user never taps either button.
        ConfigUtils.setHaveShowPushDialog(context,true);
    }

    public void setOnOpenClickListener(OnOpenClickListener onOpenClickListener) {
        this.onOpenClickListener = onOpenClickListener;
    }

    public interface OnOpenClickListener {
        void openClick();
    }

}
