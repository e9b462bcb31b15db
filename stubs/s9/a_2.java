package s9;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Stripe's ModelJsonParser (shortened s9.a_2): t0 builds a model from a JSON response. */
public interface a_2 {
    Tf.h_2 t0(JSONObject json) throws JSONException;
}
