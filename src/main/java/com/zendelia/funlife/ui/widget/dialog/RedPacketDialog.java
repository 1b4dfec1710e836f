/*
 * Drives a red-packet reward popup in two steps. First, showRedPack stores the amounts and the
 * order-kind code and shows the unopened packet. Then the caller invokes openRedPack with the
 * amount and an optional banner, which switches to one of two result layouts. The layout depends
 * on the order-kind code and, for ordinary orders, on the member level read from ConfigUtils. All
 * buttons go through one onClick that forwards to caller-set listeners, sends a cancel request, or
 * closes the dialog, and some paths post sticky EventBus messages.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.annotation.SuppressLint;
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
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.GlideApp;
import com.zendelia.funlife.utils.NoResultCallBack;
import com.zendelia.funlife.utils.StringUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class RedPacketDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private LinearLayout layoutRedPack;
    private ImageView btnOpenRedPack;
    private LinearLayout layoutRedPack1;
    private TextView tvRedPackAmount;
    private TextView tvAmountVip;
    private TextView btnRedPackOne;
    private TextView btnRedPackTwo;
    private TextView tvBanner1;
    private ImageView ivBanner1;
    private LinearLayout layoutRedPack2;
    private TextView tvBanner2;
    private ImageView ivBanner2;
    private TextView tvTitle;
    private TextView tvRedPackAmount1;
    private TextView btnRedPackThree;
    private ImageView btnClose;

    private OnOpenClickListener onOpenClickListener;
    private OnCheckClickListener onCheckClickListener;
    private OnUpgradeClickListener onUpgradeClickListener;
    // 点击广告
    private OnBannerClickListener onBannerClickListener;

    /**
     * Order-kind code stored by showRedPack. openRedPack unboxes it in comparisons, so showRedPack
     * must run before openRedPack.
     */
    private Integer mIsFreeGoods;
    private String mAmountNormal;
    private String mAmountVip;
    /**
     * Banner passed to openRedPack. Null hides the banner views, and a non-null value is handed
     * back to the listener when either banner image is tapped.
     */
    private BannerDataBean.DataBean bannerBean;
    /**
     * Order number sent with the cancel request from the second button. If setOrderNo was never
     * called, null is passed to getCancelUpdate.
     */
    String orderNo;

    public RedPacketDialog(Context context) {
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_red_packet);
        Window window = getWindow();
        WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        window.getWindowManager();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writing lp back to the window is what applies the wrap-content width and height.
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);

        // Views are looked up here, and Dialog runs onCreate on the first show(). Because
        // openRedPack and showBanner use these fields, they only work after the dialog has been
        // shown once.
        layoutRedPack = findViewById(R.id.layout_red_pack);
        btnOpenRedPack = findViewById(R.id.btn_open_red_pack);
        layoutRedPack1 = findViewById(R.id.layout_red_pack_1);
        tvRedPackAmount = findViewById(R.id.tv_red_pack_amount);
        tvAmountVip = findViewById(R.id.tv_amount_vip);
        btnRedPackOne = findViewById(R.id.btn_red_pack_one);
        btnRedPackTwo = findViewById(R.id.btn_red_pack_two);
        tvBanner1 = findViewById(R.id.tv_banner_1);
        ivBanner1 = findViewById(R.id.iv_banner_1);
        layoutRedPack2 = findViewById(R.id.layout_red_pack_2);
        tvBanner2 = findViewById(R.id.tv_banner_2);
        ivBanner2 = findViewById(R.id.iv_banner_2);
        tvTitle = findViewById(com.zendelia.funlife.kstq.R.id.tv_title);
        tvRedPackAmount1 = findViewById(R.id.tv_red_pack_amount_1);
        btnRedPackThree = findViewById(R.id.btn_red_pack_three);
        btnClose = findViewById(com.zendelia.funlife.kstq.R.id.btn_close);

        btnRedPackOne.setOnClickListener(this);
        btnRedPackTwo.setOnClickListener(this);
        btnRedPackThree.setOnClickListener(this);
        btnOpenRedPack.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        ivBanner1.setOnClickListener(this);
        ivBanner2.setOnClickListener(this);
        GlideApp.with(context).load(R.mipmap.ic_open_2).into(btnOpenRedPack);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_open_red_pack:
                if (onOpenClickListener != null) {
                    // The sticky event with code 10015 is posted only when an open listener is
                    // set, and only after that listener has run. Because it is sticky, subscribers
                    // that register later still receive it.
                    onOpenClickListener.openClick();
                    MessageEvent messageEvent = MessageEvent.getInstance();
                    messageEvent.mCode = 10015;
                    EventBus.getDefault().postSticky(messageEvent);
                }
                break;
            case R.id.btn_red_pack_one:
                if (onUpgradeClickListener != null) {
                    onUpgradeClickListener.upgradeClick();
                }
                break;
            case R.id.btn_red_pack_two:
                // The request is enqueued asynchronously, and the dialog closes right away without
                // waiting for a result.
                requestCancelUpdate(orderNo);
                // 取消后同样关闭弹窗
            case com.zendelia.funlife.kstq.R.id.btn_close:
                cancel();
                break;
            case R.id.btn_red_pack_three:
                if (onCheckClickListener != null) {
                    onCheckClickListener.checkClick();
                }
                break;
            case R.id.iv_banner_1:
            case R.id.iv_banner_2:
                if (onBannerClickListener != null) {
                    onBannerClickListener.bannerClick(bannerBean);
                }
                break;
        }
    }


    /**
     * Builds the Goods service from the shared Retrofit instance and enqueues the call.
     * NoResultCallBack receives the response, and nothing here reads it.
     */
    private void requestCancelUpdate(String orderNo) {
        RequestAgent.getRetrofit()
                .create(UrlPath.Goods.class)
                .getCancelUpdate(orderNo)
                .enqueue(new NoResultCallBack<>());
    }

    /**
     * 拆开红包，按订单类型与会员等级展示返利结果
     */
    public void openRedPack(String amountStr, BannerDataBean.DataBean bannerBean) {
        // Stored before a layout is chosen, because both layout paths call showBanner, which reads
        // this field.
        this.bannerBean = bannerBean;
        if (mIsFreeGoods != 0) {// isFreeGoods 1:返利零元购下单 2:返利秒杀下单
            // Any nonzero code other than 2 gets the zero-purchase title: 1 gives the
            // zero-purchase title and 2 gives the flash-sale title. Both use the member layout.
            tvTitle.setText(2 == mIsFreeGoods ? "秒杀下单返利红包" : "零元购下单返利红包");
            openRedPackVip(amountStr);
        } else {// 返利购下单
            // For ordinary orders, only member level 2 gets the member layout with amountStr. Any
            // other level shows the normal layout, where amountStr is the earned amount and
            // mAmountVip is shown beside it.
            if (ConfigUtils.getVipLevel(context) == 2) {
                tvTitle.setText("恭喜您获得返利现金");
                openRedPackVip(amountStr);
            } else {
                openRedPackNormal(amountStr, mAmountVip);
            }
        }
        // Checked after the layout change and independent of listeners, so code 1 always posts the
        // sticky 10025 event, while code 2 posts nothing here.
        if (1 == mIsFreeGoods){
            MessageEvent messageEvent = MessageEvent.getInstance();
            messageEvent.mCode = 10025;
            EventBus.getDefault().postSticky(messageEvent);
        }
    }

    /**
     * show() builds the views on its first call. Of the stored values, openRedPack later reads the
     * code and mAmountVip.
     */
    public void showRedPack(String amountNormal, String amountVip, int isFreeGoods) {
        mAmountNormal = amountNormal;
        mAmountVip = amountVip;
        mIsFreeGoods = isFreeGoods;
        show();
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * 不是会员，显示普通返利金额
     *
     * @param amountVip 会员返利金额
     */
    private void openRedPackNormal(String sourceAmountStr, String amountVip) {
        // Hides the close button while the normal result is shown, and openRedPackVip makes it
        // visible again. The unopened packet and the other result layout are both hidden.
        btnClose.setVisibility(View.GONE);
        layoutRedPack1.setVisibility(View.VISIBLE);
        layoutRedPack2.setVisibility(View.GONE);
        layoutRedPack.setVisibility(View.GONE);
        // Empty amounts leave the text views unchanged, so they keep the layout text or an earlier
        // value. For example, an amount of 3.5 fills the sentence so that it ends in 3.5元.
        if (!StringUtils.isEmpty(amountVip)) {
            tvAmountVip.setText(amountVip);
        }
        if (!StringUtils.isEmpty(sourceAmountStr)) {
            tvRedPackAmount.setText(String.format("恭喜您获得返利现金%s元", sourceAmountStr));
        }
        showBanner(tvBanner1, ivBanner1);
    }

    /**
     * 是会员或零元购、秒杀订单
     *
     * @param amountVip 返利金额
     */
    private void openRedPackVip(String amountVip) {
        // Mirrors openRedPackNormal, except that the close button is shown and the second result
        // layout replaces the first.
        btnClose.setVisibility(View.VISIBLE);
        layoutRedPack1.setVisibility(View.GONE);
        layoutRedPack2.setVisibility(View.VISIBLE);
        layoutRedPack.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(amountVip)) {
            tvRedPackAmount1.setText(amountVip);
        }
        showBanner(tvBanner2, ivBanner2);
    }

    /**
     * 展示banner广告
     * @param tvBanner 广告文字描述
     * @param ivBanner 广告图片
     */
    private void showBanner(TextView tvBanner, ImageView ivBanner){
        // Only the image is loaded from the banner data, while the text view is just made visible
        // with its layout text.
        if (null != bannerBean) {
            tvBanner.setVisibility(View.VISIBLE);
            ivBanner.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(bannerBean.getCoverPic()).into(ivBanner);
        } else {
            tvBanner.setVisibility(View.GONE);
            ivBanner.setVisibility(View.GONE);
        }
    }

    public void setOnOpenClickListener(OnOpenClickListener onOpenClickListener) {
        this.onOpenClickListener = onOpenClickListener;
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public void setOnUpgradeClickListener(OnUpgradeClickListener onUpgradeClickListener) {
        this.onUpgradeClickListener = onUpgradeClickListener;
    }

    /**
     * 设置广告点击事件
     */
    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    public interface OnOpenClickListener {
        void openClick();
    }

    public interface OnCheckClickListener {
        void checkClick();
    }

    public interface OnUpgradeClickListener {
        void upgradeClick();
    }

    public interface OnBannerClickListener{
        void bannerClick(BannerDataBean.DataBean bannerBean);
    }

}
