/*
 * Checks the daily login streak and the next-day reminder from outside. The streak is read from
 * the counts that start-up sends to Unity, which DGlobalPrefences works out from the stored bonus
 * day. The reminder is read through Robolectric's alarm and notification shadows. Streak tests
 * shift DGlobalPrefences.serverTime by whole days so that a bonus lands on an earlier day, and
 * each start builds a new activity on the same stored preferences. Reminder tests finish a game,
 * inspect the scheduled alarm, fire it into MyReceiver and check the notification it posts.
 */
package com.misarex.explorationcraft;

import static com.misarex.explorationcraft.UnityScripts.call;
import static com.misarex.explorationcraft.UnityScripts.sentToUnity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.doodlemobile.gamecenter.cache.DGlobalPrefences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class BonusAndReminderTest {

    /**
     * One day in seconds, 86400, the unit in which DGlobalPrefences counts days.
     */
    private static final long DAY = 24 * 60 * 60;
    /**
     * Captured per test instance so that the zone changed by the noon test is put back after it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static MainActivity start() {
        // Cleared first so that sentToUnity then shows only what this start sent.
        ShadowLog.clear();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void loginStreakGrowsOnTheDayAfterTheBonusAndTheNextStartCarriesIt() throws Exception {
        MainActivity activity = start();
        // No bonus day is stored yet, so GetBonusDayCount reaches its last case and gives 1.
        assertTrue(sentToUnity().contains("Platform.SetLoginDays(1)"));

        // One day back: the bonus gained now is recorded for yesterday. The next start then falls
        // on bonus day + 1 and gets the stored count 1 plus one, which is 2.
        DGlobalPrefences.serverTime -= DAY;
        call(activity, "onBonusGain");
        activity = start();
        assertTrue(sentToUnity().contains("Platform.SetAlreadyLoginDays(1)"));
        assertTrue(sentToUnity().contains("Platform.SetLoginDays(2)"));

        // This bonus lands on today with count 2. The next start is on the bonus day itself, so it
        // repeats 2 instead of growing.
        call(activity, "onBonusGain");
        start();
        assertTrue(sentToUnity().contains("Platform.SetAlreadyLoginDays(2)"));
        assertTrue(sentToUnity().contains("Platform.SetLoginDays(2)"));
    }

    @Test
    public void aMissedDayStartsTheStreakAgain() throws Exception {
        MainActivity activity = start();
        // Two days back leaves today at bonus day + 2, which matches neither case and gives 1.
        DGlobalPrefences.serverTime -= 2 * DAY;
        call(activity, "onBonusGain");
        start();

        assertTrue(sentToUnity().contains("Platform.SetLoginDays(1)"));
    }

    @Test
    public void failedServerTimeChangesNothing() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        long serverTime = DGlobalPrefences.serverTime;
        // Destroying clears Platform's activity, so getServerTime then answers -1.
        controller.pause().stop().destroy();
        ShadowLog.clear();

        call(controller.get(), "getServerTime");

        // The -1 answer must leave the cached time untouched and send nothing to Unity.
        assertEquals(serverTime, DGlobalPrefences.serverTime);
        assertTrue(sentToUnity().isEmpty());
    }

    /** The game and its platform are instrumented so that their clock is Robolectric's, which the test moves on. */
    @Test
    @Config(instrumentedPackages = {"com.misarex.explorationcraft", "com.doodlemobile"})
    public void finishedGameSetsTheReminderForTomorrowsNoonAndResumeClearsIt() throws Exception {
        // A zone with a half-hour offset, UTC+5:30, so tomorrow's noon comes out right only if the
        // full local offset is applied.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) controller.get().getSystemService(Context.ALARM_SERVICE));

        // The clock moves 10 minutes before each finished game, so the second alarm is computed
        // from a later now.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        call(controller.get(), "onGameFinished", true);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        call(controller.get(), "onGameFinished", true);

        Calendar noon = Calendar.getInstance();
        noon.setTimeInMillis(ShadowSystem.currentTimeMillis());
        noon.add(Calendar.DAY_OF_MONTH, 1);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Two finished games still leave one alarm, because MyReceiver's PendingIntent is the same
        // each time and the later set replaces the earlier one.
        assertEquals(1, scheduled.size());
        // Tomorrow at 12:00:00 local time, taken from the advanced clock, within five seconds,
        // since the milliseconds of noon are not cleared.
        assertEquals(noon.getTimeInMillis(), scheduled.get(0).getTriggerAtMs(), 5000);

        controller.pause().resume();
        // Resuming cancels the pending reminder.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void finishedGameWithoutSignupSetsNoReminder() throws Exception {
        MainActivity activity = start();
        // onGameFinished(false) must leave no alarm scheduled.
        call(activity, "onGameFinished", false);

        assertTrue(shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void reminderPostsANotificationThatOpensTheGame() throws Exception {
        MainActivity activity = start();
        call(activity, "onGameFinished", true);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));

        // Firing the alarm delivers its broadcast, and idling the main looper lets
        // MyReceiver.onReceive run before the checks.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        // Tapping the notification would start MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void storagePermissionAnswerIsStored() {
        MainActivity activity = start();
        // The same preferences file that Platform.onCreate hands to DGlobalPrefences.
        SharedPreferences preferences = activity.getSharedPreferences("doodle_platform", Context.MODE_PRIVATE);
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Request code 1 for storage: a granted answer stores true, and a denied one stores false.
        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(preferences.getBoolean("permission_write_external_storage", false));
        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(preferences.getBoolean("permission_write_external_storage", true));
        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        // An empty answer, which Android gives when the request is interrupted, overwrites the
        // stored true with false.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(preferences.getBoolean("permission_write_external_storage", true));
    }
}
