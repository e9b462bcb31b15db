// Written from its callers: the server-certificate trust policy a TLS option setter (FieldSetter) stores on TlsOptions.
package security;

/**
 * How a connection decides to trust the server's certificate; the option setters only store it on
 * the TLS options, no member of it is read.
 */
public interface TrustPolicy {
}
