package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.heartbeat.RideTextSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeats kept in shared preferences: for each user agent, the days (yyyy-MM-dd, UTC) on which
 * it sent one. A day is stored once, under the first agent that reports it.
 */
public final class HeartbeatStorage {

    public final SharedPreferences prefs;

    public HeartbeatStorage(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Records a heartbeat of the agent at the given time, unless its day is already stored. */
    public synchronized void storeHeartbeat(String userAgent, long millis) {
        String day = formatDay(millis);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set && ((Set<?>) value).contains(day)) {
                return;
            }
        }
        Set<String> days = new HashSet<>(prefs.getStringSet(userAgent, new HashSet<>()));
        days.add(day);
        prefs.edit().putStringSet(userAgent, days).commit();
    }

    /** Every agent with the days stored for it. */
    public synchronized ArrayList<RideTextSource> getAllHeartbeats() {
        ArrayList<RideTextSource> out = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set) {
                List<String> days = new ArrayList<>();
                for (Object day : (Set<?>) value) {
                    days.add(String.valueOf(day));
                }
                out.add(new RideTextSource(entry.getKey(), days));
            }
        }
        return out;
    }

    /** Removes every stored heartbeat. */
    public synchronized void clear() {
        prefs.edit().clear().commit();
    }

    private static String formatDay(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
