package state;

/**
 * A control on a screen that its presenter can show or hide, and enable or disable.
 */
public interface ControlState {
    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
