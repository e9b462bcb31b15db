package R1;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for facebook-core's AppEventsLoggerImpl (shortened R1.m_2): f logs an event with its
 * parameters into the queue of this logger's app (R1.j_2), d logs one by name.
 */
public class m_2 {
    public final Context context;
    public final b_2 key;

    public m_2(Context context, String applicationId) {
        this.context = context;
        this.key = new b_2(null, applicationId != null ? applicationId : Q1.n_2.b());
    }

    public void f(String eventName, Double valueToSum, Bundle parameters, boolean isImplicitlyLogged, UUID sessionId) {
        Bundle params = parameters != null ? new Bundle(parameters) : new Bundle();
        if (valueToSum != null) params.putDouble("_valueToSum", valueToSum);
        if (isImplicitlyLogged) params.putString("_implicitlyLogged", "1");
        if (sessionId != null) params.putString("_session_id", sessionId.toString());
        j_2.a.f(key).a(new f_2(eventName, params));
    }

    public void d(Bundle parameters, String eventName) {
        f(eventName, null, parameters, false, null);
    }

    /** Logs an event with a value to sum (a price) and its parameters. */
    public void e(String eventName, Double valueToSum, Bundle parameters) {
        f(eventName, valueToSum, parameters, false, null);
    }
}
