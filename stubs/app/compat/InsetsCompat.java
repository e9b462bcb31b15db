// Stand-in for androidx.core's ViewCompat (insets part), under the name the app's code uses.
package app.compat;

import android.view.View;

import Z.p_2;
import Z.r0_2;

/** Installs window-insets listeners on views. */
public final class InsetsCompat {

    private InsetsCompat() {
    }

    /**
     * Makes the listener hear the insets the view is given (as compat insets); null removes it. The
     * platform insets go on unchanged to the view's children.
     */
    public static void setOnApplyWindowInsetsListener(View view, p_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            listener.t(v, new r0_2(insets));
            return insets;
        });
    }
}
