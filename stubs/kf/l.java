// Stand-in for Nimbus JOSE's JWEHeader under R8's short name kf.l: a parsed JWE protected header.
package kf;

import org.json.JSONException;
import org.json.JSONObject;

/** The header's "alg", "enc" (F) and "zip" (H, null when absent), and the Base64URL part it came from. */
public final class l {

    public final String alg;
    public final f_2 F;
    public final String H;
    private final JSONObject json;
    private final h_2 parsedPart;

    private l(JSONObject json, h_2 parsedPart) {
        this.json = json;
        this.parsedPart = parsedPart;
        this.alg = json.optString("alg", null);
        this.F = f_2.parse(json.optString("enc", ""));
        this.H = json.has("zip") ? json.optString("zip") : null;
    }

    /** Parses the header from its Base64URL part. */
    public static l c(h_2 part) {
        JSONObject json;
        try {
            json = new JSONObject(part.c());
        } catch (JSONException | IllegalArgumentException e) {
            throw new app.wire.ParseException("Invalid JSON object: " + e.getMessage());
        }
        if (!json.has("alg") || !json.has("enc")) {
            throw new app.wire.ParseException("The JWE header must have \"alg\" and \"enc\" parameters");
        }
        return new l(json, part);
    }

    /** The Base64URL part the header was parsed from (the JWE's additional authenticated data). */
    public h_2 a() {
        return parsedPart;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
