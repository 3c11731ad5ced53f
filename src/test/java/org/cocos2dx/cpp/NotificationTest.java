/*
 * Schedules local notifications through MyJniHelper and reads the results back from Robolectric's
 * shadow AlarmManager and NotificationManager. Tests inspect the next scheduled alarm's time and
 * PendingIntent, then fire it and fetch the posted notification by the id the game passed as a
 * string.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

/** Job 2: local notifications, from the game's call to the posted notification. */
public class NotificationTest extends AppTestBase {
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * peekNextScheduledAlarm returns the earliest alarm without removing it, or null when none is
     * scheduled, which cancelLeavesNoAlarm checks.
     */
    private ScheduledAlarm nextAlarm() {
        return alarms().peekNextScheduledAlarm();
    }

    /**
     * The given string is parsed as the notification id, so fire("2") looks up notification 2; a
     * non-numeric string throws NumberFormatException.
     */
    private Notification fire(String number) {
        alarms().fireAlarm(nextAlarm());
        idle();
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(Integer.parseInt(number));
    }

    @Test
    public void scheduledAlarmPostsTheNotification() {
        MyJniHelper.fnNotificationSettingJNI("Hearts", "Come back", "2", "mark");
        // With "2" as the third argument the test expects the alarm two days ahead at 12:40:00
        // local time and the notification under id 2.
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_MONTH, 2);
        expected.set(Calendar.HOUR_OF_DAY, 12);
        expected.set(Calendar.MINUTE, 40);
        expected.set(Calendar.SECOND, 0);
        ScheduledAlarm alarm = nextAlarm();
        // Comparing whole seconds drops the milliseconds that expected keeps from getInstance,
        // since only SECOND is zeroed.
        assertEquals(expected.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("Hearts", intent.getStringExtra("tt"));
        assertEquals("Come back", intent.getStringExtra("msg"));

        Notification notification = fire("2");
        assertEquals("Hearts", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("channel_id", notification.getChannelId());
        assertEquals(AppActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void cancelLeavesNoAlarm() {
        MyJniHelper.fnNotificationSettingJNI("Hearts", "Come back", "3", "mark");
        MyJniHelper.fnNotificationCancelJNI("3");
        assertNull(nextAlarm());
    }

    @Test
    public void heartChargeAndOneHourAlarmsAreCountedFromNow() {
        long now = System.currentTimeMillis();
        MyJniHelper.fnHeartChargeAlarmJNI("Hearts", "Full", "4", 1, 20, 45);
        // 1 h 20 min 45 s is 4845 s, so the alarm is expected 4,845,000 ms from now, within 1 s
        // for time spent and truncation.
        assertEquals((now + (3600 + 20 * 60 + 45) * 1000L) / 1000, nextAlarm().getTriggerAtMs() / 1000, 1);
        MyJniHelper.fnNotificationCancelJNI("4");
        MyJniHelper.fnNotificationOneHourSetting("Hearts", "Later", "5");
        assertEquals((now + 3600 * 1000L) / 1000, nextAlarm().getTriggerAtMs() / 1000, 1);
    }

    @Test
    public void pictureStyleFromHundred() {
        MyJniHelper.fnNotificationOneHourSetting("Event", "Picture", "100");
        // Id 100 gets the big-picture template and id 99 the big-text one, so both sides of that
        // boundary are checked.
        assertEquals(Notification.BigPictureStyle.class.getName(), fire("100").extras.getString(Notification.EXTRA_TEMPLATE));
        MyJniHelper.fnNotificationOneHourSetting("Event", "Text", "99");
        assertEquals(Notification.BigTextStyle.class.getName(), fire("99").extras.getString(Notification.EXTRA_TEMPLATE));
    }
}
