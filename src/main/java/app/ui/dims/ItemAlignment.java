package app.ui.dims;

/**
 * Where a snapping list lines its items up: the item nearest the centre is centred.
 */
public enum ItemAlignment {
    NEAREST_CENTER
}
