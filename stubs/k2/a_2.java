// Stand-in for the Facebook Android SDK: ErrorReportData under its short name.
package k2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored error report: the file it was read from (a), its error message (b) and when it
 * happened (c). Its text is the report's JSON, as it is sent.
 */
public final class a_2 {
    public String a;
    public String b;
    public Long c;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", c);
            json.put("error_message", b);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
