// Written from its callers (app.flow3.CredentialRepository): where an added payment account is kept once the server confirms it.
package app.storage;

/** Keeps a payment account the server returned for an add request (the repository binds it as a persister). */
public interface AccountSink {
    /** Keeps the account and gives it back. */
    Object store(Object account);
}
