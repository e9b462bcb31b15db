// Stand-in for the Facebook Android SDK: its crash-shield handler under its short name (X1.l).
package X1;

/** i: whether crash shielding is on; the SDK's features switch it on once enabled. */
public final class l {
    public static volatile boolean i;

    private l() {
    }
}
