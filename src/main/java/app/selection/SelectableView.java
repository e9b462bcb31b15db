package app.selection;

/**
 * A view a cell presenter binds (a dialog or bar of its parent's screen); bindings are released by type.
 */
public interface SelectableView {
}
