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
}
