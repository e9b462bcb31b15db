package app.progress;

/** What the pickup card's status area shows: nothing, a progress bar, the arrival time, or the map being dragged. */
public enum ProgressMode {
    EMPTY,
    PROGRESS,
    TIME,
    DRAGGING
}
