package app.customer.list;


import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.DispatchRunnable;
import app.ui.EnableableView;

/**
 * The list part of a button row (ButtonHolder): selects the button when visible and deselects it
 * when hidden; when shown, the list scrolls to the row once the pending layout pass is done.
 */
public final class ButtonHolderBinder implements EnableableView {

    public final Button button;
    public final RecyclerView recyclerView;
    public final ButtonHolder holder;

    public ButtonHolderBinder(Button button, RecyclerView recyclerView, ButtonHolder holder) {
        this.button = button;
        this.recyclerView = recyclerView;
        this.holder = holder;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setVisible(boolean visible) {
        button.setSelected(visible);
        if (visible) {
            // Kind 25 is the ButtonHolder twin of the list row's scroll (kind 24).
            button.post(new DispatchRunnable(recyclerView, button, holder, 25));
        }
    }
}
