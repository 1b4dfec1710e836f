/*
 * Shows a notice that the user is heading to a shop. It displays the shop logo and name picked
 * from the source code, the rebate text, and a background and top spacing chosen by isSpike. All
 * data arrives through the constructor and is applied once in onCreate. The dialog has no buttons
 * or listeners, so it closes only by a touch outside or by the caller.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.utils.DeviceUtils;
import com.zendelia.funlife.utils.ImageLoader;

import java.util.Objects;

/**
 * 详情跳转弹窗
 */
public class DetailJumpDialog extends Dialog {

    /**
     * Selects the shop: each of 0 to 3 maps to one logo and one name in onCreate.
     */
    private final int source;
    private final String rebatePrice;
    private ImageView ivLogoShop, ivGo;
    private TextView tvOrdertype, tvRebate, tvShop;
    private LinearLayout layoutDialog;
    private String strShop;
    private View viewTop;
    private boolean isSpike = false; //是否是秒杀商品

    /**
     * Stays 0 when source is outside 0 to 3, which is the value later passed to setImageResource.
     */
    private int logoRes = 0;

    public DetailJumpDialog(Context context, int source, String rebatePrice, boolean isSpike) {
        super(context, R.style.wechat_dialog);
        this.source = source;
        this.rebatePrice = rebatePrice;
        this.isSpike = isSpike;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_detail_jump);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(dialogWindow).getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager manager = dialogWindow.getWindowManager();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        // Tapping outside closes it.
        setCanceledOnTouchOutside(true);
        ivLogoShop = findViewById(com.zendelia.funlife.kstq.R.id.iv_logo_shop);
        ivGo = findViewById(com.zendelia.funlife.kstq.R.id.iv_go);
        tvOrdertype = findViewById(R.id.tv_order_type);
        tvRebate = findViewById(R.id.tv_rebate);
        tvShop = findViewById(R.id.tv_shop);
        viewTop = findViewById(R.id.view_top);
        layoutDialog = findViewById(R.id.layout_dialog);
        // Spike items get their own background, and the top spacer below is made taller to match.
        layoutDialog.setBackgroundResource(isSpike ? R.mipmap.spxq_tcbg_spike : R.mipmap.spxq_tcbg);
        // The spacer above the text is 130 dp tall for spike items and 80 dp otherwise, converted
        // to pixels by DeviceUtils.dpToPx with the application context.
        LinearLayout.LayoutParams topSpacerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                isSpike ? DeviceUtils.dpToPx(BaseApplication.getInstance().getApplicationContext(), 130.0F) : DeviceUtils.dpToPx(BaseApplication.getInstance().getApplicationContext(), 80.0F));

        viewTop.setLayoutParams(topSpacerParams);

        ImageLoader.INSTANCE.load(Glide.with(getContext()), R.mipmap.spxq_tcjt, ivGo);
        switch (source) {
            case 0:
                logoRes = R.mipmap.tb_logo;
                strShop = "淘宝";
                break;
            case 1:
                logoRes = R.mipmap.tm_logo;
                strShop = "天猫";
                break;
            case 2:
                logoRes = R.mipmap.jd_logo;
                strShop = "京东";
                break;
            case 3:
                logoRes = R.mipmap.pdd_logo;
                strShop = "拼多多";
                break;
            // An unmatched source leaves logoRes at 0 and strShop unset.
            default:
                break;
        }
        ivLogoShop.setImageResource(logoRes);
        // Both texts insert the same shop name: one tells the user to order there first, the other
        // says the app is going there.
        tvOrdertype.setText(String.format("先去%s下单", strShop));
        tvShop.setText(String.format("正在前往%s", strShop));
        // rebatePrice is shown exactly as passed, with no formatting here.
        tvRebate.setText(rebatePrice);
    }

}
