package app.ui.contract;

/**
 * A control its presenter shows or hides and enables or disables.
 */
public interface ControlView {
    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
