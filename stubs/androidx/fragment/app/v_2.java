package androidx.fragment.app;

import android.os.Bundle;

/**
 * Stand-in for AndroidX Fragment (an AAR-only library): the part of a fragment (shortened v_2) that
 * restores its view's saved state: {@code d} is the saved view-registry state, {@code g0} the view's
 * lifecycle owner, whose state controller {@code e} takes it on with {@code h}.
 */
public class v_2 {
    public Bundle d;
    public ViewOwner g0 = new ViewOwner();

    /** The lifecycle owner of a fragment's view (FragmentViewLifecycleOwner). */
    public static final class ViewOwner {
        public final StateController e = new StateController();
    }

    /** The saved-state controller of a view owner; h(state) restores the registry from state. */
    public static final class StateController {
        public Bundle restoredState;
        public boolean restored;

        public final void h(Bundle state) {
            this.restoredState = state;
            this.restored = true;
        }
    }
}
