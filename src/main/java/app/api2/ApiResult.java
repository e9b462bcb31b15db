// Written from its callers (app.dispatch4.TaggedCallback kind 4, app.customer.payment.StateMapper kinds 12 and 15): a server answer as the document and payment flows read it.
package app.api2;

/**
 * A server answer: whether the request succeeded, the token it hands back when it did not (so the
 * caller can retry, e.g. a document upload), and the data it carries.
 */
public class ApiResult {
    public boolean success;
    public String token;
    public Object data;

    public ApiResult() {
    }

    public ApiResult(boolean success, String token, Object data) {
        this.success = success;
        this.token = token;
        this.data = data;
    }
}
