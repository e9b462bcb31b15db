package app.oauth;

/**
 * A third-party account the passenger can sign in with.
 */
public enum OAuthProvider {
    GOOGLE,
    FACEBOOK,
    APPLE
}
