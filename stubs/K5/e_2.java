// Stand-in for firebase-sessions' SessionEvent (shortened K5.e_2): one session event as it is encoded for the transport.
package K5;

/**
 * A session event: its event type (a), the session's data (b) and the app's info (c), as the
 * sessions library hands it to its JSON encoder.
 */
public class e_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public e_2(Object eventType, Object sessionData, Object applicationInfo) {
        this.a = eventType;
        this.b = sessionData;
        this.c = applicationInfo;
    }
}
