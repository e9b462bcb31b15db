package widget;

import android.app.Activity;

import state.EditTextState;

/**
 * Holds a screen's text input (the EditText with the given id in the activity's layout) for the
 * presenter that reads and fills it: a text field binding (ButtonWidget as the consumer view a text
 * presenter binds), so what is typed reaches the presenter and its error shows on the field.
 */
public final class EditTextHolder extends app.widget.ButtonWidget implements EditTextState {

    public EditTextHolder(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
