package androidx.fragment.app;

/** Stand-in for AndroidX Fragment (an AAR-only library): The state a fragment's view is to end in after its pending effects (short-named). */
public enum f0_2 {
    REMOVED, VISIBLE, GONE, INVISIBLE;

    /** The state a view's visibility stands for. */
    public static f0_2 from(int visibility) {
        switch (visibility) {
            case android.view.View.VISIBLE: return VISIBLE;
            case android.view.View.INVISIBLE: return INVISIBLE;
            case android.view.View.GONE: return GONE;
            default: throw new IllegalArgumentException("Unknown visibility " + visibility);
        }
    }
}
