/*
 * Shows a centred tip dialog with a title, a content text and configurable buttons. The label
 * setters and show flags only store values; initData reads them once in onCreate, so they must be
 * called before the dialog is first shown, and later calls do not update the views.
 * isBtnCancelShow selects between a row holding the cancel and continue buttons and a single
 * confirm button, and the continue label is applied to both continue and confirm. Only the bottom
 * close button dismisses the dialog itself; the other buttons just forward to the listeners set by
 * the caller.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.StringUtils;

import java.util.Objects;

/**
 * Describe      提示弹窗
 */

public class TipsDialog extends Dialog implements View.OnClickListener {

    private String strTitle;
    private String strContent;
    /**
     * Null until a label setter runs; a null or empty label keeps the text from the layout.
     */
    private String strCancel;
    private String strContinue;

    private final Context context;

    private TextView tvTitle,tvContent,tvKefu ;
    private LinearLayout layoutWithCancel;
    private TextView btnCancel, btnContinue,btnConfirm;
    private ImageView btnCloseBottom;
    /**
     * All display flags default to false, so by default only the confirm button shows and the
     * close button and service info are hidden.
     */
    private boolean isBtnCancelShow = false;
    private boolean isBtnCloseBottomShow = false;
    private boolean isKefuInfoShow = false;
    private boolean textGravityCenter = false;

    private OnCancelClickLister onCancelClicklister;
    private OnContinueClickLister onContinueClicklister;

    /**
     * Content text is left-aligned with this constructor, because textGravityCenter stays false.
     */
    public TipsDialog(Context context, String strTitle, String strContent) {
        super(context, R.style.wechat_dialog);
        this.context = context;
        this.strTitle = strTitle;
        this.strContent = strContent;
    }

    public TipsDialog(Context context, String strTitle, String strContent, boolean textGravityCenter) {
        super(context, R.style.wechat_dialog);
        this.context = context;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.textGravityCenter = textGravityCenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_tips);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = Objects.requireNonNull(dialogWindow).getAttributes();

        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = dialogWindow.getWindowManager();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Outside touches do not close the dialog; only the buttons or the back key can.
        setCanceledOnTouchOutside(false);
        initView();
        // initData must follow initView, since it writes into the views that initView looks up.
        initData();
    }

    private void initData() {
        try {
            // An empty or null title leaves the layout's default title in place instead of
            // clearing it.
            if (!StringUtils.isEmpty(this.strTitle)) {
                tvTitle.setText(this.strTitle);
            }
            if (!StringUtils.isEmpty(this.strContent)) {
                tvContent.setText(this.strContent);
            }
            if (textGravityCenter) {
                tvContent.setGravity(Gravity.CENTER);
            } else {
                tvContent.setGravity(Gravity.LEFT);
            }


            // Labels are applied here only; a setter called after onCreate stores the text but
            // does not show it.
            if (!StringUtils.isEmpty(this.strCancel)) {
                btnCancel.setText(this.strCancel);
            }

            if (!StringUtils.isEmpty(this.strContinue)) {
                btnContinue.setText(this.strContinue);
                btnConfirm.setText(this.strContinue);
            }
            // Example: with isBtnCancelShow true the cancel and continue row is visible and
            // confirm is gone; with false only confirm shows, so exactly one of the two layouts is
            // visible.
            layoutWithCancel.setVisibility(isBtnCancelShow ? View.VISIBLE : View.GONE);
            btnConfirm.setVisibility(isBtnCancelShow ? View.GONE : View.VISIBLE);
            btnCloseBottom.setVisibility(isBtnCloseBottomShow ? View.VISIBLE : View.GONE);
            tvKefu.setVisibility(isKefuInfoShow ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            LogUtils.e("MemberTipsDialog数据初始化异常");
        }
    }


    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvKefu = findViewById(R.id.tv_kefu);
        layoutWithCancel = findViewById(R.id.ll_with_cancel);
        btnCancel = findViewById(R.id.btn_cancel);
        btnContinue = findViewById(R.id.btn_continue);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnCloseBottom = findViewById(R.id.btn_close_bottom);
        btnCancel.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnCloseBottom.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Continue and confirm fall through to the same branch, so either calls continueClicked.
        switch (v.getId()) {
            case R.id.btn_cancel: //取消
                if (onCancelClicklister != null) {
                    onCancelClicklister.cancelClicked();
                }
                break;
            case R.id.btn_continue: //继续
            case R.id.btn_confirm: //继续
                if (onContinueClicklister != null) {
                    onContinueClicklister.continueClicked();
                }
                break;
            case R.id.btn_close_bottom:
                // The only branch that closes the dialog itself; cancel and continue leave
                // dismissal to their listeners.
                dismiss();
                break;
        }
    }

    /**
     * 设置 取消监听
     */
    public void setOnCancelClickLister(String strBtnCancle, OnCancelClickLister onCancelClicklister) {
        // Stores both the label and the listener; the label takes effect only if this is called
        // before onCreate.
        this.strCancel = strBtnCancle;
        this.onCancelClicklister = onCancelClicklister;
    }

    /**
     * 设置 继续监听
     */
    public void setOnContinueClickLister(String strBtnContinue, OnContinueClickLister onContinueClicklister) {
        // This label is applied to both the continue and the confirm button, whichever one is
        // visible.
        this.strContinue = strBtnContinue;
        this.onContinueClicklister = onContinueClicklister;
    }

    /**
     * 是否 显示取消按钮
     */
    public void showBtnCancel(Boolean isShow) {
        // The Boolean parameter is unboxed into the field, so passing null throws a
        // NullPointerException.
        this.isBtnCancelShow = isShow;
    }

    /**
     * 是否 显示底部关闭按钮
     */
    public void showBtnCloseBottom(Boolean isShow) {
        this.isBtnCloseBottomShow = isShow;
    }

    /**
     * 是否 显示客服信息
     */
    public void showKefuInfo(Boolean isShow) {
        this.isKefuInfoShow = isShow;
    }

    public interface OnCancelClickLister {
        void cancelClicked();
    }

    public interface OnContinueClickLister {
        void continueClicked();
    }
}
