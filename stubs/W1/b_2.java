// Stand-in for the Facebook Android SDK: its integrity (restrictive data) manager under the short name the code calls (W1.b_2).
package W1;

/** a.a() loads the restrictive data rules of the app settings (none here); b says whether the manager is on. */
public final class b_2 {
    public static final b_2 a = new b_2();
    public static boolean b;

    private b_2() {
    }

    /** Loads the rules; with no fetched app settings there are none. */
    public void a() {
    }
}
