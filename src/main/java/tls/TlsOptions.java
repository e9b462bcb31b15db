package tls;

import java.util.ArrayList;

/**
 * Options of the TLS client hello a connection sends: the key shares and extensions to offer
 * (null for the defaults), and whether the server name goes along.
 */
public final class TlsOptions {
    public ArrayList keyShares;
    public ArrayList extensions;
    public Boolean enableSni;
    /**
     * The other hello settings the option setters fill (null for the defaults): the extensions to
     * switch on, the server name and protocol to announce, the version range, cipher suites, a
     * resumed session's data, the supported groups and the signature algorithms.
     */
    public Boolean enableSessionTickets;
    public Boolean enableOcspStapling;
    public Boolean enableAlpn;
    public Boolean enableEarlyData;
    public String serverName;
    public Boolean enableGrease;
    public String applicationProtocol;
    public TlsVersionName minVersion;
    public TlsVersionName maxVersion;
    public ArrayList cipherSuites;
    public byte[] sessionData;
    public ArrayList supportedGroups;
    public ArrayList signatureAlgorithms;
    /** How the server's certificate is trusted (null for the platform's default). */
    public security.TrustPolicy trustPolicy;
}
