package jose;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import josejson.JsonObjects;
import josekeys.EcJwk;

/**
 * The protected header of a JWE: the key management algorithm and content encryption method
 * (both required) and the optional parameters; only the ones set (non-null, p2c above 0) are
 * written out.
 */
public final class EncryptionHeader {
    public final JoseAlgorithms algorithm;
    public final ContentEncryption encryption;
    public final String type;
    public final String contentType;
    public final Set<String> criticalParams;
    public final URI jwkSetUrl;
    public final EcJwk jwk;
    public final URI x509Url;
    public final String x509Thumbprint;
    public final String x509Sha256Thumbprint;
    public final List<String> x509Chain;
    public final String keyId;
    public final EcJwk ephemeralPublicKey;
    public final String compression;
    public final String agreementPartyUInfo;
    public final String agreementPartyVInfo;
    public final String pbes2Salt;
    public final int pbes2Count;
    public final String iv;
    public final String authTag;
    public final String senderKeyId;
    public final String issuer;
    public final String subject;
    public final List<String> audience;
    public final Map<String, Object> customParams;
    /** The encoded header as it was parsed, or null for a header made here. */
    public final String parsedBase64;

    public EncryptionHeader(JoseAlgorithms algorithm, ContentEncryption encryption, String type, String contentType,
                            Set<String> criticalParams, URI jwkSetUrl, EcJwk jwk, URI x509Url, String x509Thumbprint,
                            String x509Sha256Thumbprint, List<String> x509Chain, String keyId,
                            EcJwk ephemeralPublicKey, String compression, String agreementPartyUInfo,
                            String agreementPartyVInfo, String pbes2Salt, int pbes2Count, String iv, String authTag,
                            String senderKeyId, String issuer, String subject, List<String> audience,
                            Map<String, Object> customParams, String parsedBase64) {
        if (algorithm == null) {
            throw new IllegalArgumentException("The JWE algorithm \"alg\" must not be null");
        }
        if (encryption == null) {
            throw new IllegalArgumentException("The encryption method \"enc\" must not be null");
        }
        this.algorithm = algorithm;
        this.encryption = encryption;
        this.type = type;
        this.contentType = contentType;
        this.criticalParams = criticalParams;
        this.jwkSetUrl = jwkSetUrl;
        this.jwk = jwk;
        this.x509Url = x509Url;
        this.x509Thumbprint = x509Thumbprint;
        this.x509Sha256Thumbprint = x509Sha256Thumbprint;
        this.x509Chain = x509Chain;
        this.keyId = keyId;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.compression = compression;
        this.agreementPartyUInfo = agreementPartyUInfo;
        this.agreementPartyVInfo = agreementPartyVInfo;
        this.pbes2Salt = pbes2Salt;
        this.pbes2Count = pbes2Count;
        this.iv = iv;
        this.authTag = authTag;
        this.senderKeyId = senderKeyId;
        this.issuer = issuer;
        this.subject = subject;
        this.audience = audience;
        this.customParams = customParams;
        this.parsedBase64 = parsedBase64;
    }

    /** The header as a JSON object, registered parameters first, then the custom ones. */
    public Map<String, Object> toJsonObject() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("alg", algorithm.name);
        json.put("enc", encryption.name);
        put(json, "typ", type);
        put(json, "cty", contentType);
        put(json, "crit", criticalParams);
        put(json, "jku", jwkSetUrl == null ? null : jwkSetUrl.toString());
        put(json, "jwk", jwk == null ? null : jwk.toJsonObject());
        put(json, "x5u", x509Url == null ? null : x509Url.toString());
        put(json, "x5t", x509Thumbprint);
        put(json, "x5t#S256", x509Sha256Thumbprint);
        put(json, "x5c", x509Chain);
        put(json, "kid", keyId);
        put(json, "epk", ephemeralPublicKey == null ? null : ephemeralPublicKey.toJsonObject());
        put(json, "zip", compression);
        put(json, "apu", agreementPartyUInfo);
        put(json, "apv", agreementPartyVInfo);
        put(json, "p2s", pbes2Salt);
        if (pbes2Count > 0) {
            json.put("p2c", pbes2Count);
        }
        put(json, "iv", iv);
        put(json, "tag", authTag);
        put(json, "skid", senderKeyId);
        put(json, "iss", issuer);
        put(json, "sub", subject);
        put(json, "aud", audience);
        if (customParams != null) {
            json.putAll(customParams);
        }
        return json;
    }

    /** The base64url form that goes first in the compact serialization (and is the AAD). */
    public String toBase64() {
        if (parsedBase64 != null) {
            return parsedBase64;
        }
        byte[] bytes = JsonObjects.toJsonString(toJsonObject()).getBytes(StandardCharsets.UTF_8);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static void put(Map<String, Object> json, String name, Object value) {
        if (value != null) {
            json.put(name, value);
        }
    }
}
