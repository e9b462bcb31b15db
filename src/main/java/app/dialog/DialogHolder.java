package app.dialog;

import android.os.Handler;
import android.os.Looper;

import java.util.function.BiConsumer;

import app.map.overlay2.CardInfoBase;
import app.proto.NamedState;

/**
 * Holds the callbacks of a screen's dialogs: resultCallback hears whether a dialog is shown (true)
 * or hidden (false), after delayMillis when animated; dismissCallback hears each dismiss at once.
 */
public final class DialogHolder {
    public final Handler handler;
    public final long delayMillis;
    public BiConsumer<NamedState, Boolean> resultCallback;
    public CardInfoBase dismissCallback;

    public DialogHolder(long delayMillis) {
        this.handler = new Handler(Looper.getMainLooper());
        this.delayMillis = delayMillis;
    }

    /** A dialog of the screen was dismissed: dismissCallback hears it at once, with no result. */
    public void dismiss() {
        if (dismissCallback != null) {
            dismissCallback.accept(this, null);
        }
    }

    /** The screen the dialogs show over. */
    public android.content.Context context;
    /** The screen's manager of dialogs, handed to each dialog made. */
    public Object manager;
    /** Hears the button pressed in the dialog shown and runs its action (the actions' results go to actionCallback). */
    public InfoDialog.ButtonListener listener = (dialog, index) -> onButton(index);
    /** Hears what the action of a pressed button gives (the screen's event for it); null: nobody. */
    public java.util.function.Consumer<Object> actionCallback;
    /** The state of the dialog shown; null before the first. */
    public NamedState info;
    /** The actions of the dialog's buttons, in order (the close action after them). */
    public java.util.List actions = new java.util.ArrayList();
    /** The text typed in a form dialog. */
    public Object inputValue;
    /** The dialog shown; null while none is. */
    public InfoDialog dialog;

    /** Closes the dialog shown, if any. */
    public void dismissDialog() {
        InfoDialog shown = dialog;
        dialog = null;
        if (shown != null) {
            shown.dismiss();
        }
    }

    /** Shows the state's actions as the dialog's buttons, and the footer action after them when there is one. */
    public void bindButtons(InfoDialog dialog, app.proto.ActionState state) {
        java.util.List<app.action.ActionHolder> all = new java.util.ArrayList<>(state.actions);
        if (state.footer != null) {
            all.add(state.footer);
        }
        actions = all;
        java.util.List<app.events3.ButtonSpec> specs = new java.util.ArrayList<>();
        for (app.action.ActionHolder action : all) {
            specs.add(action.button);
        }
        dialog.setButtons(specs);
    }

    /** The button at index was pressed: its action runs and actionCallback hears what it gives. */
    public void onButton(int index) {
        app.action.ActionHolder action = null;
        if (index >= 0 && index < actions.size()) {
            action = (app.action.ActionHolder) actions.get(index);
        } else if (index == actions.size() && info instanceof app.proto.ActionState) {
            // The close control stands for the state's footer action.
            action = ((app.proto.ActionState) info).footer;
        }
        if (action == null) {
            return;
        }
        Object result = action.perform();
        // A form's input action gives what its validator makes of the text typed.
        if (info instanceof app.proto.FormState && action == ((app.proto.FormState) info).inputAction) {
            result = ((app.proto.FormState) info).validator.apply(inputValue);
        }
        if (actionCallback != null) {
            actionCallback.accept(result);
        }
    }
}
