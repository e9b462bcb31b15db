package app.step;

/**
 * A flow's step pipeline as the flow's event handlers drive it: they mark it dirty when the steps
 * change, then update it, which runs it again (flush) when asked to and something changed.
 */
public abstract class Pipeline {
    /** The steps changed since the pipeline last ran. */
    public boolean dirty;

    /** Runs the steps in order up to the first one that is not complete. */
    public abstract void flush();

    /**
     * With run set and the pipeline dirty, clears the mark and runs it; without run the mark is
     * kept, so a later update runs it.
     */
    public void update(boolean run) {
        if (run && dirty) {
            dirty = false;
            flush();
        }
    }
}
