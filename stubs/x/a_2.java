// Stand-in for CameraX's TargetConfig under the short name the code calls (x.a_2): the options that name a use case and its class.
package x;

/** The option keys of a use case's target: its name (a) and its class (b). */
public final class a_2 {
    public static final String a = "camerax.core.target.name";
    public static final String b = "camerax.core.target.class";

    private a_2() {
    }
}
