/*
 * Tells the user that no order was found and offers a retry button, a find-order button and a
 * close button. The first two only forward taps to optional listeners and never close the dialog,
 * so the caller decides whether to dismiss. The close button dismisses it directly, and touching
 * outside does not close it.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendelia.funlife.R;

import java.util.Objects;

/**
 * 没有找到订单提示弹窗
 */
public class FindNoOrderDialog extends Dialog {
    /**
     * These fields are package-private, unlike the others, so code in the same package can reach
     * the buttons.
     */
    TextView btnOnceAgain, btnFindOrder;
    ImageView btnClose;
    private final Context mContext;
    private OnOnceAgainClickListener onOnceAgainClickListener;
    private OnFindOrderClickListener onFindOrderClickListener;

    public FindNoOrderDialog(Context context) {
        super(context, R.style.wechat_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_find_no_order);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(dialogWindow).getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager manager = dialogWindow.getWindowManager();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        btnOnceAgain = findViewById(R.id.btn_once_again);
        btnFindOrder = findViewById(R.id.btn_find_order);
        btnClose = findViewById(com.zendelia.funlife.kstq.R.id.btn_close);
        // With a null listener the tap does nothing and the dialog stays open.
        btnOnceAgain.setOnClickListener(view -> {
            if (onOnceAgainClickListener != null) {
                onOnceAgainClickListener.onceAgainClick();
            }
        });
        // 查找订单
        btnFindOrder.setOnClickListener(view -> {
            if (onFindOrderClickListener != null) {
                onFindOrderClickListener.findOrderClick();
            }
        });
        // 关闭弹窗
        btnClose.setOnClickListener(view -> {
            dismiss();
        });
    }


    /**
     * Listeners are read at tap time, so setting them after show still takes effect.
     */
    public void setOnOnceAgainClickListener(OnOnceAgainClickListener onOnceAgainClickListener) {
        this.onOnceAgainClickListener = onOnceAgainClickListener;
    }

    /**
     * Replaces any earlier listener, because only one is kept per button.
     */
    public void setOnFindOrderClickListener(OnFindOrderClickListener onFindOrderClickListener) {
        this.onFindOrderClickListener = onFindOrderClickListener;
    }

    public interface OnOnceAgainClickListener {
        void onceAgainClick();
    }

    public interface OnFindOrderClickListener {
        void findOrderClick();
    }

}
