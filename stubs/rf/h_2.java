// Stand-in for Gson's JsonIOException under R8's short name (rf.h_2).
package rf;

/** A type Gson cannot read or write; the kind and the flag are the form R8 gave its constructor. */
public class h_2 extends RuntimeException {
    public final int kind;

    public h_2(String message, int kind, byte unused) {
        super(message);
        this.kind = kind;
    }
}
