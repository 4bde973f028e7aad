// Working replacement for the Doodle game center's preference cache, kept in the SharedPreferences
// that Platform.onCreate hands it. Times are in seconds, already shifted to the local time zone.
package com.doodlemobile.gamecenter.cache;

import android.content.SharedPreferences;

import java.util.TimeZone;

public class DGlobalPrefences {

    private static final long SECONDS_PER_DAY = 24 * 60 * 60;

    public static long serverTime;
    private static SharedPreferences preferences;

    public static void setPreferences(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    public static long GetTimeZoneOffsetSecond() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
    }

    /** The login streak on the day of time: the stored count on the bonus day, one more the day after, else 1. */
    public static int GetBonusDayCount(long time) {
        long day = time / SECONDS_PER_DAY;
        long bonusDay = preferences.getLong("bonus_day", Long.MIN_VALUE);
        if (day == bonusDay) return GetBonusAlreadyGet();
        if (day == bonusDay + 1) return GetBonusAlreadyGet() + 1;
        return 1;
    }

    public static void SetBonusDay(long time) {
        preferences.edit()
                .putInt("bonus_count", GetBonusDayCount(time))
                .putLong("bonus_day", time / SECONDS_PER_DAY)
                .apply();
    }

    public static int GetBonusAlreadyGet() {
        return preferences.getInt("bonus_count", 0);
    }

    public static void setPermission_WRITE_EXTERNAL_STORAGE(boolean granted) {
        preferences.edit().putBoolean("permission_write_external_storage", granted).apply();
    }
}
