package app.customer;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;

/**
 * The customer details handed to a partner's delivery page: a JSON object, written as URL-safe
 * Base64 text so it can stand in a query or form value as it is.
 */
public final class CustomerData {
    public final JSONObject json;

    public CustomerData(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
