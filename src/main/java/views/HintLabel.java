package views;

import android.view.View;

/** A hint shown under an input; only shown or hidden by its callers. */
public final class HintLabel {
    public final View view;

    public HintLabel(View view) {
        this.view = view;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
