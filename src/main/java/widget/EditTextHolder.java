package widget;

import android.app.Activity;
import android.widget.EditText;

import state.EditTextState;

/**
 * Holds a screen's text input (the EditText with the given id in the activity's layout) for the
 * presenter that reads and fills it.
 */
public final class EditTextHolder implements EditTextState {
    public final EditText view;

    public EditTextHolder(Activity activity, int viewId) {
        EditText found = activity.findViewById(viewId);
        if (found == null) {
            throw new IllegalArgumentException("No EditText with id " + viewId + " in " + activity);
        }
        this.view = found;
    }
}
