// Stand-in for androidx.collection's ContainerHelpers (AAR-era androidx.collection internals), under its shortened name A.i_2.
package A;

/** The shared helpers of the sparse arrays: a marks a slot whose entry was deleted. */
public final class i_2 {
    public static final Object a = new Object();

    private i_2() {
    }
}
