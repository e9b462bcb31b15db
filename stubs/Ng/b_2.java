// Stand-in for Stripe 3DS2's ChallengeRequestData under R8's short name Ng.b_2: the ids a challenge request carries.
package Ng;

/** a: message version; b: 3DS server transaction id; c: ACS transaction id; d: SDK transaction id. */
public class b_2 {

    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public b_2(String messageVersion, String threeDsServerTransId, String acsTransId, String sdkTransId) {
        this.a = messageVersion;
        this.b = threeDsServerTransId;
        this.c = acsTransId;
        this.d = sdkTransId;
    }
}
