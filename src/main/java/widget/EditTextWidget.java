package widget;

import android.app.Activity;
import android.widget.EditText;

import state.EditTextState;

/**
 * The text input a screen's presenter reads and fills: the EditText with the given id in the
 * activity's layout.
 */
public final class EditTextWidget implements EditTextState {
    public final EditText view;

    public EditTextWidget(Activity activity, int viewId) {
        EditText found = activity.findViewById(viewId);
        if (found == null) {
            throw new IllegalArgumentException("No EditText with id " + viewId + " in " + activity);
        }
        this.view = found;
    }
}
