/*
 * Schedules, delivers and withdraws a single next-day reminder. add sets one wall-clock alarm
 * whose broadcast comes back to onReceive, which posts a notification that opens MainActivity.
 * cancelAll takes back both the pending alarm and any posted reminder. add and cancelAll get the
 * same PendingIntent from alarmIntent, so a second add replaces the first alarm instead of adding
 * another, and cancel matches what add set. The notification is posted under NOTIFICATION_ID, so a
 * new reminder replaces an old one and cancelAll can find it.
 */
package com.misarex.explorationcraft;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The next-day reminder: an alarm that broadcasts here, and the notification it posts, which opens
 * the game.
 */
public class MyReceiver extends BroadcastReceiver {

    private static final int NOTIFICATION_ID = 1;
    /**
     * Channel id, used only from Android 8.0 on, where every notification must name a channel.
     */
    private static final String CHANNEL_ID = "reminder";

    public static void add(Context context, long seconds) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // seconds becomes milliseconds after now on the wall clock, so 86400 sets the alarm one
        // day ahead; RTC_WAKEUP wakes the device when it fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000, alarmIntent(context));
    }

    public static void cancelAll(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent(context));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    private static PendingIntent alarmIntent(Context context) {
        // The same context, request code 0 and an equal explicit intent give a matching
        // PendingIntent on every call, which lets cancel find the alarm that add set. Android 12
        // requires the mutability flag to be stated.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, MyReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Creating a channel whose id already exists does not make a second one, so this runs on
        // every broadcast without piling up channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        PendingIntent openGame = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the notification once it is tapped and the game opens.
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(openGame)
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
