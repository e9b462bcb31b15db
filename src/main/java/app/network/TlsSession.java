// Written from its callers (app.cache.CallableTask kind 4): a TLS session of a connection, made from its client hello settings.
package app.network;

import tls.TlsSettings;

/** A TLS session: the session it resumes (null for a new one) and the client hello settings it uses. */
public final class TlsSession {
    public final Object resumed;
    public final TlsSettings settings;

    public TlsSession(Object resumed, TlsSettings settings) {
        this.resumed = resumed;
        this.settings = settings;
    }
}
