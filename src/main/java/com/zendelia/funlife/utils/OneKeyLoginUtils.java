/*
 * Builds the configuration for the ShanYan one-key (carrier number) login authorization page. It
 * inflates four custom views with no parent: an "other login" entry, a tips badge, a full-screen
 * back layout and a hidden interception dialog. It wires their clicks to OneKeyLoginManager or
 * LoginActivity, then sets the logo, number, button and privacy styling on a
 * ShanYanUIConfig.Builder. The B-side flag from WelcomeActivity is read twice, once to decide
 * whether the privacy checkbox starts checked and once to decide whether the tips view is added.
 * Every call inflates fresh views, so two configs never share a view.
 */
package com.zendelia.funlife.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.zendelia.funlife.R;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.WelcomeActivity;
import com.zendelia.funlife.ui.activity.login.LoginActivity;

public class OneKeyLoginUtils {
    /**
     * `activity` is used for resources, inflation and for starting LoginActivity. `showTips` only
     * adds the tips badge when not on B side. `money` fills the red amount in the interception
     * text, and null or empty falls back to a default.
     */
    public static ShanYanUIConfig getCJSConfig(Context activity, boolean showTips, String money) {
        Drawable logBtnImgPath = ContextCompat.getDrawable(activity, R.drawable.shepe_login_selected);
        Drawable logoImgPath = ContextCompat.getDrawable(activity, R.mipmap.ic_login_logo);
        //底部切换其它方式布局
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_shanyan_other_login, null);
        // The view is inflated with a null root, so it carries no layout params of its own. These
        // RelativeLayout params give it a 530dp top margin and centre it horizontally.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.setMargins(0, SizeUtils.dp2px(530), 0, 0);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(relativeLayoutParams);

        //登录提示布局
        RelativeLayout loginTips = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_shanyan_login_tips, null);
        RelativeLayout.LayoutParams loginTipsParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The badge sits 430dp from the top and 50dp in from the right edge, because
        // ALIGN_PARENT_RIGHT anchors it to the right side.
        loginTipsParams.setMargins(0, SizeUtils.dp2px(430), SizeUtils.dp2px(50), 0);
        loginTipsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        loginTips.setLayoutParams(loginTipsParams);

        //返回按钮
        ConstraintLayout backLayout = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.layout_shanyan_login_back, null);
        // The back layout fills the whole page in both directions, so it is laid over the other
        // views.
        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        backLayout.setLayoutParams(backLayoutParams);

        //拦截登录
        View loginIntercept = LayoutInflater.from(activity).inflate(R.layout.dialog_login_intercept_one, null);
        loginIntercept.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Exit closes the whole authorization activity, while continue only hides this dialog so
        // the user stays on the page.
        loginIntercept.findViewById(com.zendelia.funlife.kstq.R.id.tv_exit).setOnClickListener(v -> {
            OneKeyLoginManager.getInstance().finishAuthActivity();
        });
        loginIntercept.findViewById(com.zendelia.funlife.kstq.R.id.tv_continue_login).setOnClickListener((v) -> {
            loginIntercept.setVisibility(View.GONE);
        });
        TextView interceptContent = loginIntercept.findViewById(com.zendelia.funlife.kstq.R.id.tv_content);

        // The amount is chosen from `money`: null or "" gives "88" as is, while "20" gives "20元".
        String moneyStr = "88";
        if (!TextUtils.isEmpty(money)) {
            moneyStr = money + "元";
        }
        // Three spans are written into the content TextView: text at 14sp in color_333333, the
        // amount at 18sp in color_F5101E, then text at 14sp again. The true flag makes each size
        // sp, and create() applies the result to the view.
        SpanUtils.with(interceptContent)
                .append("登录即可领取新人专享现金红包")
                .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
                .setFontSize(14, true)
                .append(moneyStr)
                .setForegroundColor(ContextCompat.getColor(activity, R.color.color_F5101E))
                .setFontSize(18, true)
                .append("支付宝提现秒到账")
                .setForegroundColor(ContextCompat.getColor(activity, R.color.color_333333))
                .setFontSize(14, true)
                .create();

        // The dialog starts hidden, and its continue button sets it back to GONE after it has been
        // shown.
        loginIntercept.setVisibility(View.GONE);

        // The privacy box starts ticked only outside B side. The privacy bar sits 20% of screen
        // height above the bottom, converted to dp: a 2400px screen gives 480px, which is 160dp at
        // density 3.
        boolean privacyChecked = !WelcomeActivity.Companion.getBSide();
        //拉起授权页面
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                //是否沉浸式
                .setFitsSystemWindows(false)
                //授权页隐藏导航栏
                .setAuthNavHidden(true)
                //状态栏隐藏
                .setStatusBarHidden(false)
                //logo是否隐藏
                .setLogoHidden(false)
                //logo图标路径
                .setLogoImgPath(logoImgPath)
                //logo相对标题的Y偏移
                .setLogoOffsetY(280)
                //图片宽
                .setLogoWidth(100)
                //图片高
                .setLogoHeight(100)
                //设置号码栏字体颜色
                .setNumberColor(Color.parseColor("#1A1A1A"))
                //号码栏相对标题的位置
                .setNumFieldOffsetY(380)
                //设置字体大小
                .setNumberSize(23)
                //按键文本
                .setLogBtnText("本机号码一键登录")
                //设置登录文字颜色
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                //设置登录背景图片
                .setLogBtnImgPath(logBtnImgPath)
                //配置登录图片文字大小
                .setLogBtnTextSize(15)
                .setLogBtnTextBold(true)
                //设置登录按钮高度
                .setLogBtnHeight(45)
                //设置登录按钮相对标题的Y偏移
                .setLogBtnOffsetY(440)
                //设置登录按钮宽度
                .setLogBtnWidth(296)
                //配置APP内部的隐私条款
                .setAppPrivacyOne("用户协议", ConfigUtils.checkUrl(activity, UrlPath.INSTANCE.getURL_AGREEMENT_YHXY()))
                //设置隐私协议相关文字的颜色
                .setAppPrivacyColor(Color.parseColor("#B2B2B2"), Color.parseColor("#FFFF2A00"))
                //设置 协议条款关键字
                .setPrivacyText("登录即代表您已经同意", "及", "、", "、", "本机号码认证服务由运营商为您提供")
                //设置协议勾选框偏移（单位 dp）
                .setcheckBoxOffsetXY(0, 8)
                //设置协议勾选框外边距
                .setCheckBoxMargin(0, 0, 0, 0)
                //授权页协议的偏移
                .setPrivacyOffsetX(35)
                //协议栏相对底部的偏移位置
                .setPrivacyOffsetBottomY(SizeUtils.px2dp(ScreenUtils.getScreenHeight() * 0.20f))
                //协议栏置左
                .setPrivacyOffsetGravityLeft(true)
                //设置未选中的 协议复选框图片路径名称
                .setUncheckedImgPath(ContextCompat.getDrawable(activity, R.mipmap.ic_radio_unselect))
                //设置选中的协议复选框图片路径名称
                .setCheckedImgPath(ContextCompat.getDrawable(activity, R.mipmap.ic_radio_select))
                //设置checkBox状态
                .setPrivacyState(privacyChecked)
                //授权页协议接入字体大小
                .setPrivacyTextSize(11)
                //授权页的协议勾选框隐藏
                .setCheckBoxHidden(false)
                //设置toast提示文案
                .setPrivacyCustomToastText("请先阅读并同意《认证服务条款》及《用户协议》")
                //隐藏slogan
                .setSloganHidden(true)
                //其他登录方式布局
                .addCustomView(relativeLayout, false, false, (context, view) -> {
                    // LoginActivity is started before the auth page is finished, so the user lands
                    // on the other login screen. `activity` must be an Activity context here,
                    // because Android rejects startActivity from a non-Activity context without
                    // FLAG_ACTIVITY_NEW_TASK.
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                })
                //返回按钮布局
                .addCustomView(backLayout, false, false, (context, view) -> {
                })
                //设置授权页默认虚拟按键是否为透明
                .setVirtualKeyTransparent(true);
        // This is added after the chain rather than inside it, and it registers the interception
        // view as the builder's custom privacy alert.
        builder.addCustomPrivacyAlertView(loginIntercept);

        // Tips appear only when requested and not on B side.
        if (showTips && !WelcomeActivity.Companion.getBSide()) {
            // A null listener leaves the tips badge display-only.
            builder.addCustomView(loginTips, false, false, null);
        }

        // The builder is built once per call, so changes to the views above after this point are
        // not part of a later config.
        return builder.build();
    }
}
