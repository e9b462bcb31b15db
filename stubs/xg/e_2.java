// Stand-in for Stripe's PaymentLauncherContract.Args under R8's short name xg.e_2: what a payment launcher is started with.
package xg;

/** a: the publishable key; b: the connected account id, or null. */
public class e_2 {

    public final String a;
    public final String b;

    public e_2(String publishableKey, String stripeAccountId) {
        this.a = publishableKey;
        this.b = stripeAccountId;
    }
}
