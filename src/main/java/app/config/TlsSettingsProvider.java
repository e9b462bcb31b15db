package app.config;

import tls.TlsSettings;

/**
 * Gives the TLS settings the connections are made with.
 */
public interface TlsSettingsProvider {
    TlsSettings provide();
}
