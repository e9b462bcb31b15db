// Stands in for stripe-android's 3DS2 SDK transaction (AAR-only): a card's 3-D Secure challenge, a billing service that can't run here.
package com.stripe.android.stripe3ds2.transaction;

/**
 * Stand-in for the SDK's 3-D Secure transaction: its challenge answers not authorised, unless a
 * test sets authorised.
 */
public final class Transaction {
    /** Whether a challenge authorises the card; false unless a test sets it. */
    public static volatile boolean authorised;

    private Transaction() {
    }

    /**
     * The challenge of a card's 3-D Secure payment (its id): it completes when authorised, else it
     * ends in an error. The answer is read when the challenge runs.
     */
    public static Sh.a_2 doChallenge(String paymentId) {
        return new Sh.a_2() {
            @Override
            protected void subscribeActual(Sh.c_2 observer) {
                observer.b(new Th.c_2() {
                    @Override
                    public void c() {
                    }

                    @Override
                    public boolean isDisposed() {
                        return false;
                    }
                });
                if (authorised) {
                    observer.onComplete();
                } else {
                    observer.onError(new IllegalStateException("3-D Secure not authorised for " + paymentId));
                }
            }
        };
    }
}
