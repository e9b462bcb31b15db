package request;

import endpoint.HostPort;

import tls.CertificatePins;
import tls.TlsSettings;

/**
 * Collects the parts of a network request while they are looked up one by one: address, HTTP
 * request data, options, certificate pins, TLS client hello settings and tunnel. The data,
 * options and TLS parts are held as their builders, so later lookups can still change them.
 */
public final class RequestOptionsBuilder {
    public HostPort hostPort;
    public Object httpRequestData;
    public Object networkOptions;
    public CertificatePins certificatePins;
    public Object tlsSettings;
    public Object tunnel;

    public void setHostPort(HostPort hostPort) {
        this.hostPort = hostPort;
    }

    public void setCertificatePins(CertificatePins certificatePins) {
        this.certificatePins = certificatePins;
    }

    /** Keeps a builder copy of settings; null clears them. */
    public void setTlsSettings(TlsSettings settings) {
        this.tlsSettings = settings == null ? null : TlsSettings.toBuilder(settings);
    }
}
