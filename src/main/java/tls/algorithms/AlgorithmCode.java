package tls.algorithms;

import java.util.Map;

/**
 * The certificate compression algorithms a TLS client hello can offer (RFC 8879), by their code:
 * the "cert_compress_algs" list of a TLS setting.
 */
public enum AlgorithmCode {
    ZLIB(1),
    BROTLI(2),
    ZSTD(3);

    /** Code to algorithm; null until a caller builds it (TableFactory kind 6). */
    public static Map byCode;

    public final int code;

    AlgorithmCode(int code) {
        this.code = code;
    }
}
