package josejwt;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The claims of a JWT by name. The registered claims must have their types: "aud" a list of
 * strings, "exp", "nbf" and "iat" dates, "iss", "sub" and "jti" strings; others are kept as given.
 */
public final class ClaimsSet {
    public final Map<String, Object> claims;

    public ClaimsSet(Map<String, Object> claims) {
        for (Map.Entry<String, Object> entry : claims.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            switch (entry.getKey()) {
                case "aud":
                    if (!(value instanceof List)) {
                        throw new IllegalArgumentException("The aud claim must be a list of strings");
                    }
                    for (Object audience : (List<?>) value) {
                        if (!(audience instanceof String)) {
                            throw new IllegalArgumentException("The aud claim must be a list of strings");
                        }
                    }
                    break;
                case "exp":
                case "nbf":
                case "iat":
                    if (!(value instanceof Date)) {
                        throw new IllegalArgumentException("The " + entry.getKey() + " claim must be a date");
                    }
                    break;
                case "iss":
                case "sub":
                case "jti":
                    if (!(value instanceof String)) {
                        throw new IllegalArgumentException("The " + entry.getKey() + " claim must be a string");
                    }
                    break;
                default:
                    break;
            }
        }
        this.claims = Collections.unmodifiableMap(new LinkedHashMap<>(claims));
    }

    public Object getClaim(String name) {
        return claims.get(name);
    }
}
