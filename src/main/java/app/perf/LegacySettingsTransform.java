package app.perf;

import org.json.JSONObject;
import settings.SettingsTransform;
import settings.SettingsV2;

/**
 * Shared helper of the monitoring code whose role is chosen by kind: the settings transform for
 * settings versions without their own (kind 26; it reads what the JSON has and takes the legacy
 * defaults for the rest), the clock the settings expire by (currentTimeMillis), and the shared
 * instance the performance logger binds to.
 */
public final class LegacySettingsTransform implements SettingsTransform {
    /** The instance the performance loggers share; made under this class's lock. */
    public static LegacySettingsTransform instance;

    public static final int DEFAULT_CACHE_DURATION_SECONDS = 3600;
    public static final int DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS = 8;
    public static final int DEFAULT_MAX_COMPLETE_SESSIONS_COUNT = 4;

    public final int kind;

    public LegacySettingsTransform(int kind) {
        this.kind = kind;
    }

    /** The time now, in ms. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The settings the JSON gives, legacy defaults for what it lacks; they expire a cache duration
     * after the time timeSource (a LegacySettingsTransform) gives, or the system clock's.
     */
    @Override
    public SettingsV2 parse(Object timeSource, JSONObject json) {
        long now = timeSource instanceof LegacySettingsTransform
                ? ((LegacySettingsTransform) timeSource).currentTimeMillis()
                : System.currentTimeMillis();
        int cacheDuration = json.optInt("cache_duration", DEFAULT_CACHE_DURATION_SECONDS);
        JSONObject session = json.optJSONObject("session");
        JSONObject features = json.optJSONObject("features");
        return new SettingsV2(
                now + cacheDuration * 1000L,
                json.optInt("settings_version", 0),
                cacheDuration,
                session == null ? DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS
                        : session.optInt("max_custom_exception_events", DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS),
                session == null ? DEFAULT_MAX_COMPLETE_SESSIONS_COUNT
                        : session.optInt("max_complete_sessions_count", DEFAULT_MAX_COMPLETE_SESSIONS_COUNT),
                features == null || features.optBoolean("collect_reports", true),
                features != null && features.optBoolean("collect_anrs", false),
                features != null && features.optBoolean("collect_build_ids", false));
    }
}
