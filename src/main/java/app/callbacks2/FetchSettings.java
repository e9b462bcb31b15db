// The remote config's stored fetch state: last fetch status and time, and the realtime stream's backoff.
package app.callbacks2;

import android.content.SharedPreferences;

import java.util.Date;

public final class FetchSettings {
    /** The backoff end time that means "no backoff". */
    public static final Date NO_BACKOFF = new Date(-1L);

    /** Guards writes that must land together. */
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public FetchSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Stores how many realtime streams failed in a row and until when the next one waits. */
    public void setRealtimeBackoff(int failedStreams, Date backoffEnd) {
        synchronized (lock) {
            preferences.edit()
                    .putInt("num_failed_realtime_streams", failedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime())
                    .apply();
        }
    }

    public int failedRealtimeStreams() {
        return preferences.getInt("num_failed_realtime_streams", 0);
    }

    public Date realtimeBackoffEnd() {
        return new Date(preferences.getLong("realtime_backoff_end_time_in_millis", -1L));
    }
}
