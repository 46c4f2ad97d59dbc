package com.rw.xingkong.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Writes and removes reminder events in the system calendar, in a local calendar of this app that
 * is created on first use. The caller must hold READ_CALENDAR and WRITE_CALENDAR.
 */
public class CalendarUtils {
    private static final String ACCOUNT_NAME = "xk";
    private static final String CALENDAR_NAME = "学习提醒";

    /**
     * Epoch milliseconds of the local date and time; month is 0-11 and a minute of 60 or more
     * rolls over into the next hour (e.g. 9:65 is 10:05).
     */
    public static long remindTimeCalculator(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Inserts an event from begin to end with an alert remindMinutes before it starts.
     */
    public static void addCalendarEventRemind(Context context, String title, String description, long begin,
                                              long end, int remindMinutes, onCalendarRemindListener listener) {
        ContentResolver resolver = context.getContentResolver();
        long calendarId = obtainCalendarId(resolver);
        if (calendarId < 0) {
            listener.onFailed(onCalendarRemindListener.Status.CALENDAR_ERROR);
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, begin);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
            return;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
            listener.onFailed(onCalendarRemindListener.Status.REMIND_ERROR);
            return;
        }
        listener.onSuccess();
    }

    /**
     * Deletes the events with this title and description that start at or after startFrom (1L
     * means all of them); their reminders go with them.
     */
    public static void deleteCalendarEventRemind(Context context, String title, String description, long startFrom,
                                                 onCalendarRemindListener listener) {
        int rows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DESCRIPTION + "=? AND "
                        + CalendarContract.Events.DTSTART + ">=?",
                new String[]{title, description, String.valueOf(startFrom)});
        if (rows > 0) {
            listener.onSuccess();
        } else {
            listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
        }
    }

    /**
     * Id of this app's local calendar, created if absent; -1 if it cannot be created.
     */
    private static long obtainCalendarId(ContentResolver resolver) {
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // Only a sync adapter may create a calendar.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = resolver.insert(uri, values);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    public interface onCalendarRemindListener {
        void onSuccess();

        void onFailed(Status status);

        enum Status {
            /**
             * The app's local calendar could not be found or created.
             */
            CALENDAR_ERROR,
            /**
             * The event could not be inserted, or there was none to delete.
             */
            EVENT_ERROR,
            REMIND_ERROR
        }
    }
}
