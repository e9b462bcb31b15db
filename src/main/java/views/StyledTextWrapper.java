package views;

import android.view.View;
import android.widget.TextView;

import state.StyledTextState;

/**
 * A text view inside a row whose look follows a style state: each subclass maps the state to a
 * text appearance resource.
 */
public abstract class StyledTextWrapper<T extends TextView> implements StyledTextState {
    public final T view;

    @SuppressWarnings("unchecked")
    public StyledTextWrapper(View parent, int id) {
        View found = parent.findViewById(id);
        if (found == null) {
            throw new IllegalStateException("No view with id 0x" + Integer.toHexString(id) + " under " + parent + ".");
        }
        this.view = (T) found;
    }

    /** The text appearance resource for state. */
    public abstract int getStyleRes(StyledTextState.Style state);

    public void setText(CharSequence text) {
        this.view.setText(text);
    }

    public void setStyle(StyledTextState.Style state) {
        this.view.setTextAppearance(getStyleRes(state));
    }
}
