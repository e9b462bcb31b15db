package S1;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for facebook-core's codeless text watcher registry (shortened S1.d_2): b(view) starts
 * watching an edit text; each view is kept once and only while it lives.
 */
public class d_2 {
    public final Set<View> watched = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public void b(View view) {
        watched.add(view);
    }
}
