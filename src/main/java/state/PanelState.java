package state;

/** A panel of a screen that its presenter can show or hide, and enable or disable. */
public interface PanelState {
    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
