/*
 * Ties a button's selected state to a visibility flag. When the flag turns on, it also posts a
 * DispatchRunnable carrying the recycler view, the button and the list holder.
 */
package app.customer.list;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.DispatchRunnable;
import app.ui.EnableableView;

public final class ButtonListBinder implements EnableableView {

    public final Button button;
    public final RecyclerView recyclerView;
    public final ButtonItemHolderWithList holder;

    public ButtonListBinder(Button button, RecyclerView recyclerView, ButtonItemHolderWithList holder) {
        this.button = button;
        this.recyclerView = recyclerView;
        this.holder = holder;
    }

    /**
     * The enabled flag has no effect on this binder; only visibility is acted on.
     */
    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void setVisible(boolean visible) {
        button.setSelected(visible);

        if (visible) {
            // post queues the runnable on the UI thread to run after this call returns. Nothing is
            // posted when the flag is false, so turning off only clears the selection.
            button.post(new DispatchRunnable(recyclerView, button, holder, 24));
        }
    }

}
