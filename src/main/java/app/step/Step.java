package app.step;

/**
 * One step of the start-up flow. The pipeline goes through the steps in order and passes those that
 * are done or complete; the first other one is created (once) and executed, and holds the flow until
 * it is done or complete. A step is done once it, or the flow for the current session state, marks it
 * so (activate; proceed when its own work ended); deactivating it stops it, so that it runs again from
 * its start when the pipeline next reaches it.
 */
public abstract class Step {
    /** Done: the pipeline passes it whatever isComplete says. */
    public boolean active;

    /**
     * The pipeline reached the step and ran its onCreate; deactivating it, or the pipeline passing
     * it once done, stops it and clears this.
     */
    public boolean created;

    /** The pipeline the flow added this step to; the step flushes it to let the flow go on. */
    public pipeline.StepPipeline pipeline;

    /** Not required: a flush that runs it goes on to the next steps even while it is not complete. */
    public boolean optional;

    /** The pipeline the flow added this step to (null before it is added). */
    public pipeline.StepPipeline getPipeline() {
        return pipeline;
    }

    public abstract String getStepName();

    /**
     * Marks the step done. Outside a batch of changes (the flow's event handlers mark the pipeline
     * dirty first and update it at the end) the flow goes on at once.
     */
    public final void activate() {
        active = true;
        if (pipeline != null && !pipeline.dirty) {
            pipeline.flush();
        }
    }

    /** Marks the step not done, stopping it first if the pipeline had reached it. */
    public final void deactivate() {
        active = false;
        if (created) {
            created = false;
            onStop();
            onDestroy();
        }
    }

    /** Runs once when the pipeline first reaches the step (again after a deactivation). */
    public void onCreate() {
    }

    /** A step without its own work waits to be marked done (activate). */
    public void execute() {
    }

    /** A step without its own condition is complete only once it is done. */
    public boolean isComplete() {
        return false;
    }

    /** Forgets what the step had done, so it runs again from the start. */
    public void reset() {
    }

    /** Stops the running step; steps that override it call it first. */
    public void onStop() {
    }

    public void cancel() {
    }

    public void onDestroy() {
    }

    /** Closes the screen the step opened, if any. */
    public void cancelChild() {
    }

    /** The step's own work ended: it is done and the flow goes on (nothing runs before it is added). */
    public void proceed() {
        active = true;
        if (pipeline != null) {
            pipeline.dirty = true;
            pipeline.update(true);
        }
    }

    @Override
    public String toString() {
        return getStepName() + (active ? " (done)" : "");
    }
}
