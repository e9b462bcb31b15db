package app.ui.contract;

/**
 * A control its presenter shows or hides and enables or disables.
 */
public interface ControlView {
    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    /** The control's text; null clears it. */
    void setText(String text);
}
