package app.progress;

/** Whether the trip screen's progress indicator is shown, and whether something is loading behind it. */
public final class ProgressState {
    public final boolean visible;
    public final boolean loading;

    public ProgressState(boolean visible, boolean loading) {
        this.visible = visible;
        this.loading = loading;
    }

    @Override
    public String toString() {
        return "ProgressState{visible=" + visible + ", loading=" + loading + "}";
    }
}
