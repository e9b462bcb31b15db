// Stand-in for a CameraX use case class under the short name the code calls (v.a_2): the target class a use case's options name.
package v;

/** The use case a target configuration is for. */
public final class a_2 {
    private a_2() {
    }
}
