// Stand-in for Stripe 3DS2's ChallengeResponseParseException under R8's short name Ng.f_2.
package Ng;

/** A challenge response that can't be used, with the protocol error it maps to. */
public class f_2 extends Exception {

    public final int a;
    public final String b;
    public final String c;

    public f_2(j_2 error, String detail) {
        super(error.description + " " + detail);
        this.a = error.code;
        this.b = error.description;
        this.c = detail;
    }
}
