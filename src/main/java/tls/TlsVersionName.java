package tls;

/**
 * A TLS protocol version of the network config schemes, with the name the config JSON gives it
 * (tls_min_version, tls_max_version): label and value are that name.
 */
public enum TlsVersionName {
    TLS_1_0("TLSv1"),
    TLS_1_1("TLSv1.1"),
    TLS_1_2("TLSv1.2"),
    TLS_1_3("TLSv1.3");

    public final String label;
    public final String value;

    TlsVersionName(String name) {
        this.label = name;
        this.value = name;
    }
}
