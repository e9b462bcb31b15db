// Written from its callers (DispatchAdapter kind 8): the checkout step that gets a native pay token before a native Apple Pay selection goes on.
package checkout;

/** Holds the token service a native Apple Pay selection asks for its payment token. */
public class NativePayHandler {
    /** Asks the platform's pay sheet for a token for the chosen option; the single gives the token. */
    public interface TokenService {
        Sh.t_2 requestToken(Object option, boolean nativePay);
    }

    public final TokenService tokenService;

    public NativePayHandler(TokenService tokenService) {
        this.tokenService = tokenService;
    }
}
