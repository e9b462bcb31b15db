package josekeys;

import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.text.ParseException;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import josejson.JsonObjects;

/** A public elliptic curve JSON Web Key ("kty" EC): its curve and the base64url x and y coordinates, with optional metadata. */
public final class EcJwk {
    public final CurveSpec curve;
    public final String x;
    public final String y;
    public final String use;
    public final Set<String> operations;
    public final String algorithm;
    public final String keyId;
    public final URI x509Url;
    public final String x509Thumbprint;
    public final String x509Sha256Thumbprint;
    public final List<String> x509Chain;
    public final Date expiresAt;
    public final Date notBefore;
    public final Date issuedAt;
    public final KeyStore keyStore;

    public EcJwk(CurveSpec curve, String x, String y, String use, Set<String> operations, String algorithm,
                 String keyId, URI x509Url, String x509Thumbprint, String x509Sha256Thumbprint,
                 List<String> x509Chain, Date expiresAt, Date notBefore, Date issuedAt, KeyStore keyStore) {
        if (curve == null) {
            throw new IllegalArgumentException("The curve must not be null");
        }
        if (x == null) {
            throw new IllegalArgumentException("The x coordinate must not be null");
        }
        if (y == null) {
            throw new IllegalArgumentException("The y coordinate must not be null");
        }
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.use = use;
        this.operations = operations;
        this.algorithm = algorithm;
        this.keyId = keyId;
        this.x509Url = x509Url;
        this.x509Thumbprint = x509Thumbprint;
        this.x509Sha256Thumbprint = x509Sha256Thumbprint;
        this.x509Chain = x509Chain;
        this.expiresAt = expiresAt;
        this.notBefore = notBefore;
        this.issuedAt = issuedAt;
        this.keyStore = keyStore;
    }

    /**
     * Base64url of a coordinate as an unsigned big-endian number of exactly ceil(fieldSize / 8)
     * bytes: a sign byte is dropped, short values are zero-padded in front.
     */
    public static String encodeCoordinate(int fieldSize, BigInteger coordinate) {
        byte[] bytes = coordinate.toByteArray();
        int length = (fieldSize + 7) / 8;
        byte[] fixed = new byte[length];
        if (bytes.length >= length) {
            System.arraycopy(bytes, bytes.length - length, fixed, 0, length);
        } else {
            System.arraycopy(bytes, 0, fixed, length - bytes.length, bytes.length);
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(fixed);
    }

    /** Reads an EC key from its JSON object; "kty" must be "EC". */
    public static EcJwk parse(Map<String, Object> json) throws ParseException {
        if (!"EC".equals(JsonObjects.getTyped(json, "kty", String.class))) {
            throw new ParseException("The key type \"kty\" must be EC", 0);
        }
        String crv = JsonObjects.getTyped(json, "crv", String.class);
        String x = JsonObjects.getTyped(json, "x", String.class);
        String y = JsonObjects.getTyped(json, "y", String.class);
        if (crv == null || x == null || y == null) {
            throw new ParseException("An EC key needs \"crv\", \"x\" and \"y\"", 0);
        }
        List<String> ops = JsonObjects.getStringList("key_ops", json);
        return new EcJwk(CurveSpec.forName(crv), x, y, JsonObjects.getTyped(json, "use", String.class),
                ops == null ? null : new java.util.LinkedHashSet<>(ops), JsonObjects.getTyped(json, "alg", String.class),
                JsonObjects.getTyped(json, "kid", String.class), toUri(JsonObjects.getTyped(json, "x5u", String.class)),
                JsonObjects.getTyped(json, "x5t", String.class),
                JsonObjects.getTyped(json, "x5t#S256", String.class), JsonObjects.getStringList("x5c", json),
                JsonObjects.getDate("exp", json), JsonObjects.getDate("nbf", json), JsonObjects.getDate("iat", json), null);
    }

    /** The key as a JSON object; only the fields set are written. */
    public Map<String, Object> toJsonObject() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("kty", "EC");
        json.put("crv", curve.name);
        json.put("x", x);
        json.put("y", y);
        put(json, "use", use);
        put(json, "key_ops", operations);
        put(json, "alg", algorithm);
        put(json, "kid", keyId);
        put(json, "x5u", x509Url == null ? null : x509Url.toString());
        put(json, "x5t", x509Thumbprint);
        put(json, "x5t#S256", x509Sha256Thumbprint);
        put(json, "x5c", x509Chain);
        put(json, "exp", expiresAt == null ? null : expiresAt.getTime() / 1000L);
        put(json, "nbf", notBefore == null ? null : notBefore.getTime() / 1000L);
        put(json, "iat", issuedAt == null ? null : issuedAt.getTime() / 1000L);
        return json;
    }

    private static URI toUri(String value) throws ParseException {
        if (value == null) {
            return null;
        }
        try {
            return new URI(value);
        } catch (URISyntaxException e) {
            throw new ParseException("Invalid \"x5u\" URI: " + e.getMessage(), 0);
        }
    }

    private static void put(Map<String, Object> json, String name, Object value) {
        if (value != null) {
            json.put(name, value);
        }
    }

    @Override
    public String toString() {
        return JsonObjects.toJsonString(toJsonObject());
    }
}
