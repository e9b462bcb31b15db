// Stand-in for Stripe 3DS2's ErrorReporter interface under R8's short name Jg.e_2.
package Jg;

/** Reports an error the SDK met. */
public interface e_2 {
    void a(Throwable error);
}
