// Written from its caller (AuthController.requestOAuthToken): the value the auth screen hands its view with REQUEST_OAUTH_TOKEN.
package app.tokens;

/**
 * What the view gets with a REQUEST_OAUTH_TOKEN action: kind 21 (the only one built) asks for the
 * token of the OAuth provider the user chose; the view answers through the controller's
 * authenticate(method, value).
 */
public final class OAuthTokenFactory {
    public final int kind;

    public OAuthTokenFactory(int kind) {
        this.kind = kind;
    }
}
