/*
 * Tests the study-reminder screen, which writes its reminder into the device calendar.
 * DeviceCalendar, an in-memory content provider registered under the calendar authority, holds
 * that calendar. The provider maps a URI's first path segment to a table name, so the app's
 * inserts and deletes on the events and reminders URIs land in SQLite tables the test can count.
 * The tests turn the switch on and off, pick times, reopen the screen through the mine tab, and
 * check the saved preferences, the time label and the calendar rows after each step. Calendar
 * permissions must be granted, and the provider registered, before the screen is opened.
 */
package com.rw.xingkong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.MainActivity;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.mine.activity.StudyTipAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

@RunWith(XkTestRunner.class)
public class StudyTipAtyTest {
    @Rule
    public AppHost host = new AppHost();

    /** Stands for the device's calendar (Android's calendar provider): its calendars, events and reminders tables. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Each provider instance owns its own in-memory database, so each test starts with empty
         * tables.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Only the ids and times are typed; SQLite stores whatever the app writes into the
            // other columns.
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, name, account_name, account_type, calendar_displayName,"
                    + " visible, calendar_color, calendar_access_level, sync_events, calendar_timezone, ownerAccount)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id, title, description, dtstart INTEGER, dtend INTEGER, hasAlarm, eventTimezone)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id, minutes, method)");
            // Deleting an event also deletes its reminders, so removing the event is enough for
            // the reminders count to reach zero.
            db.execSQL("CREATE TRIGGER events_cleanup AFTER DELETE ON events BEGIN DELETE FROM reminders WHERE event_id = old._id; END");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Query parameters are stripped from the returned URI before the new row id is
            // appended, so events?x=y becomes events/5 for row 5.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getPathSegments().get(0), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Any update or type lookup from the app fails the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public String getType(Uri uri) {
            throw new UnsupportedOperationException();
        }

        long count(String table, String where) {
            // A null where counts every row of the table.
            return DatabaseUtils.queryNumEntries(db, table, where);
        }
    }

    private StudyTipAty openTip(MainActivity main) {
        MineFragentTest.mineTab(host, main).llStudyTip.performClick();
        return host.next(StudyTipAty.class);
    }

    @Test
    public void theSwitchWritesTheReminderIntoTheCalendarAndTheTimeIsKept() {
        // Calendar permissions are granted and the provider is registered before login, so the
        // screen sees both when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        MainActivity main = MineFragentTest.login(host, "13800000001", "123456").get();
        StudyTipAty tip = openTip(main);
        assertFalse(tip.sbStudyTipSwitch.isChecked());
        assertEquals(View.GONE, tip.rlStudyTipTime.getVisibility());

        // Turning the switch on stores tip_state and writes one event with the app name as title
        // and one reminder of 4 minutes.
        tip.sbStudyTipSwitch.performClick();
        assertTrue(host.prefs().getDataBoolean("tip_state"));
        assertEquals(1, calendar.count("events", "title = '" + tip.getString(com.rw.xingkong.R.string.app_name) + "' AND description = '您该学习了'"));
        assertEquals(1, calendar.count("reminders", "minutes = 4"));

        // The time row opens the picker panel; confirming 7:30 relabels the row with a zero-padded
        // hour followed by three spaces and ">".
        tip.tvStudyTipTime.performClick();
        assertEquals(View.VISIBLE, tip.llStudyTip.getVisibility());
        tip.tvStudyTipTimepicker.setHour(7);
        tip.tvStudyTipTimepicker.setMinute(30);
        tip.tvStudyTipSure.performClick();
        assertEquals("07:30   >", tip.tvStudyTipTime.getText().toString());
        // Today's 07:30 in the device's zone, in epoch milliseconds; the event must end 5 × 60000
        // = 300000 ms later.
        long at = LocalDate.now().atTime(7, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(1, calendar.count("events", "dtstart = " + at + " AND dtend = " + (at + 5 * 60000)));

        tip.finish();
        // Reopening the screen restores both the switch state and the chosen time.
        StudyTipAty again = openTip(main);
        assertTrue(again.sbStudyTipSwitch.isChecked());
        assertEquals("07:30   >", again.tvStudyTipTime.getText().toString());
        // Turning the switch off clears tip_state and removes every event and reminder.
        again.sbStudyTipSwitch.performClick();
        assertFalse(host.prefs().getDataBoolean("tip_state"));
        assertEquals(0, calendar.count("events", null));
        assertEquals(0, calendar.count("reminders", null));
    }

    @Test
    public void aConfirmedTimeReplacesTheReminderAndStaysThroughTheSwitchAndAnUnmovedPicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        MainActivity main = MineFragentTest.login(host, "13800000001", "123456").get();
        StudyTipAty tip = openTip(main);
        tip.sbStudyTipSwitch.performClick();
        // the time of now, which a picker opened now also starts at before it is preset
        LocalTime now = LocalTime.now();
        // For 9:05 this gives "09:05   >", the label the row should show once that time is
        // confirmed.
        String label = String.format("%02d:%02d   >", now.getHour(), now.getMinute());
        long at = LocalDate.now().atTime(now.getHour(), now.getMinute()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        tip.tvStudyTipTime.performClick();
        tip.tvStudyTipTimepicker.setHour(now.getHour());
        tip.tvStudyTipTimepicker.setMinute(now.getMinute());
        tip.tvStudyTipSure.performClick();
        // Exactly one event after confirming means the reminder was replaced rather than added
        // alongside the first.
        assertEquals(1, calendar.count("events", null));
        assertEquals(1, calendar.count("events", "dtstart = " + at));

        // Switching off and on again keeps the confirmed time, both in the label and in the
        // event's start.
        tip.sbStudyTipSwitch.performClick();
        tip.sbStudyTipSwitch.performClick();
        assertEquals(label, tip.tvStudyTipTime.getText().toString());
        assertEquals(1, calendar.count("events", "dtstart = " + at));

        tip.finish();
        StudyTipAty again = openTip(main);
        // On the reopened screen the picker is confirmed without being moved, and the stored hour,
        // the label and the single event must all stay unchanged.
        again.tvStudyTipTime.performClick();
        again.tvStudyTipSure.performClick();
        assertEquals(label, again.tvStudyTipTime.getText().toString());
        assertEquals(now.getHour(), host.prefs().getDataInt("TIP_TIME_HOUR"));
        assertEquals(1, calendar.count("events", null));
        assertEquals(1, calendar.count("events", "dtstart = " + at));
    }
}
