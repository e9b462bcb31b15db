package app.mappers;

import app.tls.SignatureScheme;

import java.util.Locale;
import java.util.function.Function;

/**
 * Maps one name of a TLS setting list to its value: kind 28 names a signature scheme
 * ("ecdsa_secp256r1_sha256", any case; unknown names give null); kinds 27 (certificate
 * compression algorithms) and 29 (supported groups) keep the name itself, in lower case.
 */
public final class NameMapper implements Function<Object, Object> {
    public final int kind;

    public NameMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        String name = String.valueOf(value).trim();
        if (name.isEmpty()) {
            return null;
        }
        if (kind == 28) {
            try {
                return SignatureScheme.valueOf(name.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException unknown) {
                return null;
            }
        }
        return name.toLowerCase(Locale.ROOT);
    }
}
