// Stand-in for Play Core's app update manager under R8's short name (r4.i_2), made for a context.
package r4;

import android.content.Context;

/** The update manager of one context. */
public class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
