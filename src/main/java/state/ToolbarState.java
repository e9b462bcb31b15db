package state;

/**
 * The toolbar of a screen as its presenter sees it.
 */
public interface ToolbarState {
}
