package app.dispatch7;

/** A point shown on the map that the user can move (MapUtils.onPointMoved reports where to). */
public interface MarkerPoint {
}
