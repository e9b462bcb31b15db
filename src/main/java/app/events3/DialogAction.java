package app.events3;

/**
 * A button of a dialog page: its label and the role that decides its look. The dialog reports
 * the pressed button by this very object, so screens compare actions by identity.
 */
public final class DialogAction implements CardInfoBase {
    public final String label;
    public final ButtonRole role;

    public DialogAction(String label, ButtonRole role) {
        this.label = label;
        this.role = role;
    }

    @Override
    public String toString() {
        return "DialogAction{label='" + label + "', role=" + role + "}";
    }
}
