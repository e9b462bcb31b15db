package app.holder;

import android.os.Bundle;

/**
 * Makes bundles.
 */
public final class Bundles {
    private Bundles() {
    }

    /** A new empty bundle. */
    public static Bundle bundleOf() {
        return new Bundle();
    }
}
