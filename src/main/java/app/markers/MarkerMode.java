package app.markers;

/** How the location marker shows: hidden, or highlighted among several. */
public enum MarkerMode {
    INVISIBLE,
    MULTI_ON
}
