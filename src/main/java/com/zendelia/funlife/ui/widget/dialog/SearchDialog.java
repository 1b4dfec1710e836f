/*
 * Shows one product found by a search in a full-width, centered dialog and lets the caller react
 * to two actions. The constructor keeps the product. onCreate binds the views in initView and then
 * fills them in initData, which must come second because it writes into those views. All display
 * work sits in one try block, so a failure in any getter logs a message and leaves the rest of the
 * views as laid out. The close button clears the clipboard before dismissing, while the other two
 * buttons only forward to caller-set listeners.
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
import android.widget.TextView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.utils.GlideApp;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.StringUtils;
import com.zendelia.funlife.utils.ext.UtilsExtKt;

import java.util.Objects;

public class SearchDialog extends Dialog {
    private final Context mContext;
    /**
     * May be null, in which case initData returns early and the layout's default content stays.
     */
    private final GoodsDataBean goodsData;
    private OnShowDetailClickListener onShowDetailClickListener;
    private OnSearchMoreClickListener onSearchMoreClickListener;


    ImageView ivGoods;
    ImageView ivShopLogo;
    TextView tvShop;
    TextView tvSales;
    TextView tvGoodsName;
    TextView tvCoupon;
    TextView tvRebate;
    TextView tvOriginalPrice;
    TextView tvOriginalPriceName;
    TextView tvPrice;
    TextView btnSearchMore;
    TextView btnShowDetail;
    ImageView btnClose;

    public SearchDialog(Context context, GoodsDataBean goodsData) {
        super(context, R.style.wechat_dialog);
        this.mContext = context;
        this.goodsData = goodsData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_search);
        Window window = getWindow();
        WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        window.getWindowManager();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    private void initData() {
        try {
            if (goodsData == null) {
                return;
            }

            GlideApp.with(mContext).load(goodsData.getGoodsSourceLogo()).into(ivShopLogo);
            if (goodsData.getShopInfo() != null) {
                tvShop.setText(goodsData.getShopInfo().getShopTitle());
            }

            // A volume of 0 clears the sales text instead of showing zero sales.
            if (goodsData.getVolume() != 0) {
                String volume;
                // From 10000 up, the count is shown in units of 万 with one decimal. For example,
                // 12345 becomes 1.2345 and prints as 月销1.2万. Below 10000 the plain integer is
                // used, so 9876 prints as 月销9876.
                if (goodsData.getVolume() >= 10000) {
                    volume = String.format("%.1f", goodsData.getVolume() / 10000f) + "万";
                } else {
                    volume = String.valueOf(goodsData.getVolume());
                }
                tvSales.setText("月销" + volume);
            } else {
                tvSales.setText(null);
            }
            tvGoodsName.setText(goodsData.getGoodsTitle());
            // 优惠券
            if (goodsData.getCouponInfo() == null || goodsData.getCouponInfo().getAmount() <= 0) {
                // Reached when the coupon info is missing or its amount is zero or negative.
                tvCoupon.setVisibility(View.GONE);
            } else {
                tvCoupon.setVisibility(View.VISIBLE);
                tvCoupon.setText(goodsData.getCouponInfo().getAmount() + "元券");
            }
            // The original price is concatenated as it is, so its number format comes from
            // getOriginalPrice.
            tvOriginalPrice.setText("¥" + goodsData.getOriginalPrice());
            tvOriginalPriceName.setText(goodsData.getGoodsSourceMsg());
            // Without vip price info, neither the price nor the rebate view is touched, so both
            // keep their layout content.
            if (goodsData.getVipPrice() != null) {
                tvPrice.setText(goodsData.getVipPrice().getFinalPrice());
                if (!StringUtils.isEmpty(goodsData.getVipPrice().getRebatePrice())) {
                    tvRebate.setVisibility(View.VISIBLE);
                    tvRebate.setText("最高返" + goodsData.getVipPrice().getRebatePrice());
                } else {
                    tvRebate.setVisibility(View.GONE);
                }
            }
            // The cover loads only when a URL is present. The light gray color fills the view
            // while loading and again if loading fails.
            if (!StringUtils.isEmpty(goodsData.getCoverPic())) {
                GlideApp.with(mContext).load(goodsData.getCoverPic()).error(R.color.color_F5F5F5).placeholder(R.color.color_F5F5F5).into(ivGoods);
            }
        } catch (Exception e) {
            // Only this fixed message is logged, and the caught exception itself is not passed on.
            LogUtils.e("搜索弹窗商品数据展示异常");
        }
    }

    private void initView() {

        ivGoods = findViewById(R.id.iv_goods_dialog);
        ivShopLogo = findViewById(R.id.iv_shop_logo);
        tvShop = findViewById(R.id.tv_shop);
        tvSales = findViewById(com.zendelia.funlife.kstq.R.id.tv_sales);
        tvGoodsName = findViewById(com.zendelia.funlife.kstq.R.id.tv_goods_name);
        tvCoupon = findViewById(R.id.tv_coupon);
        tvRebate = findViewById(R.id.tv_rebate);
        tvOriginalPrice = findViewById(com.zendelia.funlife.kstq.R.id.tv_original_price);
        tvOriginalPriceName = findViewById(R.id.tv_original_price_name);
        tvPrice = findViewById(com.zendelia.funlife.kstq.R.id.tv_price);
        btnSearchMore = findViewById(R.id.btn_search_more);
        btnShowDetail = findViewById(R.id.btn_show_detail);
        btnClose = findViewById(com.zendelia.funlife.kstq.R.id.btn_close);

        // The listener field is read at tap time, so a listener can be set after the dialog is
        // shown. With none set, a tap does nothing and the dialog stays open.
        btnSearchMore.setOnClickListener(view -> {
            if (onSearchMoreClickListener != null) {
                onSearchMoreClickListener.searchMoreClick();
            }
        });

        btnShowDetail.setOnClickListener(view -> {
            if (onShowDetailClickListener != null) {
                onShowDetailClickListener.showDetailClick();
            }
        });
        btnClose.setOnClickListener(view -> {
            // Only the close button clears the clipboard, and it does so before the dialog is
            // dismissed.
            UtilsExtKt.clearClipboard();
            dismiss();
        });
    }

    public void setOnShowDetailClickListener(OnShowDetailClickListener onShowDetailClickListener) {
        this.onShowDetailClickListener = onShowDetailClickListener;
    }

    public void setOnSearchMoreClickListener(OnSearchMoreClickListener onSearchMoreClickListener) {
        this.onSearchMoreClickListener = onSearchMoreClickListener;
    }

    public interface OnShowDetailClickListener {
        void showDetailClick();
    }

    public interface OnSearchMoreClickListener {
        void searchMoreClick();
    }

}
