package app.keyexchange;

import java.util.Map;

/**
 * The TLS key exchange groups a client hello can offer (supported_groups, IANA TLS Supported
 * Groups registry), each with its wire code.
 */
public enum KeyExchange {
    SECP256R1(23),
    SECP384R1(24),
    SECP521R1(25),
    X25519(29),
    X448(30),
    FFDHE2048(256),
    FFDHE3072(257),
    FFDHE4096(258),
    FFDHE6144(259),
    FFDHE8192(260);

    /** The groups by code, made on first lookup. */
    public static Map byCode;

    public final int code;

    KeyExchange(int code) {
        this.code = code;
    }
}
