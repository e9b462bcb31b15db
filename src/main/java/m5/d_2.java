package m5;

import app.functional.ValueConsumer;

/**
 * A consumer of a stream's error: the handler a subscription hands its failure to, usable both
 * where a value consumer (Vh.f_2) and where a ValueConsumer is taken.
 */
public interface d_2 extends Vh.f_2, ValueConsumer<Object> {
    @Override
    void accept(Object value);

    /** facebook-core's GraphRequest.newPostRequest (shortened m5.d_2.r): a POST of graphObject to graphPath. */
    static Q1.w_2 r(Object accessToken, String graphPath, org.json.JSONObject graphObject, Object callback) {
        return new Q1.w_2(accessToken, graphPath, graphObject, "POST", callback);
    }
}
