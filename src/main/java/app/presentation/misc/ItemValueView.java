package app.presentation.misc;

import android.view.View;
import android.widget.TextView;

import app.accessor.ItemState;
import app.value.ValidatedString;

/**
 * Shows a row's value state: kind 1 (nothing given) hides the value, kind 2 (selected) shows it
 * in its selected (activated) look with no text, kind 3 shows its string.
 */
public final class ItemValueView {
    public final TextView view;
    private ItemState value;

    public ItemValueView(TextView view) {
        this.view = view;
    }

    public void setValue(ItemState state) {
        this.value = state;
        if (state == null || state.kind == 1) {
            view.setText(null);
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setActivated(state.kind == 2);
        if (state.kind == 2) {
            view.setText(null);
        } else {
            view.setText(state.icon instanceof ValidatedString ? ((ValidatedString) state.icon).value : null);
        }
    }

    public ItemState getValue() {
        return value;
    }
}
