// Stand-in for Stripe's core Logger under R8's short name Of.b_2: debug and error lines, written only when enabled.
package Of;

import android.util.Log;

public class b_2 {

    public final boolean enabled;

    public b_2(boolean enabled) {
        this.enabled = enabled;
    }

    public void a(String message) {
        if (enabled) Log.d("StripeSdk", message);
    }

    public void b(String message, Throwable error) {
        if (enabled) Log.e("StripeSdk", message, error);
    }
}
