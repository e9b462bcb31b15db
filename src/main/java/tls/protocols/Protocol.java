package tls.protocols;

import java.util.Map;

/**
 * The key-exchange groups a TLS client hello can offer (the IANA "TLS Supported Groups"), by their
 * code: the "supported_groups" list of a TLS setting.
 */
public enum Protocol {
    SECP256R1(23),
    SECP384R1(24),
    SECP521R1(25),
    X25519(29),
    X448(30),
    FFDHE2048(256),
    FFDHE3072(257),
    FFDHE4096(258),
    FFDHE6144(259),
    FFDHE8192(260),
    X25519_MLKEM768(0x11EC),
    X25519_KYBER768_DRAFT00(0x6399);

    /** Code to group; null until a caller builds it (TableFactory kind 8). */
    public static Map byCode;

    public final int code;

    Protocol(int code) {
        this.code = code;
    }
}
