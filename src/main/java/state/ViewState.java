package state;

/**
 * A part of a screen its presenter can enable or disable, and show or hide.
 */
public interface ViewState {
    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
