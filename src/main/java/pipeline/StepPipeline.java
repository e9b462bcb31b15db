package pipeline;

import java.util.ArrayList;
import java.util.List;

import app.step.Step;

/**
 * The ordered steps of a flow. flush runs them in order: done and complete steps are passed (one
 * it had reached is stopped as it is passed, closing what it showed), and the first other step is
 * created (once) and executed; if it is still neither done nor complete afterwards (it waits for
 * the user or the server), flush stops there and a later flush goes on; an optional step does not
 * stop it.
 */
public final class StepPipeline extends app.step.Pipeline {
    /** The steps in the order they run; the flow adds and inserts them itself. */
    public final List<Step> steps = new ArrayList<>();

    private boolean flushing;

    @Override
    public void flush() {
        // A step that is done during execute may flush again; the outer loop goes on instead.
        if (flushing) {
            return;
        }
        flushing = true;
        try {
            for (Step step : new ArrayList<>(steps)) {
                if (step.active || step.isComplete()) {
                    stop(step);
                    continue;
                }
                if (!step.created) {
                    step.created = true;
                    step.onCreate();
                }
                step.execute();
                // An optional step does not hold up the steps after it.
                if (!step.active && !step.isComplete() && !step.optional) {
                    return;
                }
            }
        } finally {
            flushing = false;
        }
    }

    /**
     * Without run (a screen of the flow is open), the steps after the first one no longer done are
     * stopped (the last one's stop closes the main screen) and the flow runs again from that step.
     */
    @Override
    public void update(boolean run) {
        if (run || !dirty) {
            super.update(run);
            return;
        }
        dirty = false;
        boolean reached = false;
        for (Step step : new ArrayList<>(steps)) {
            if (reached) {
                stop(step);
            } else {
                // Completion is asked only up to the step the flow waits on.
                reached = !step.active && !step.isComplete() && !step.optional;
            }
        }
        flush();
    }

    /** A step the pipeline had reached stops, so it starts afresh when the pipeline next reaches it. */
    private static void stop(Step step) {
        if (step.created) {
            step.created = false;
            step.onStop();
            step.onDestroy();
        }
    }

    /** Stops every step and empties the pipeline. */
    public void clear() {
        for (Step step : new ArrayList<>(steps)) {
            step.deactivate();
        }
        steps.clear();
    }
}
