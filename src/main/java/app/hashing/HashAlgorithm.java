package app.hashing;

import java.util.Map;

/** The TLS hash algorithms (RFC 5246 HashAlgorithm registry), each with its wire code. */
public enum HashAlgorithm {
    NONE(0),
    MD5(1),
    SHA1(2),
    SHA224(3),
    SHA256(4),
    SHA384(5),
    SHA512(6),
    INTRINSIC(8);

    /** The algorithms by code, made on first lookup. */
    public static Map byCode;

    public final int code;

    HashAlgorithm(int code) {
        this.code = code;
    }
}
