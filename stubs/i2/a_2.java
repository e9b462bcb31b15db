// Stand-in for the Facebook Android SDK: the crash handler's report sending under its short name (i2.a_2).
package i2;

/**
 * T4 sends the crash reports stored on disk to the graph API. The graph API can't be reached here,
 * so the stored reports stay where they are.
 */
public final class a_2 {
    private a_2() {
    }

    public static void T4() {
    }
}
