// Stand-in for firebase-inappmessaging-display's show-message runnable under R8's short name (q5.b_2).
package q5;

import android.app.Activity;

/** A request to show a message: the display (v), the binding to show (e) and the activity (f). */
public class b_2 {
    public final d_2 v;
    public final A6.a_2 e;
    public final Activity f;

    public b_2(d_2 display, Object binding, Activity activity) {
        this.v = display;
        this.e = (A6.a_2) binding;
        this.f = activity;
    }
}
