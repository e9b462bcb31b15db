package androidx.core.view;

import android.view.View;

/** Stand-in for androidx.core: view properties through the platform calls. */
public final class ViewCompat {

    private ViewCompat() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
