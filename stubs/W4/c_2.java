package W4;

import java.util.Map;

/** Stand-in for firebase-crashlytics' event metadata (shortened W4.c_2): session, time in seconds and custom keys. */
public class c_2 {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map<String, String> userInfo;

    public c_2(String sessionId, long timestampSeconds, Map<String, String> userInfo) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.userInfo = userInfo;
    }
}
