package app.presentation.misc;

import android.view.View;
import android.widget.ImageView;

import app.accessor.ItemState;
import binding.ImageViewBinding;

/**
 * Shows a row's value state: kind 1 (nothing given) hides the value, kind 2 (selected) shows it
 * in its selected (activated) look with no picture, kind 3 shows its image (the saved image's data URI or address).
 */
public final class ItemValueView {
    public final ImageView view;
    private final ImageViewBinding<ImageView> image;
    private ItemState value;

    public ItemValueView(ImageView view) {
        this.view = view;
        this.image = new ImageViewBinding<>(view);
    }

    public void setValue(ItemState state) {
        this.value = state;
        if (state == null || state.kind == 1) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setActivated(state.kind == 2);
        image.setValue(state.kind == 2 ? null : state.icon);
    }

    public ItemState getValue() {
        return value;
    }
}
