// Stand-in for the Facebook Android SDK: a graph request callback under the short name the code calls (Q1.s_2); kind picks which SDK callback it is.
package Q1;

/** Told a graph request's response; no request is sent here, so it is never told. */
public final class s_2 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }
}
