package app.jwk;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.Base64;
import java.util.Map;

/** An elliptic-curve JSON Web Key: its curve name ("crv") and public point coordinates ("x", "y"). */
public final class EcKey {

    /** One base64url-encoded coordinate of the public point. */
    public static final class Coordinate {
        public final String encoded;

        public Coordinate(String encoded) {
            this.encoded = encoded;
        }

        /** The coordinate as an unsigned big-endian number. */
        public BigInteger toBigInteger() {
            return new BigInteger(1, Base64.getUrlDecoder().decode(encoded));
        }

        @Override
        public String toString() {
            return encoded;
        }
    }

    public final String curve;
    public final Coordinate x;
    public final Coordinate y;

    public EcKey(String curve, Coordinate x, Coordinate y) {
        this.curve = curve;
        this.x = x;
        this.y = y;
    }

    /** Reads the key from a parsed JWK; the key type must be "EC" and crv, x and y must be strings. */
    public static EcKey parse(Map<String, Object> json) throws ParseException {
        if (json == null) {
            throw new ParseException("Null JWK", 0);
        }
        Object kty = json.get("kty");
        if (kty != null && !"EC".equals(kty)) {
            throw new ParseException("The key type \"kty\" must be EC", 0);
        }
        return new EcKey(string(json, "crv"), new Coordinate(string(json, "x")), new Coordinate(string(json, "y")));
    }

    private static String string(Map<String, Object> json, String name) throws ParseException {
        Object value = json.get(name);
        if (!(value instanceof String)) {
            throw new ParseException("Missing or non-string JWK member \"" + name + "\"", 0);
        }
        return (String) value;
    }
}
