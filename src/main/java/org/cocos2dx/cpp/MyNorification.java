/*
 * Schedules and cancels the wake-up alarms that later make MyBroadcast post a notification. Create
 * must run first: on API 26 and above it registers the "channel_id" notification channel, and it
 * stores the activity that every other method uses for intents and the alarm service. Each
 * scheduling method packs the title, the message and the number string into a broadcast intent,
 * parses the number into the PendingIntent request code and sets an RTC_WAKEUP alarm. One number
 * therefore maps to one pending alarm, and AlarmCancel with that number removes it. The methods
 * differ mainly in how they compute the trigger time.
 */
package org.cocos2dx.cpp;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;

public class MyNorification {

    private AppActivity m_Activity = null;
    private Context m_Context = null;


    public void Create(AppActivity thisActivity, Context thisContext) { //api26 이상에서만 채널 생성

        if (Build.VERSION.SDK_INT >= 26) {

            NotificationManager notificationManager = (NotificationManager) thisActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "channel_id";
            String channelName = "channel_name";
            String channelDescription = "channel description";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // IMPORTANCE_DEFAULT lets these notifications make sound. The settings below apply to
            // every notification MyBroadcast posts on this channel, and the system keeps a
            // channel's behaviour once it has been created.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance );

            channel.setDescription(channelDescription);

            channel.enableLights(true);

            channel.setLightColor(Color.GREEN);

            channel.enableVibration( true );

            // The pattern alternates off and on times in milliseconds: wait 100, vibrate 200, wait
            // 100, vibrate 200.
            channel.setVibrationPattern(new long[]{100, 200, 100, 200});

            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel( channel );
        }
        m_Activity = thisActivity;
        m_Context = thisContext;
    }


    public void Alarm(String ment1, String ment2, String number,String mark) {

        Intent intent = new Intent(m_Activity, MyBroadcast.class); //실행시킬 클래스 지정.
        intent.putExtra("msg", ment2);
        intent.putExtra("tt", ment1);
        intent.putExtra("number", number);

        Calendar calendar = Calendar.getInstance();
        // number serves twice here: as the request code and as a day offset.
        int notificatonNumber = Integer.parseInt(number);

        Date now = new Date(System.currentTimeMillis());

        Log.d("Alarm", "### Time Test ### " + now.getTime() + " ###"+mark+" ###");

        // Sets the trigger to 12:40:00 on the day number days after today. Calendar is lenient, so
        // days past the month end roll over; for example, number 3 on the 30th of a 31-day month
        // gives the 2nd of the next month. With number 0 after 12:40 the time is already past, and
        // the alarm fires right away.
        calendar.set(
                calendar.get(Calendar.YEAR), //년
                calendar.get(Calendar.MONTH), //월
                calendar.get(Calendar.DAY_OF_MONTH)+notificatonNumber, //일
                12, //시
                40, //분
                0); //초


        // FLAG_UPDATE_CURRENT keeps any existing PendingIntent for this request code and replaces
        // its extras, so rescheduling the same number updates both the text and the alarm time.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(m_Activity, notificatonNumber,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);




        AlarmManager alarmManager = (AlarmManager)m_Activity.getSystemService(Context.ALARM_SERVICE);

        alarmManager.set(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), pendingIntent);

    }

    public void Alarm2(String ment1, String ment2, String number,String mark) {

        Intent intent = new Intent(m_Activity, MyBroadcast.class); //실행시킬 클래스 지정.
        intent.putExtra("msg", ment2);
        intent.putExtra("tt", ment1);
        intent.putExtra("number", number);

        Calendar calendar = Calendar.getInstance();
        int notificatonNumber = Integer.parseInt(number);

        long mNow = System.currentTimeMillis();
        Date now = new Date(mNow);

        Log.d("Time Test", "### Time Test ### "+now.getTime()+" ###"+now.getHours()+" ###");

        calendar.set(
                calendar.get(Calendar.YEAR), //년
                calendar.get(Calendar.MONTH), //월
                calendar.get(Calendar.DAY_OF_MONTH)+notificatonNumber, //일
                10,  //시
                0,
                0);

        // Unlike Alarm, FLAG_CANCEL_CURRENT discards any existing PendingIntent for this number
        // and creates a new one; the trigger here is 10:00:00 on the day number days ahead.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(m_Activity, notificatonNumber,
                intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);




        AlarmManager alarmManager = (AlarmManager)m_Activity.getSystemService(Context.ALARM_SERVICE);

        alarmManager.set(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), pendingIntent);

        Log.d("Alarm", "### "+calendar.getTime()+" ###");

    }

    public void fnHeartChargeAlarm(String ment1, String ment2, String number, int chargeTime,int division, int index) {


        // Cancelling first also cancels the old PendingIntent, so the one built below is new.
        AlarmCancel(number);

        Intent intent = new Intent(m_Activity, MyBroadcast.class); //실행시킬 클래스 지정.
        intent.putExtra("msg", ment2);
        intent.putExtra("tt", ment1);
        intent.putExtra("number", number);

        Calendar cal = Calendar.getInstance();
        int notificatonNumber = Integer.parseInt(number);

        // Adds the offsets to the current time and lets the lenient Calendar normalise them. For
        // example, at 22:50:30 with chargeTime 3, division 15 and index 40, the fields become
        // 25:65:70, which resolves to 02:06:10 on the next day.
        cal.set(
                cal.get(Calendar.YEAR), //년
                cal.get(Calendar.MONTH), //월
                cal.get(Calendar.DAY_OF_MONTH), //일
                cal.get(Calendar.HOUR_OF_DAY) + chargeTime,
                cal.get(Calendar.MINUTE) + division,
                cal.get(Calendar.SECOND) + index);



        PendingIntent pendingIntent = PendingIntent.getBroadcast(m_Activity, notificatonNumber, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        AlarmManager alarmManager = (AlarmManager) m_Activity.getSystemService(Context.ALARM_SERVICE);

        try {
            // Any exception from set is swallowed; a failure to schedule leaves no alarm and gives
            // the caller no signal.
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    cal.getTimeInMillis(), pendingIntent);

        } catch (Exception e) {
        }

    }
    public void AlarmOneHourLate(String ment1, String ment2, String number) {

        Intent intent = new Intent(m_Activity, MyBroadcast.class); //실행시킬 클래스 지정.
        intent.putExtra("msg", ment2);
        intent.putExtra("tt", ment1);
        intent.putExtra("number", number);

        Calendar cal = Calendar.getInstance();
        int notificatonNumber = Integer.parseInt(number);

        // Adds one hour to the current time; at 23:30 the lenient Calendar rolls over to 00:30 on
        // the next day.
        cal.set(
                cal.get(Calendar.YEAR), //년
                cal.get(Calendar.MONTH), //월
                cal.get(Calendar.DAY_OF_MONTH), //일
                cal.get(Calendar.HOUR_OF_DAY)+1, //한 시간 뒤
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND));



        PendingIntent pendingIntent = PendingIntent.getBroadcast(m_Activity, notificatonNumber, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        AlarmManager alarmManager = (AlarmManager) m_Activity.getSystemService(Context.ALARM_SERVICE);

        try {
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    cal.getTimeInMillis(), pendingIntent);

        } catch (Exception e) {
        }

    }

    public void AlarmCancel(String number) {

        AlarmManager alarmManager = (AlarmManager) m_Activity.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(m_Activity, MyBroadcast.class); //실행시킬 클래스 지정.

        // A non-numeric number throws here, before anything is cancelled.
        int intParseNumber = Integer.parseInt(number);


        // PendingIntent matching compares the intent's component and the request code but not its
        // extras, so this bare intent finds the PendingIntent created by any scheduling method for
        // the same number.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(m_Activity, intParseNumber,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


        if(pendingIntent != null)
        {
            // Cancels the alarm first and then the PendingIntent itself, so a later lookup with
            // this request code starts fresh.
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }

    }

}
