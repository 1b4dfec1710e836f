/*
 * Holds the user session and UI flags in a lazily created SpUtils store named "user_info". It also
 * builds the query string appended to this app's own web pages. Each accessor calls init before
 * touching the shared spUtils. checkUrl uses isOwnUrl to decide whether to append getWebParam, and
 * getWebParam reads the stored token, mobile number and VIP level back through the getters in this
 * class. The remove and logout methods clear different scopes of stored state.
 */
package com.zendelia.funlife.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.hjq.gson.factory.GsonFactory;
import com.zendelia.funlife.bean.UserInfoBean;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.pref.Settings;
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils;

import java.net.URL;
import java.util.Locale;

public class ConfigUtils {

	private final static String FILE_NAME = "user_info";
	public static final String USER_TOKEN = "TOKENUSER";
	public static final String USER_VIP_LEVEL = "user_vip_level";
	public static final String LOGIN_MOBILE_NO = "login_mobile_no";
	public static final String HAVE_SHOW_PUSH_DIALOG = "have_show_push_dialog";
	public static final String HAVE_AGREE_PROTOCOL = "have_agree_protocol";
	public static final String HAVE_SHOW_TASK_GUIDE = "have_show_task_guide";
	public static final String COUNT_DOWN_SECOND = "count_down_second";
	public static final String CLIPBOARD_DATA = "clipboard_data";
	public static final String SPEED_BACK = "speed_back";
	public static final String LOGIN_TYPE = "login_type";
	public static final String RED_FLAG = "red_flag";
	public static final String DETIALS_VISIT_COUNT = "details_visit_count";
	public static final String SHARE_TIPS_TIME = "share_tips_time";
	public static final String UPGRADE_TIPS_CHECKED = "upgrade_tips_checked";
	/**
	 * Created once and bound to the first Context passed in. Contexts passed later are ignored.
	 */
	private static SpUtils spUtils = null;

	private static void init(Context context) {
		if (spUtils == null) {
			spUtils = new SpUtils(context, FILE_NAME);
		}
	}

	/**
	 * 存储用户token
	 */
	public synchronized static void setUserToken(Context context, String token) {
		init(context);
		spUtils.setValue(USER_TOKEN, token);
	}

	/**
	 * 获取用户token
	 */
	public synchronized static String getUserToken(Context context) {
		init(context);
		// An empty string is returned when no token has been stored.
		return spUtils.getValue(USER_TOKEN, "");
	}

	/**
	 * 获取speed_back开关，默认开启
	 */
	public synchronized static boolean getSpeedBack(Context context) {
		init(context);
		// Defaults to true when the key was never written.
		return spUtils.getValue(SPEED_BACK, true);
	}

	/**
	 * 存储speed_back开关
	 */
	public synchronized static void setSpeedBack(Context context, boolean back) {
		init(context);
		spUtils.setValue(SPEED_BACK, back);
	}

	/**
	 * 存储剪切板内容
	 */
	public synchronized static void setClipboardData(Context context, String content) {
		init(context);
		spUtils.setValue(CLIPBOARD_DATA, content);
	}

	/**
	 * 获取剪切板内容
	 */
	public synchronized static String getClipboardData(Context context) {
		init(context);
		return spUtils.getValue(CLIPBOARD_DATA, "");
	}

	/**
	 * 存储登录手机号
	 */
	public synchronized static void setMobileNo(Context context, String mobileNo) {
		init(context);
		spUtils.setValue(LOGIN_MOBILE_NO, mobileNo);
	}

	/**
	 * 获取登录手机号
	 */
	public synchronized static String getMobileNo(Context context) {
		init(context);
		return spUtils.getValue(LOGIN_MOBILE_NO, "");
	}

	/**
	 * 存储vip等级
	 */
	public synchronized static void setVipLevel(Context context, int vipLevel) {
		init(context);
		spUtils.setValue(USER_VIP_LEVEL, vipLevel);
	}

	public synchronized static void setHomePop(Context context, String key, boolean value) {
		init(context);
		spUtils.setValue(key, value);
	}

	public synchronized static Boolean getHomePop(Context context, String key) {
		init(context);
		// Defaults to true for any key not yet written, so removeHomePop turns a flag back to
		// true.
		return spUtils.getValue(key, true);
	}

	public static void removeHomePop(Context context, String key) {
		init(context);
		spUtils.remove(key);
	}

	public synchronized static void saveIntValue(Context context, String key, int value) {
		init(context);
		spUtils.setValue(key, value);
	}

	public synchronized static int getIntValue(Context context, String key) {
		init(context);
		// Returns 0 for a missing key. getLongValue likewise returns 0L.
		return spUtils.getValue(key, 0);
	}

	public synchronized static void saveLongValue(Context context, String key, long value) {
		init(context);
		spUtils.setValue(key, value);
	}

	public synchronized static long getLongValue(Context context, String key) {
		init(context);
		return spUtils.getValue(key, 0L);
	}

	/**
	 * 获取vip等级
	 */
	public synchronized static int getVipLevel(Context context) {
		init(context);
		return spUtils.getValue(USER_VIP_LEVEL, 0);
	}

	public synchronized static void setHaveShowPushDialog(Context context, boolean haveShowPushDialog) {
		init(context);
		spUtils.setValue(HAVE_SHOW_PUSH_DIALOG, haveShowPushDialog);
	}

	public synchronized static boolean haveShowPushDialog(Context context) {
		init(context);
		return spUtils.getValue(HAVE_SHOW_PUSH_DIALOG, false);
	}

	public synchronized static void setAgreeProtocol(Context context, boolean isAgree) {
		init(context);
		spUtils.setValue(HAVE_AGREE_PROTOCOL, isAgree);
	}

	public synchronized static boolean haveAgreeProtocol(Context context) {
		init(context);
		return spUtils.getValue(HAVE_AGREE_PROTOCOL, false);
	}

	/**
	 * Stored as an int rather than a boolean. It is 0 until set.
	 */
	public synchronized static int haveShowTaskGuide(Context context) {
		init(context);
		return spUtils.getValue(HAVE_SHOW_TASK_GUIDE, 0);
	}

	public synchronized static void setHaveShowTaskGuide(Context context, int haveShow) {
		init(context);
		spUtils.setValue(HAVE_SHOW_TASK_GUIDE, haveShow);
	}

	/**
	 * 自家域名的链接追加H5参数
	 */
	@SuppressLint("MissingPermission")
	public static String checkUrl(Context context, String jumpUrl) {
		// A null or empty jumpUrl yields "". Exceptions are swallowed, and whatever was built so
		// far is returned.
		StringBuilder url = new StringBuilder();
		try {
			if (!StringUtils.isEmpty(jumpUrl)) {
				url.append(jumpUrl);
				if (isOwnUrl(jumpUrl)) {
					url.append(jumpUrl.contains("?") ? "&" : "?").append(getWebParam(context));
				}
			}
		} catch (Exception ignored) {
		}
		LogUtils.e("拼接前的url:" + jumpUrl);
		return url.toString();
	}

	/**
	 * 是否自家域名的页面（这些页面追加H5参数，并有页面桥 "android"）
	 */
	public static boolean isOwnUrl(String url) {
		try {
			// A string with no host, such as a relative path, gives null and so returns false.
			String host = Uri.parse(url).getHost();
			if (host == null) {
				return false;
			}
			String lowerHost = host.toLowerCase(Locale.ROOT);
			// The host must equal one of four base hosts or be a subdomain of one, compared in
			// lowercase. With base "example.com", the host "m.example.com" matches and
			// "badexample.com" does not.
			return isOwnHost(lowerHost, UrlPath.BASEURL) || isOwnHost(lowerHost, UrlPath.BASEURL_H5) || isOwnHost(lowerHost, UrlPath.BASE_CHARGE_URL) || isOwnHost(lowerHost, UrlPath.LANDING_PAGE_URL);
		} catch (Exception ignored) {
			return false;
		}
	}

	private static boolean isOwnHost(String host, String baseUrl) throws Exception {
		String baseHost = new URL(baseUrl).getHost().toLowerCase(Locale.ROOT);
		// An empty base host never matches. The leading "." makes the suffix check stop at a label
		// boundary.
		return !baseHost.isEmpty() && (host.equals(baseHost) || host.endsWith("." + baseHost));
	}

	/**
	 * H5拼接参数
	 *
	 * @param context 上下文
	 * @return 参数
	 */
	@SuppressLint("MissingPermission")
	public static String getWebParam(Context context) {
		StringBuilder param = new StringBuilder();
		UserInfoBean userInfoBean = new UserInfoBean();
		userInfoBean.setMobileNo(ConfigUtils.getMobileNo(context));
		userInfoBean.setIsVip(ConfigUtils.getVipLevel(context));
		// Only this JSON passes through Uri.encode. The other values are appended exactly as
		// stored or returned.
		String userJson = GsonFactory.getSingletonGson().toJson(userInfoBean);
		param.append("token=").append(getUserToken(context));
		param.append("&type=android");
		param.append("&user=").append(Uri.encode(userJson));
		param.append("&platform=").append(AppVersionInfoUtils.getAppMetaData(context));
		param.append("&version=v").append(AppVersionInfoUtils.getVersionCode());
		param.append("&siteId=YOUR_SITE_ID");
		param.append("&deviceId=");
		// deviceId stays present but empty until the protocol is agreed, so no device identifier
		// is read before that.
		if (haveAgreeProtocol(context)) {
			param.append(getWebDeviceId());
		}
		param.append("&topOnAppId=").append("YOUR_TOPON_APP_ID");
		param.append("&channelCodeH5=").append(Settings.Channel.INSTANCE.getOpenInstallCode());
		return param.toString();
	}

	/**
	 * 传给H5的deviceId：优先IMEI，其次OAID，最后AndroidID
	 */
	@SuppressLint("MissingPermission")
	public static String getWebDeviceId() {
		// All three values are read even when the first one wins. The Android ID is returned as
		// is, even when it is empty.
		String deviceImei = SystemUtil.getImei();
		String oaid = Settings.Channel.INSTANCE.getOaid();
		String androidid = SystemUtil.getAndroidID();
		if (!TextUtils.isEmpty(deviceImei)) {
			return deviceImei;
		} else if (!TextUtils.isEmpty(oaid)) {
			return oaid;
		} else {
			return androidid;
		}
	}

	public static void removeAllData(Context context) {
		removeSharePre(context);
		removeDialog();
	}

	/**
	 * Clears the token, mobile number, VIP level and red flag. It also removes an entry keyed by
	 * the file name. Flags such as speed_back and protocol agreement are kept.
	 */
	public static void removeSharePre(Context context) {
		init(context);
		spUtils.remove(USER_TOKEN);
		spUtils.remove(LOGIN_MOBILE_NO);
		spUtils.remove(USER_VIP_LEVEL);
		spUtils.remove(FILE_NAME);
		spUtils.remove(RED_FLAG);
	}

	private static void removeDialog() {
		// Dialog cache entries are set to an empty string rather than removed, and then the web
		// cache is deleted.
		MyUtilsKt.saveCacheData("home_dialog", "");

		MyUtilsKt.saveCacheData("cash_dialog", "");
		MyUtilsKt.saveCacheData("buy_dialog", "");
		MyUtilsKt.saveCacheData("vip_dialog", "");
		MyUtilsKt.saveCacheData("jazz_dialog", "");
		MyUtilsKt.saveCacheData("mine_dialog", "");
		MyUtilsKt.saveCacheData("withdraw_dialog", "");

		MyUtilsKt.deleteWebCache();
	}

	/**
	 * Clears local session data first, then signs out of the Alibc flagship helper, then clears
	 * the WebView cache.
	 */
	public static void logout(Context mContext) {
		removeAllData(mContext);
		AlibcFlagshipUtils.getInstance().logout();
		WebUtils.clearWebViewCache(mContext);
	}

	public static void removeAllSwitch(Context mContext) {
		init(mContext);
		// Unlike removeSharePre, this clears the whole preferences file, including protocol
		// agreement and every home-pop flag.
		spUtils.clear();
		removeDialog();
		AlibcFlagshipUtils.getInstance().logout();
		WebUtils.clearWebViewCache(mContext);
	}
}
