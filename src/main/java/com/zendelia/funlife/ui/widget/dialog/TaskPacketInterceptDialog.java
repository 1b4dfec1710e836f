/*
 * Asks the user to confirm leaving a packet task, in one of two modes fixed at construction by
 * downTime. A positive downTime shows only the "know" button and a countdown line with the seconds
 * in a larger, different colour; zero or less shows the continue and leave buttons with a leave
 * warning. The know and leave buttons share one handler that calls the leave listener, and the
 * continue button calls the continue listener. Both handlers drop clicks that AntiShakeUtils
 * rejects, and the dialog never dismisses itself, leaving that to the listeners.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.AntiShakeUtils;

/**
 * 任务红包拦截弹窗
 */

public class TaskPacketInterceptDialog extends Dialog {
    private final Context context;
    /**
     * Seconds until the next packet can be opened; read only in initData, so it cannot change
     * after creation.
     */
    private final long downTime;
    private TextView btnLeave;
    private TextView btnContinue;
    private TextView btnKnow;
    private TextView tvInterceptTips;
    private TaskPacketInterceptDialog.OnContinueClickListener onContinueClickListener;
    private TaskPacketInterceptDialog.OnLeaveClickListener onLeaveClickListener;
    public TaskPacketInterceptDialog(Context context,long downTime) {
        super(context, R.style.wechat_dialog);
        this.context = context;
        this.downTime=downTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_task_packet_intercept);

        // Outside touches do not dismiss the dialog; this call does not affect cancelling with the
        // back key.
        setCanceledOnTouchOutside(false);
        initView();
        // Runs after initView because it sets visibility and text on the views initView looks up.
        initData();
    }

    private void initData() {
        // Example: with downTime 30 the text reads "下个红包还有" at 13sp, then "30" at 17sp in the
        // accent colour, then "秒\n即可拆开，记得来哦！" at 13sp.
        if (downTime > 0){
            btnKnow.setVisibility(View.VISIBLE);
            btnContinue.setVisibility(View.GONE);
            btnLeave.setVisibility(View.GONE);
            SpanUtils.with(tvInterceptTips)
                    .append("下个红包还有")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_B0281E))
                    .setFontSize(13, true)
                    .append(String.valueOf(downTime))
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF5C43))
                    .setFontSize(17, true)
                    .append("秒\n即可拆开，记得来哦！")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_B0281E))
                    .setFontSize(13, true)
                    .create();
        }else {
            // Zero or negative downTime means a packet can be opened now, so the user chooses
            // between continuing and leaving.
            btnKnow.setVisibility(View.GONE);
            btnContinue.setVisibility(View.VISIBLE);
            btnLeave.setVisibility(View.VISIBLE);
            SpanUtils.with(tvInterceptTips)
                    .append("还有红包未拆开，确定要离开吗？")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF5C43))
                    .setFontSize(16, true)
                    .create();
        }
    }


    private void initView() {
        btnLeave = findViewById(R.id.btn_leave);
        btnContinue = findViewById(R.id.btn_continue);
        btnKnow = findViewById(R.id.btn_know);
        tvInterceptTips = findViewById(R.id.tv_intercept_tips);

        // The "know" button shares the leave handler, so tapping it in countdown mode calls
        // leaveClicked.
        btnKnow.setOnClickListener(this::onClick);
        btnLeave.setOnClickListener(this::onClick);
        btnContinue.setOnClickListener(v -> {
            // Rapid repeated taps that AntiShakeUtils reports as invalid are ignored before the
            // listener is reached.
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            if (onContinueClickListener != null) {
                onContinueClickListener.continueClicked();
            }
        });

    }
    private void onClick(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (onLeaveClickListener != null) {
            onLeaveClickListener.leaveClicked();
        }
    }


    public void setOnContinueClickListener(OnContinueClickListener onContinueClickListener) {
        this.onContinueClickListener = onContinueClickListener;
    }

    public void setOnLeaveClickListener(OnLeaveClickListener onLeaveClickListener) {
        this.onLeaveClickListener = onLeaveClickListener;
    }

    public interface OnContinueClickListener {
        void continueClicked();
    }

    public interface OnLeaveClickListener {
        void leaveClicked();
    }
}
