package inflate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates list rows and other layouts from a parent's context. */
public final class Inflation {

    private Inflation() {
    }

    /**
     * The view of layoutId, inflated with parent's context against root (attached to it when
     * attach is true); message names the call in the error thrown if nothing is inflated.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach, String message) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
        if (view == null) throw new NullPointerException(message + " must not be null");
        return view;
    }
}
