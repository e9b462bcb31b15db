package binding;

import android.view.View;
import android.widget.TextView;

import state.ExpirationState;

/**
 * Binds a TextView found by id in a parent view to an expiry date whose text appearance follows
 * its status; subclasses give the style of each status.
 */
public abstract class StyledTextViewBinding<T extends TextView> implements ExpirationState {
    public final T view;

    @SuppressWarnings("unchecked")
    public StyledTextViewBinding(View parent, int viewId) {
        View found = parent.findViewById(viewId);
        if (found == null) {
            throw new IllegalArgumentException("No view with id " + viewId + " in " + parent);
        }
        this.view = (T) found;
    }

    @Override
    public void setExpiration(CharSequence text, Status status) {
        view.setTextAppearance(getExpirationStyle(status));
        view.setText(text);
    }
}
