/*
 * Gives every screen a shared lifecycle and helper layer. onCreate inflates the subclass layout
 * from getLayoutId, sets the context, status bar and portrait lock, then calls initData before
 * initListener, so both can rely on the views existing. Touch dispatch hides the soft keyboard
 * when a tap lands outside the focused EditText. Login, banner and redirect helpers route
 * navigation through ConfigUtils, OperationClickUtils and PermissionHelper. Calendar reminders
 * keep their arguments in fields so that onActivityResult can finish adding the event after the
 * user returns under request code 777.
 */
package com.zendelia.funlife.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.blankj.utilcode.util.KeyboardUtils;
import com.pic.choose.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.net.ClickRecordUtil;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.login.LoginActivity;
import com.zendelia.funlife.ui.activity.web.BaseWebActivity;
import com.zendelia.funlife.ui.bside.BSideMainActivity;
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow;
import com.zendelia.funlife.ui.widget.dialog.spike.RequestCalenderDialog;
import com.zendelia.funlife.utils.CalendarReminderUtils;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.PermissionHelper;
import com.zendelia.funlife.utils.StatusBarUtil;
import com.zendelia.funlife.utils.ToastUtils;
import com.zendelia.funlife.utils.advert.tableplaque.AdConstant;
import com.zendelia.funlife.utils.ext.OneKeyLoginUtils;
import com.zendelia.funlife.utils.ext.OperationClickUtils;
import com.zendelia.funlife.utils.ext.ToastExtKt;
import com.zendelia.funlife.utils.ext.UtilsExtKt;

import java.util.Objects;

import kotlin.Unit;

/**
 * 所有activity的基类，处理一些公共逻辑
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created lazily by getLoadingWindow and then reused, so repeated calls show the same window.
     */
    private LoadingWindow loadingWindow;
    /**
     * Set to this activity in onCreate before initData runs; it is null before then, so helpers
     * that read it must not run earlier.
     */
    protected Context mContext;

    /** 记录日历提醒参数，授权返回后使用 */
    private String itemId;
    /**
     * Each of these is overwritten on every addScheduleReminder call, so only the most recent
     * request is used when request code 777 returns.
     */
    private int seckillId;
    private long startTime;
    private String appointTitle;
    private int previousMinutes;
    private boolean isWeb;

    /**
     * Layout resource that onCreate passes to setContentView before initData.
     */
    protected abstract int getLayoutId();

    /**
     * Called from onCreate after the layout is set and before initListener.
     */
    protected abstract void initData();

    /**
     * Called last in onCreate, after initData.
     */
    protected abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mContext = this;
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Re-enabled on the application singleton every time any subclass is created.
        BaseApplication.getInstance().setCanCheckClip(true);
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Releases input method references to this activity's views, and runs before
        // super.onDestroy.
        KeyboardUtils.fixSoftInputLeaks(this);
        super.onDestroy();
    }

    /**
     * 跳转到某个界面时候如果包含输入键盘，需要该方法显示弹出键盘
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE shows the keyboard whenever the window gets input focus,
        // not only once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 保证能点击任意位置软键盘会消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard hides at the start of a tap; both branches
        // still pass the event to super, so normal touch handling is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isShouldHideInput returns true only for an
                    // EditText.
                    imm.hideSoftInputFromWindow(Objects.requireNonNull(v).getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * bounds; a null or non-EditText focus gives false.
     */
    protected boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            // Window coordinates are used to match the event's getX and getY, which are relative
            // to the window when the activity dispatches them.
            v.getLocationInWindow(l);
            int left = l[0], top = l[1];
            int bottom = top + v.getHeight(), right = left + v.getWidth();
            // Edges are exclusive: for an EditText at left 100 with width 200, a tap at x 100 or x
            // 300 counts as outside and hides the keyboard.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取传递过来的Bundle值
     * @param key key
     * @return boolean
     */
    public Boolean getBundleValueBoolean(String key, boolean defaultValue) {
        // An empty or null key, or an intent with no extras, falls back to defaultValue.
        if (!"".equals(key) && key != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            return bundle.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 获取传递过来的Bundle值
     * @param key key
     * @return string
     */
    public String getBundleValueString(String key) {
        // On this path a missing key gives an empty string rather than null, because getString
        // falls back to "".
        if (!"".equals(key) && key != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            return bundle.getString(key, "");
        }
        return "";
    }

    /**
     * 获取传递过来的Bundle值
     * @param key key
     * @return int
     */
    public int getBundleValueInt(String key, int defaultValue) {
        if (!"".equals(key) && key != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            return bundle.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    // ================================== 发送消息相关 ==================================

    public void sendMessage(int type) {
        // Thin wrappers over UtilsExtKt so subclasses can send messages by type code.
        UtilsExtKt.sendMessage(type);
    }

    public void sendMessageWithData(int type, Object obj) {
        UtilsExtKt.sendMessageWithData(type, obj);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 333 sends message type 10011 whatever the resultCode is.
        if (requestCode == 333) {
            LogUtils.e("网络状态修改");
            sendMessage(10011);
        }

        // Code 777 ignores resultCode and rechecks both calendar permissions, then adds the event
        // from the fields saved by addScheduleReminder.
        if (requestCode == 777) {
            // 已授权
            if (hasPermission(mContext, Manifest.permission.WRITE_CALENDAR)
                    && hasPermission(mContext, Manifest.permission.READ_CALENDAR)) {
                CalendarReminderUtils.addCalendarEvent(mContext, appointTitle, "",
                        startTime, previousMinutes, seckillId, itemId, isWeb);
            } else {
                ToastUtils.shortToast("预约失败");
            }
        }

        // super runs last, so fragments still get the result after the base handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示加载动画，500毫秒后自动消失
     */
    public void showLoadingWindowForSecond() {
        // The window is shared, so if show is called again within 500 ms, the earlier timer
        // dismisses it early.
        LoadingWindow loadingWindow = getLoadingWindow();
        loadingWindow.show();
        new Handler(Looper.getMainLooper()).postDelayed(loadingWindow::dismiss, 500);
    }

    public LoadingWindow getLoadingWindow() {
        if (loadingWindow == null) {
            loadingWindow = new LoadingWindow(this);
        }
        return loadingWindow;
    }

    /**
     * 是否登录
     * @return true，已登录
     */
    public boolean isLogged() { return !TextUtils.isEmpty(ConfigUtils.getUserToken(mContext));}

    public boolean isNotVip() {
        // True when there is no token or the stored vip level is anything but 2; a logged-in user
        // at level 2 is the only case that gives false.
        return TextUtils.isEmpty(ConfigUtils.getUserToken(mContext)) || 2 != ConfigUtils.getVipLevel(mContext);
    }

    /**
     * 是否登录
     * @return true 需要跳转登录
     */
    public boolean shouldLoginFirst() {
        // The web activity flag is cleared on every call, even when the user is already logged in.
        BaseWebActivity.Companion.setPoint(false);
        if (isLogged()) { return false;}
        return showLoginActivity();
    }

    public boolean showLoginActivity() {
        // A stored LOGIN_TYPE of 1 opens LoginActivity; any other value goes to one-key login.
        if (1 == ConfigUtils.getIntValue(mContext, ConfigUtils.LOGIN_TYPE)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            new OneKeyLoginUtils().oneKeyLogin();
        }
        // Always returns true, so callers treat the login prompt as shown whichever path ran.
        return true;
    }

    /**
     * 是否跳转升级vip
     * @param isVipFragment true 说明是fragment跳转过来的
     */
    public void showUpgradeVipLevelDialog(boolean isVipFragment) {
    }

    /**
     * The click is recorded before the link type is read; any Exception from recording or jumping
     * is caught and printed, so a failing banner does not propagate out.
     */
    public void bannerJump(BannerDataBean.DataBean bannerBean) {
        try {
            ClickRecordUtil.mallBannerClickRecord(mContext, bannerBean.getId(), "click");
            if (bannerBean != null) {
                int type = bannerBean.getLinkType();
                // Link type 11 goes to openWxApp with the activity id and link; every other type
                // goes through redirectJump.
                if (type == 11) {
                    UtilsExtKt.openWxApp(bannerBean.getActivityId(), bannerBean.getLinkUrl());
                } else {
                    redirectJump(type, bannerBean.getTitle(), bannerBean.getLinkUrl(), bannerBean.getNeedLocation(),
                            bannerBean.getGoodsSource());
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 根据不同的类型进行跳转
     * @param type 跳转类型
     * @param title 标题
     * @param linkUrl 链接地址
     * @param needLocation 为 1 时先申请定位权限再跳转
     */
    public void redirectJump(Integer type, String title, String linkUrl, int needLocation,
                             int goodsSource) {
        // A null link becomes an empty string and other links are trimmed, so the jump never
        // receives null or surrounding spaces.
        String linkUrlNew = linkUrl == null ? "" : linkUrl.trim();
        // Any needLocation value other than 1 jumps at once.
        if (1 == needLocation) { // 需要获取定位
            // On this path the jump is later made with the goodsSource passed in.
            requestLocationPermission(type, title, linkUrlNew, goodsSource);
        } else  {
            new OperationClickUtils().jumpToNextStep(type, title, linkUrlNew, goodsSource);
        }
    }

    public void contactKefu() {
        // Opens the support chat page in the shared web content screen.
        jumpToWebContentActivity("在线客服",
                "https://100015.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
    }

    private void requestLocationPermission(Integer type, String title, String linkUrl, int goodsSource) {
        // The jump runs only in the first callback; the second does nothing, so when
        // PermissionHelper takes that path no navigation happens.
        PermissionHelper.INSTANCE.requestLocation(() -> {
            new OperationClickUtils().jumpToNextStep(type, title, linkUrl, goodsSource);
            return null;
        }, () -> {
            return null;
        });

    }

    public boolean hasPermission(Context context, String permission) {
        // Both checks must report granted; PermissionChecker also considers app-op state, so a
        // permission that ContextCompat reports as granted can still fail here.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void jumpToWebContentActivity(String title, String urlText) {
        new OperationClickUtils().jumpToWebContentActivity(title, urlText);
    }

    /**
     * 添加提醒日历
     * @param itemId 商品id
     * @param seckillId 活动id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param appointTitle 预约标题
     * @param previousMinutes 提前提醒
     * @param isWeb 是否为网页
     */
    public void addScheduleReminder(String itemId, int seckillId, long startTime, long endTime,
                    String appointTitle, int previousMinutes, boolean isWeb) {
        // Saved before the permission check so onActivityResult under code 777 can use them.
        this.itemId = itemId;
        this.seckillId = seckillId;
        this.startTime = startTime;
        this.appointTitle = appointTitle;
        this.previousMinutes = previousMinutes;
        this.isWeb = isWeb;
        // Only WRITE_CALENDAR is checked on this path; without it, a dialog lets the user either
        // request permission or confirm without a calendar entry.
        if (hasPermission(mContext, Manifest.permission.WRITE_CALENDAR)) { // 有权限直接添加
            CalendarReminderUtils.addCalendarEvent(mContext, appointTitle, "",
                    startTime, previousMinutes, seckillId, itemId, isWeb);
        } else {
            // The first callback asks for calendar permission and adds the event; the second only
            // marks the appointment as succeeded through addAppointSucceed and adds no calendar
            // event.
            RequestCalenderDialog dialog = new RequestCalenderDialog(
            () -> {
                // 添加权限
                addScheduleReminderCallback(appointTitle, startTime, previousMinutes, seckillId, itemId, isWeb);
                return null;
            }, () -> {
                // 确定
                CalendarReminderUtils.addAppointSucceed(mContext, seckillId, itemId, isWeb);
                return null;
            });
            // Shown through the support fragment manager with an empty tag.
            dialog.show(this.getSupportFragmentManager(), "");
        }
    }

    /**
     * The event is added only in PermissionHelper's first callback for the CALENDAR group; the
     * second shows a toast with a 150 dp argument instead.
     */
    Unit addScheduleReminderCallback(String appointTitle, long startTime, int previousMinutes,
                                             int seckillId, String itemId, boolean isWeb) {
        PermissionHelper.INSTANCE.request(() -> {
            CalendarReminderUtils.addCalendarEvent(mContext, appointTitle, "",
                    startTime, previousMinutes, seckillId, itemId, isWeb);
            return null;
        }, () -> {
            ToastExtKt.showToast("添加提醒需要日历权限", UtilsExtKt.getDp(150));
            return null;
        }, "CALENDAR");
        return null;
    }

    /**
     * 返回键监听
     */
    @SuppressLint("CutPasteId")
    protected void backActivity() {
        // Does nothing when the layout has no btn_back; otherwise the button is made visible and
        // closes this activity.
        View view = findViewById(R.id.btn_back);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(v -> BaseActivity.this.finish());
        }
    }

    /**
     * 设置标题
     */
    @SuppressLint("CutPasteId")
    protected void setMyTitle(String title) {
        View view = findViewById(com.zendelia.funlife.kstq.R.id.tv_title);
        // Skipped quietly when the layout lacks tv_title or when that view is not a TextView.
        if (view != null && view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the class check, so only the first activity resumed after it
        // is set gets a chance; MainActivity or BSideMainActivity use it up without showing the
        // ad, while their subclasses still show it because the match is exact.
        if (LoginActivity.Companion.getShowTableAd()) {
            LoginActivity.Companion.setShowTableAd(false);
            if (MainActivity.class != this.getClass() && BSideMainActivity.class != this.getClass()) {
                ClickRecordUtil.tableScreenPoint(AdConstant.SCENE_AFTER_LOGIN);
                UtilsExtKt.getTableAd(this, AdConstant.SCENE_AFTER_LOGIN,null);
            }
        }
    }
}
