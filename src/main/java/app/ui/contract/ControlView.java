package app.ui.contract;

/**
 * A control its presenter shows or hides and enables or disables.
 */
public interface ControlView extends app.ui.EnableableView {
    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    /** The control's text; null clears it. */
    void setText(String text);

    /** A control's label is its text. */
    @Override
    default void showLabel(String label) {
        setText(label);
    }
}
