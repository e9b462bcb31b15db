package app.delivery.payload;

import app.customer.CustomerData;
import app.delivery.data.EncodedPayload;
import app.messages.AccountInfo;
import app.messages.Address;
import app.messages.EntityId;

import locale.CoreLocale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the customer data a delivery partner's page receives: the company, the customer's
 * name and contacts, the delivery address when known, the language, and the server's signature
 * over the customer info.
 */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static EncodedPayload create(EntityId companyId, AccountInfo account, Address address,
                                        CoreLocale locale, String signature) {
        JSONObject json = new JSONObject();
        try {
            json.put("companyId", String.valueOf(companyId));
            if (account != null) {
                json.put("name", account.fullName);
                json.put("phone", account.phone);
                json.put("email", account.email);
            }
            if (address != null) {
                JSONObject place = new JSONObject();
                place.put("address", address.fullAddress != null ? address.fullAddress : address.name);
                if (address.location != null) {
                    place.put("latitude", address.location.latitude);
                    place.put("longitude", address.location.longitude);
                }
                json.put("address", place);
            }
            if (locale != null) json.put("language", locale.toTag());
            json.put("signature", signature);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Can't write customer data", e);
        }
        return new EncodedPayload(new CustomerData(json));
    }
}
