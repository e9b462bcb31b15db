package states;

/**
 * A progress indicator of a screen (the profile deletion's) as its presenter sees it: shown
 * while work runs, hidden otherwise; the progress bindings implement it.
 */
public interface ProgressState {
    void setVisible(boolean visible);
}
