package auth;

/** Told by the session when the server has authorized it, with the token the server gave. */
public interface Authenticator {
    /** authorized is true when the token comes from a successful authorization. */
    void authenticate(String token, boolean authorized);
}
