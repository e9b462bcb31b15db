package widget;

import android.app.Activity;
import android.widget.EditText;

import state.EditTextState;

/**
 * Holds a screen's text input (the EditText with the given id in the activity's layout) for the
 * presenter that reads and fills it: the text field binding a text presenter binds (what is typed
 * goes to the subscribed consumer).
 */
public final class EditTextHolder extends app.widget.ButtonWidget implements EditTextState {

    public EditTextHolder(Activity activity, int viewId) {
        super(activity, viewId);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("No EditText with id " + viewId + " in " + activity);
        }
    }
}
