package ui;

import android.view.ViewGroup;

/** Applies window insets to a container. */
public interface InsetsHandler {
    void invoke(ViewGroup container, Z.r0_2 insets);
}
