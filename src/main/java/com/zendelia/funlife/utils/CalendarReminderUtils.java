/*
 * Adds a reminder to the device calendar through the Calendar content provider and then reports
 * success, either as an EventBus sticky event or as a server request. addCalendarEvent finds or
 * creates this app's calendar account. It skips the insert when an event with the same title and
 * time already exists. Otherwise it inserts the event and then a reminder linked to the new
 * event's id. Both success paths end in addAppointSucceed, which routes on seckillId and isWeb.
 * deleteCalendarEvent removes events by title.
 */
package com.zendelia.funlife.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.annotation.RequiresPermission;

import com.zendelia.funlife.bean.seckill.SeckillBean;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class CalendarReminderUtils {

	/**
	 * These four constants identify this app's calendar when it is inserted. Lookup compares only
	 * ACCOUNT_NAME.
	 */
	private static final String CALENDARS_NAME = "quduosheng";

	private static final String CALENDARS_ACCOUNT_TYPE = "com.android.quduosheng";

	private static final String CALENDARS_ACCOUNT_NAME = "快省特权宝";

	private static final String CALENDARS_DISPLAY_NAME = "快省特权宝";

	private static final String CALENDER_URL = "content://com.android.calendar/calendars";

	private static final String CALENDER_EVENT_URL = "content://com.android.calendar/events";

	private static final String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

	/**
	 * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
	 *
	 * @param context 上下文
	 */
	@RequiresPermission(Manifest.permission.WRITE_CALENDAR)
	static private int checkAndAddCalendarAccount(Context context) {
		// When no account exists, it inserts one and then queries again, so the returned id always
		// comes from the lookup, not from the insert. It returns -1 if either step fails.
		int oldId = checkCalendarAccount(context);
		if (oldId >= 0) {
			return oldId;
		} else {
			long addId = addCalendarAccount(context);
			if (addId >= 0) {
				return checkCalendarAccount(context);
			} else {
				return -1;
			}
		}
	}

	/**
	 * 查询本应用的日历账户id，没有则返回-1
	 *
	 * @param context 上下文
	 */
	@RequiresPermission(Manifest.permission.READ_CALENDAR)
	static private int checkCalendarAccount(Context context) {//查询我们手机账户中的一个日历账户
		// Rows are sorted by access level, ascending. The first row whose ACCOUNT_NAME matches is
		// returned. A null cursor, an empty result or no match all fall through to -1, and
		// try-with-resources closes the cursor on every return.
		try (Cursor calendarCursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null, null, null, "calendar_access_level ASC ")) {
			if (calendarCursor == null) {//查询返回空值
				return -1;
			}
			int count = calendarCursor.getCount();
			if (count > 0) {//存在现有账户，取名称匹配的账户的id返回
				while (calendarCursor.moveToNext()) {
					String accountName = calendarCursor.getString(calendarCursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME));
					LogUtils.e("accountName:", accountName);
					if (CALENDARS_ACCOUNT_NAME.equals(accountName)) {
						LogUtils.e("快省特权宝ID:" + calendarCursor.getInt(calendarCursor.getColumnIndex(CalendarContract.Calendars._ID)));
						return calendarCursor.getInt(calendarCursor.getColumnIndex(CalendarContract.Calendars._ID));
					}
				}
			}
		}
		return -1;
	}

	/**
	 * 添加日历账户
	 *
	 * @param context 上下文
	 * @return 账户Id 负数为添加失败
	 */
	@RequiresPermission(Manifest.permission.WRITE_CALENDAR)
	static private long addCalendarAccount(Context context) {
		TimeZone timeZone = TimeZone.getDefault();
		ContentValues value = new ContentValues();
		value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

		value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);

		value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
		value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
		value.put(CalendarContract.Calendars.VISIBLE, 1);
		value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);

		value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);

		value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

		value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
		value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
		value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
		Uri calendarUri = Uri.parse(CALENDER_URL);
		// The Calendars table accepts inserts only from a sync adapter, so the URI carries
		// CALLER_IS_SYNCADAPTER=true together with the account name and type.
		calendarUri = calendarUri.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true").appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME).appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE).build();
		Uri result = context.getContentResolver().insert(calendarUri, value);
		if (result == null) {
			return -1;
		} else {
			// parseId reads the numeric last path segment of the returned URI. The caller treats a
			// negative value as failure.
			return ContentUris.parseId(result);
		}
	}

	/**
	 * 添加日历事件
	 *
	 * @param title           事件标题
	 * @param reminderTime    发生的时间（毫秒）
	 * @param previousMinutes 提前提醒的分钟数
	 */
	@SuppressLint("MissingPermission")
	public static void addCalendarEvent(Context context, String title, String description, long reminderTime, int previousMinutes, int seckillId, String itemId, boolean isWeb) {
		LogUtils.e("开始预约");
		if (context == null) {
			return;
		}
		try {
			// Any failure from here on is caught below, including a SecurityException when
			// calendar permission has not been granted.
			int calId = checkAndAddCalendarAccount(context);
			LogUtils.e("accountId:" + calId);
			if (calId < 0) { //获取日历账户id失败直接返回，添加日历事件失败
				ToastUtils.shortToast("添加日历失败");
				return;
			}
			// reminderTime is passed as both start and end, matching how the event is stored
			// below. A match counts as success and runs the same follow-up as a new insert, so
			// repeated requests do not add duplicate events.
			if (checkSameTimeCalendarEvent(context, title, reminderTime, reminderTime)) {
				addAppointSucceed(context, seckillId, itemId, isWeb);
				return;
			}
			LogUtils.e("添加日历事件");
			// start and end both come from reminderTime, so the event has zero length. For
			// example, reminderTime 1000000 gives DTSTART = DTEND = 1000000.
			Calendar mCalendar = Calendar.getInstance();
			mCalendar.setTimeInMillis(reminderTime);
			long start = mCalendar.getTime().getTime();
			mCalendar.setTimeInMillis(reminderTime);
			long end = mCalendar.getTime().getTime();

			//添加事件
			ContentValues event = new ContentValues();
			event.put(CalendarContract.Events.TITLE, title);
			event.put(CalendarContract.Events.DESCRIPTION, description);
			// 插入账户的id
			event.put(CalendarContract.Events.CALENDAR_ID, calId);
			event.put(CalendarContract.Events.DTSTART, start);
			event.put(CalendarContract.Events.DTEND, end);
			event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
			// DTSTART and DTEND are UTC milliseconds. The zone string only sets how the provider
			// labels the event.
			event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
			//这里需要android.permission.WRITE_CALENDAR权限
			Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event);
			// If the event insert fails, the method returns without a toast and without calling
			// addAppointSucceed.
			if (newEvent == null) { //添加日历事件失败直接返回
				return;
			}
			//事件提醒
			ContentValues values = new ContentValues();
			// The reminder links to the event through the id parsed from the event URI. MINUTES is
			// counted back from DTSTART, so previousMinutes = 5 alerts five minutes before
			// reminderTime.
			values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
			values.put(CalendarContract.Reminders.MINUTES, previousMinutes);
			values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
			//android.permission.WRITE_CALENDAR权限
			Uri uri = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);
			if (uri == null) { //添加闹钟提醒失败
				ToastUtils.shortToast("预约失败");
				LogUtils.e("预约失败");
			} else {
				LogUtils.e("预约成功事件提醒uri:" + uri);
				addAppointSucceed(context, seckillId, itemId, isWeb);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.shortToast("预约失败");
		}
	}

	/**
	 * 预约成功：H5回调，原生去请求预约接口
	 */
	public static void addAppointSucceed(Context context, int seckillId, String itemId, boolean isWeb) {
		// There are three routes. A non-zero seckillId with isWeb posts sticky code 10030. A
		// non-zero seckillId without isWeb sends the network request. A seckillId of 0 posts
		// sticky code 10031. The sticky posts carry itemId as mData and reach subscribers that
		// register later.
		if (seckillId != 0) {
			if (isWeb) {
				// The instance returned by getInstance() has its fields overwritten before each
				// post.
				MessageEvent messageEvent = MessageEvent.getInstance();
				messageEvent.mCode = 10030;
				messageEvent.mData = itemId;
				EventBus.getDefault().postSticky(messageEvent);
			} else {
				requestAddAppoint(seckillId, itemId);
			}
		} else {
			MessageEvent messageEvent = MessageEvent.getInstance();
			messageEvent.mCode = 10031;
			messageEvent.mData = itemId;
			EventBus.getDefault().postSticky(messageEvent);
		}
	}

	public static void requestAddAppoint(int seckillId, String itemId) {
		// Runs asynchronously. On success it posts sticky code 10040 with itemId and the response.
		// A failure posts nothing.
		RequestAgent.getRetrofit().create(UrlPath.Spike.class).getAppoint(seckillId).enqueue(new MyCallBack<SeckillBean>() {
			@Override
			public void onSuccess(SeckillBean response) {
				//添加成功刷新数据
				MessageEvent messageEvent = MessageEvent.getInstance();
				messageEvent.mCode = 10040;
				messageEvent.mData = itemId;
				messageEvent.extraData = response;
				EventBus.getDefault().postSticky(messageEvent);
			}

			@Override
			public void onFail(int code, String message, String errorData) {
			}
		});
	}

	/**
	 * 检查是否有相同的时间相同标题的事件
	 *
	 * @param title     事件标题
	 * @param startTime 开始时间（毫秒）
	 * @param endTime   结束时间（毫秒）
	 */
	public static boolean checkSameTimeCalendarEvent(Context context, String title, long startTime, long endTime) {
		if (context == null) {
			return false;
		}
		// Queries every event in every calendar with no selection, then scans the rows one by one.
		try (Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null)) {
			if (eventCursor == null) {//查询返回空值
				return false;
			}
			if (eventCursor.getCount() > 0) {
				//遍历所有事件
				eventCursor.moveToFirst();
				while (!eventCursor.isAfterLast()) {
					String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));

					//检查是否有此事件
					if (!StringUtils.isEmpty(title) && title.equals(eventTitle)) {
						// The times are read as strings and parsed. parseLong throws on a null or
						// non-numeric value, and nothing in this method catches that.
						long startEventTime = Long.parseLong(eventCursor.getString(eventCursor.getColumnIndex("dtstart")));
						long endEventTime = Long.parseLong(eventCursor.getString(eventCursor.getColumnIndex("dtend")));
						//检查是否同一场次
						if (startTime == startEventTime && endTime == endEventTime) {
							LogUtils.e("已有该场次预约");
							return true;
						}
					}
					eventCursor.moveToNext();
				}
			}
			return false;
		}
	}

	/**
	 * 删除日历事件
	 *
	 * @param title 事件标题
	 */
	public static void deleteCalendarEvent(Context context, String title) {
		if (context == null) {
			return;
		}
		// Deletes every event whose title matches, in any calendar, not only the first one.
		try (Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null)) {
			if (eventCursor == null) {//查询返回空值
				return;
			}
			if (eventCursor.getCount() > 0) {

				//遍历所有事件，找到title跟需要查询的title一样的项
				eventCursor.moveToFirst();
				while (!eventCursor.isAfterLast()) {
					String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));

					//检查是否有此事件
					if (!StringUtils.isEmpty(title) && title.equals(eventTitle)) {
						// The Calendars._ID constant names the same "_id" column used in the
						// events table.
						@SuppressLint("Range") int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID));//取得id
						Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
						int rows = context.getContentResolver().delete(deleteUri, null, null);
						// A result of -1 stops the scan. Any other count continues to further
						// matches.
						if (rows == -1) { //事件删除失败
							return;
						}
					}
					eventCursor.moveToNext();
				}
			}
		}
	}
}
