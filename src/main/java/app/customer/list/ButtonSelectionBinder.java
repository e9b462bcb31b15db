/*
 * Maps the visibility flag onto the button's selected state and ignores the enabled flag, so the
 * button never changes its enabled state.
 */
package app.customer.list;

import android.widget.Button;

import app.ui.EnableableView;

public final class ButtonSelectionBinder implements EnableableView {

    public final Button button;

    public ButtonSelectionBinder(Button button) {
        this.button = button;
    }

    @Override
    public void setVisible(boolean visible) {
        button.setSelected(visible);
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

}
