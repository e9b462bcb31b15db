package views;

import android.view.View;

/** The text view with the given id inside a list row, found once when the row is made. */
public final class TextWrapper<T extends View> implements state.TextState {
    public final T view;

    @SuppressWarnings("unchecked")
    public TextWrapper(View parent, int viewId) {
        View found = parent.findViewById(viewId);
        if (found == null) {
            throw new IllegalStateException("No view with id 0x" + Integer.toHexString(viewId) + " under " + parent + ".");
        }
        this.view = (T) found;
    }
}
