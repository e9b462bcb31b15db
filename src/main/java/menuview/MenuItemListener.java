package menuview;

// Marks the callbacks an action menu view hands its menu's presenter events to.
public interface MenuItemListener {
}
