// Stand-in for the Facebook Android SDK: its conversions API (cloud bridge) settings under the short name the code calls (Y1.c_2).
package Y1;

/** a is the instance; c the cloud bridge configuration from the app settings (null until fetched); b whether it is on. */
public final class c_2 {
    public static final c_2 a = new c_2();
    public static boolean b;
    public static Object c;

    private c_2() {
    }
}
