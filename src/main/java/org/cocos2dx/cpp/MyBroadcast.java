/*
 * Runs when a scheduled broadcast arrives and turns the intent's extras into a status-bar
 * notification. The "msg", "tt" and "number" extras supply the body, the title and a numeric id.
 * That id is both the notification id and the PendingIntent request code, so a second broadcast
 * with the same number replaces the earlier notification instead of adding another. Tapping the
 * notification opens AppActivity. Ids below 100 get an expanded text layout and other ids a large
 * picture, while the API-level branch decides whether sound and vibration come from the channel or
 * are set on the notification itself.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

public class MyBroadcast extends BroadcastReceiver { //일정 시간이 되는 상태바 메세지를 보냄

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("msg");
        String title = intent.getStringExtra("tt");
        String number = intent.getStringExtra("number");

        // The number extra must be a decimal integer string; a missing or non-numeric value makes
        // parseInt throw, and then no notification is shown.
        int notificatinNumber = Integer.parseInt(number);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent1 = new Intent(context, AppActivity.class); //실행시킬 클래스 지정

        // Using the notification id as the request code keeps the tap intents for different
        // numbers apart, and FLAG_UPDATE_CURRENT lets a repeated id reuse its PendingIntent with
        // the new intent contents.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificatinNumber,
                intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the builder must name a channel; "channel_id" is the channel registered
            // in MyNorification.Create, so that channel's settings, such as its vibration pattern,
            // apply to this notification.
            Notification.Builder builder = new Notification.Builder(context, "channel_id");

            Log.d("Alarm", "### MyBroadcast = " + notificatinNumber + " ###");

            // Example: number 3 shows the message as expandable long text, while number 150 shows
            // the icon_34 image in the expanded view; both branches set auto-cancel, so a tap
            // removes the notification.
            if (notificatinNumber < 100) {
                builder.setSmallIcon(R.drawable.smallicon).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.bigicon))       // 아이콘.
                        .setWhen(System.currentTimeMillis())            // 알림 출력 시간.
                        .setContentTitle(title)        // 제목 설정.
                        .setContentText(msg)        // 내용 설정.
                        .setStyle(new Notification.BigTextStyle().bigText(msg))
                        .setContentIntent(pendingIntent)        // Intent 설정 (당연히 알림은 누르면 꺼지게 해야겠죠?)
                        .setAutoCancel(true);   // 옵션 (CANCEL_MASK)
            } else {
                builder.setSmallIcon(R.drawable.smallicon).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.bigicon))       // 아이콘.
                        .setWhen(System.currentTimeMillis())            // 알림 출력 시간.
                        .setContentTitle(title)        // 제목 설정.
                        .setContentText(msg)        // 내용 설정.
                        .setStyle(new Notification.BigPictureStyle().bigPicture(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_34)))
                        .setContentIntent(pendingIntent)        // Intent 설정 (당연히 알림은 누르면 꺼지게 해야겠죠?)
                        .setAutoCancel(true);   // 옵션 (CANCEL_MASK)
            }

            notification = builder.build();
            notificationManager.notify(notificatinNumber, notification);

        } else {

            // Before API 26 there are no channels, so this branch repeats the same two layouts and
            // sets default sound and vibration on each notification itself.
            Notification.Builder builder = new Notification.Builder(context);

            Log.d("Alarm", "### MyBroadcast = " + notificatinNumber + " ###");

            if (notificatinNumber < 100) {
                builder.setSmallIcon(R.drawable.smallicon).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.bigicon))       // 아이콘.
                        .setWhen(System.currentTimeMillis())            // 알림 출력 시간.
                        .setContentTitle(title)        // 제목 설정.
                        .setContentText(msg)        // 내용 설정.
                        .setStyle(new Notification.BigTextStyle().bigText(msg))
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)       // 소리, 진동 등 설정
                        .setContentIntent(pendingIntent)        // Intent 설정 (당연히 알림은 누르면 꺼지게 해야겠죠?)
                        .setAutoCancel(true);   // 옵션 (CANCEL_MASK)
            } else {
                builder.setSmallIcon(R.drawable.smallicon).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.bigicon))       // 아이콘.
                        .setWhen(System.currentTimeMillis())            // 알림 출력 시간.
                        .setContentTitle(title)        // 제목 설정.
                        .setContentText(msg)        // 내용 설정.
                        .setStyle(new Notification.BigPictureStyle().bigPicture(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_34)))
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)       // 소리, 진동 등 설정
                        .setContentIntent(pendingIntent)        // Intent 설정 (당연히 알림은 누르면 꺼지게 해야겠죠?)
                        .setAutoCancel(true);   // 옵션 (CANCEL_MASK)
            }

            notification = builder.build();
            notificationManager.notify(notificatinNumber, notification);
        }
    }
}
