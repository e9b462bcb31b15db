package app.scheme;

import app.extensions.Extensions;
import java.util.ArrayList;
import tls.TlsVersionName;

/**
 * The TLS ClientHello settings being built for a connection; the scheme steps overwrite only the
 * fields their scheme sets, and the selector step picks the extension list and its group.
 */
public class SchemeOptions {
    public Boolean useGrease;
    public Boolean useSessionTicket;
    public Boolean useEarlyData;
    public Boolean useOcspStapling;
    public Boolean useSct;
    public Boolean useAlpn;
    public String serverName;
    public TlsVersionName minVersion;
    public TlsVersionName maxVersion;
    public ArrayList cipherSuites;
    public ArrayList supportedGroups;
    public ArrayList signatureAlgorithms;
    public ArrayList alpnProtocols;
    public ArrayList extensions;
    public Extensions extensionGroup;

    @Override
    public String toString() {
        return "SchemeOptions(serverName=" + serverName + ", minVersion=" + minVersion + ", maxVersion=" + maxVersion
                + ", cipherSuites=" + cipherSuites + ", extensions=" + extensions + ", extensionGroup=" + extensionGroup + ")";
    }
}
