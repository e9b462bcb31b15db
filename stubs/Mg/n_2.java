// Stand-in for Stripe 3DS2's ChallengeRequestExecutor.Config under R8's short name Mg.n_2.
package Mg;

/** Where and how challenge requests are sent: the ACS URL and the keys' transaction ids. */
public class n_2 {

    public final String acsUrl;

    public n_2(String acsUrl) {
        this.acsUrl = acsUrl;
    }
}
