package listener;

import android.view.View;

import binding.ToggleBinding;

/** Click listener of the view that holds a toggle (a whole row): a tap on it flips the toggle. */
public final class ToggleClickListener implements View.OnClickListener {

    public final ToggleBinding<?> toggle;
    /** The view the listener is set on. */
    public final View container;

    public ToggleClickListener(ToggleBinding<?> toggle, View container) {
        this.toggle = toggle;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        toggle.toggle();
    }
}
