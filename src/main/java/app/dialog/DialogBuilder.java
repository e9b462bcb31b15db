package app.dialog;

import app.action.ActionHolder;
import app.dialog.button.DialogButton;
import app.events3.ButtonSpec;
import app.events3.ButtonStyle;
import app.phone2.ResourceImageSource;
import app.proto.ActionSupplier;
import app.proto.NamedState;
import app.proto.PendingAction;
import app.proto.SimpleState;
import app.proto.StateBuilder;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Collects a dialog's id, title, message, icon and buttons and builds the dialog state a screen's
 * dialog presenter shows: a SimpleState, or with an icon a PendingAction. A positive button given
 * only as text answers with what the dialog's id gives.
 */
public final class DialogBuilder extends StateBuilder {
    /** The dialog's id as the answer of its text-only buttons: a DialogId, or the number's ActionSupplier. */
    public final Supplier id;
    public ResourceImageSource icon;
    /** Text of a positive button that answers with the dialog's id. */
    public String positiveButton;

    public DialogBuilder(int id) {
        super(id);
        this.id = new ActionSupplier(id);
    }

    public DialogBuilder(DialogId id, String title) {
        super(id.id);
        this.id = id;
        this.title = title;
    }

    /** Adds the main button, which sends the given action. */
    public DialogBuilder positiveButton(DialogAction action, String text) {
        addAction(action, text);
        return this;
    }

    /** Adds the lesser button, which sends the given action and closes the dialog. */
    public DialogBuilder negativeButton(DialogAction action, String text) {
        addDismissAction(action, text);
        return this;
    }

    /** Adds the button as it looks; its action answers, or else the dialog's id. */
    @SuppressWarnings("unchecked")
    public DialogBuilder button(DialogButton button) {
        validate();
        ((ArrayList<ActionHolder>) actions).add(new ActionHolder(button.action != null ? button.action : id, button.spec));
        return this;
    }

    /** The dialog: the title as its name, the message as its text, the positive text button first. */
    @SuppressWarnings("unchecked")
    public NamedState build() {
        validate();
        ArrayList<ActionHolder> all = new ArrayList<>();
        if (positiveButton != null) {
            all.add(new ActionHolder(id, new ButtonSpec(positiveButton, ButtonStyle.PRIMARY)));
        }
        all.addAll((ArrayList<ActionHolder>) actions);
        if (icon != null) {
            return new PendingAction(icon, (String) name, message, null, all, (ActionHolder) footerAction);
        }
        return new SimpleState((String) name, all, (ActionHolder) footerAction, message);
    }
}
