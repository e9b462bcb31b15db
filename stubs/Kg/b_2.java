// Stand-in for Stripe 3DS2's DefaultMessageTransformer under R8's short name Kg.b_2: its live-mode flag and counters.
package Kg;

/**
 * a: whether the ACS-to-SDK counter is checked (live mode); b: the SDK-to-ACS counter; c: the
 * ACS-to-SDK counter.
 */
public class b_2 implements d_2 {

    public final boolean a;
    public byte b;
    public byte c;

    public b_2(boolean isLiveMode) {
        this.a = isLiveMode;
    }

    /** Whether a decrypted JWE part is usable: present and not empty. */
    public static boolean a(String value) {
        return value != null && !value.isEmpty();
    }
}
