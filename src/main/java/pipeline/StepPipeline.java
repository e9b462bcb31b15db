package pipeline;

import java.util.ArrayList;
import java.util.List;

import app.step.Step;

/**
 * The ordered steps of a flow. flush runs them in order: done and complete steps are passed, and
 * the first other step is created (once) and executed; if it is still neither done nor complete
 * afterwards (it waits for the user or the server), flush stops there and a later flush goes on;
 * an optional step does not stop it.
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

    /** Stops every step and empties the pipeline. */
    public void clear() {
        for (Step step : new ArrayList<>(steps)) {
            step.deactivate();
        }
        steps.clear();
    }
}
