package widgets;

import android.app.Activity;

/** Binding of a text input of a screen (found by id in its activity). */
public final class EditTextBinding extends app.widget.ButtonWidget implements states.EditState, state.EditTextState, hd.InputState {

    public EditTextBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }

    /** Moves the input focus to the field; false when it can't take it. */
    public boolean requestFocus() {
        return view.requestFocus();
    }
}
