package tls;

/**
 * Mutable form of TlsSettings while a request's options are put together: the SNI name and the
 * client hello bytes.
 */
public final class TlsSettingsBuilder {
    public String sni;
    public byte[] data;
}
