/*
 * Shows the first-order red-packet popup from the given bag data. Status 0 shows a live countdown,
 * and status 2 shows the open row instead. onCreate calls initView before initData because
 * initData writes into those views. Tapping the bag image or the open text records a click, opens
 * the web page and cancels the dialog. Every way of closing passes through dismiss, which stops
 * the countdown. show does nothing for a destroyed activity, and it records an exposure when a
 * popup record was given.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.FirstOrderBagDataBean;
import com.zendelia.funlife.bean.home.PopupNewVo;
import com.zendelia.funlife.net.ClickRecordUtil;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.fragment.AppDialogUtils;
import com.zendelia.funlife.ui.widget.view.MyCountDownView;
import com.zendelia.funlife.utils.ActivityUtil;
import com.zendelia.funlife.utils.DateUtil;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.MyUtilsKt;

import java.util.Objects;

public class FirstOrderBagDialog extends Dialog {

    private final String TAG = "FirstOrderBagDialog";
    /**
     * Also used to start the web activity, and show checks it before displaying.
     */
    private final Activity context;
    private final FirstOrderBagDataBean.DataBean bagData;
    private ImageView btnOpenBag, btnClose;
    private MyCountDownView tvTimer;
    private TextView tvOpen;
    private LinearLayout layoutTimer, layoutOpen;
    /**
     * Milliseconds left, computed as expireTime minus nowTime from the bag data.
     */
    private long time;
    /**
     * Null unless a countdown started. dismiss cancels it so ticks stop once the dialog closes.
     */
    private CountDownTimer downTimer;
    /**
     * Optional. When it is null, the click and exposure records and the cache write are skipped.
     */
    private PopupNewVo popupNewVo;

    public FirstOrderBagDialog(Activity context, FirstOrderBagDataBean.DataBean data, PopupNewVo popupNewVo) {
        super(context, R.style.wechat_dialog);
        this.context = context;
        this.bagData = data;
        this.popupNewVo = popupNewVo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_first_order_bag);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(dialogWindow).getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager manager = dialogWindow.getWindowManager();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    private void initData() {
        try {
            Glide.with(context).load(R.mipmap.ic_open_1)
                    .into(btnOpenBag);
            if (bagData != null) {
                // Any status other than 0 or 2 keeps the layout's default visibility for both
                // rows.
                if (bagData.getStatus() == 0) {
                    layoutTimer.setVisibility(View.VISIBLE);
                    layoutOpen.setVisibility(View.GONE);
                    // For example, expireTime 1,090,000 and nowTime 1,000,000 give 90,000 ms,
                    // which is passed on as 90 seconds.
                    time = bagData.getExpireTime() - (bagData.getNowTime());
                    LogUtils.e(TAG, "time" + time);
                    // A past expiry gives a negative time, so no timer starts and the timer text
                    // is never set.
                    if (time >= 0) {
                        tvTimer.setCountDownTime(DateUtil.getTimeWithHours2((int) (time / 1000)));
                        // Ticks about every 1000 ms, and each tick passes the remaining whole
                        // seconds, so 45,600 ms becomes 45.
                        downTimer = new CountDownTimer(time, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                LogUtils.e(TAG, "k" + millisUntilFinished);
                                tvTimer.setCountDownTime(DateUtil.getTimeWithHours2((int) (millisUntilFinished / 1000)));
                            }

                            // Nothing happens at zero, so the display keeps the value from the
                            // last tick.
                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                } else if (bagData.getStatus() == 2) {
                    layoutTimer.setVisibility(View.GONE);
                    layoutOpen.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }

    }

    private void initView() {
        layoutTimer = findViewById(R.id.layout_timer);
        layoutOpen = findViewById(R.id.ll_open);
        tvTimer = findViewById(R.id.tv_timer);
        tvOpen = findViewById(R.id.tv_open);
        btnOpenBag = findViewById(R.id.btn_open_bag);
        btnClose = findViewById(com.zendelia.funlife.kstq.R.id.btn_close);
        // The bag image and the open text lead to the same jump.
        btnOpenBag.setOnClickListener(view -> jumpFirstRed());
        tvOpen.setOnClickListener(v -> jumpFirstRed());

        btnClose.setOnClickListener(view -> cancel());
    }

    //跳转首单红包
    private void jumpFirstRed() {
        if (popupNewVo != null) {
            ClickRecordUtil.dialogPoint("click", popupNewVo.getId() + "");
        }
        // WebContentActivity reads the page title and address from the Title and URL extras.
        Bundle bundle = new Bundle();
        bundle.putString("Title", "首单红包");
        bundle.putString("URL", UrlPath.INSTANCE.getURL_FIRST_ORDER_BAG());
        Intent intent = new Intent(context, WebContentActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // Cancelling after the activity starts also runs dismiss, which stops the countdown.
        cancel();
    }


    @Override
    public void dismiss() {
        // Cancel and back-key closes arrive here too, so the timer never runs after the dialog has
        // closed.
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        // The whole call is skipped when the activity is destroyed, so no exposure is recorded and
        // nothing is cached.
        if (ActivityUtil.isDestroy(context)) {
            return;
        }
        super.show();
        if (popupNewVo != null) {
            ClickRecordUtil.dialogPoint("expose", popupNewVo.getId() + "");
            // Caches the popup under the current dialog page from AppDialogUtils once the dialog
            // is on screen.
            MyUtilsKt.saveCacheData(AppDialogUtils.INSTANCE.getCurrentDialogPage(), popupNewVo);
        }

    }
}
