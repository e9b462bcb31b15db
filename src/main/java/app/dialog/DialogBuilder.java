package app.dialog;

import app.dialog.button.DialogButton;
import app.events3.ButtonSpec;
import app.events3.ButtonStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects a dialog's id, title, message, icon and buttons and builds the page a screen's dialog
 * presenter shows. A positive button given only as text answers with the dialog's id.
 */
public final class DialogBuilder {
    /** The dialog's id: a number or a DialogId. */
    public final Object id;
    public String title;
    public String message;
    public Object icon;
    /** Text of a positive button that answers with the dialog's id. */
    public String positiveButton;
    private final List<DialogButton> buttons = new ArrayList<>();

    public DialogBuilder(int id) {
        this.id = Integer.valueOf(id);
    }

    public DialogBuilder(DialogId id, String title) {
        this.id = id;
        this.title = title;
    }

    /** Adds the main button, which sends the given action. */
    public DialogBuilder positiveButton(DialogAction action, String text) {
        buttons.add(new DialogButton(action, new ButtonSpec(text, ButtonStyle.PRIMARY)));
        return this;
    }

    /** Adds the lesser button, which sends the given action. */
    public DialogBuilder negativeButton(DialogAction action, String text) {
        buttons.add(new DialogButton(action, new ButtonSpec(text, ButtonStyle.SECONDARY)));
        return this;
    }

    public Page build() {
        List<DialogButton> all = new ArrayList<>();
        if (positiveButton != null) {
            all.add(new DialogButton(positiveButton, ButtonStyle.PRIMARY));
        }
        all.addAll(buttons);
        return new Page(id, title, message, icon, all);
    }

    /** A built dialog: what the dialog presenter puts on the screen; as a named state its name is its title. */
    public static final class Page extends app.proto.NamedState {
        public final Object id;
        public final String title;
        public final String message;
        public final Object icon;
        public final List<DialogButton> buttons;

        public Page(Object id, String title, String message, Object icon, List<DialogButton> buttons) {
            super(title);
            this.id = id;
            this.title = title;
            this.message = message;
            this.icon = icon;
            this.buttons = Collections.unmodifiableList(buttons);
        }

        /** What tapping the given button sends back: its action's value, or else this dialog's id. */
        public Object answerFor(DialogButton button) {
            return button.action != null ? button.action.value() : id;
        }

        @Override
        public String toString() {
            return "Dialog(" + id + ", title=" + title + ", message=" + message + ", buttons=" + buttons + ")";
        }
    }
}
