package app.step;

/**
 * One step of the start-up flow. The flow activates the steps that apply to the current session
 * state and deactivates the others; the pipeline executes an active step until it reports itself
 * complete. Deactivating an active step stops it (onStop) and lets it release what it made
 * (onDestroy).
 */
public abstract class Step {
    /** Wanted by the flow for the current state. */
    public boolean active;

    /** The pipeline the flow added this step to; the step flushes it to let the flow go on. */
    public pipeline.StepPipeline pipeline;

    /** Not required: a flush that runs it goes on to the next steps even while it is not complete. */
    public boolean optional;

    /** The pipeline the flow added this step to (null before it is added). */
    public pipeline.StepPipeline getPipeline() {
        return pipeline;
    }

    public abstract String getStepName();

    /** Makes the step active; onCreate runs once per activation. */
    public final void activate() {
        if (!active) {
            active = true;
            onCreate();
        }
    }

    /** Makes the step inactive, stopping it first. */
    public final void deactivate() {
        if (active) {
            active = false;
            onStop();
            onDestroy();
        }
    }

    public void onCreate() {
    }

    public void execute() {
    }

    /** A step without its own condition is complete once executed. */
    public boolean isComplete() {
        return true;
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

    /** Lets the flow go on after this step: flushes the pipeline it was added to (nothing before it is added). */
    public void proceed() {
        if (pipeline != null) {
            pipeline.flush();
        }
    }

    @Override
    public String toString() {
        return getStepName() + (active ? " (active)" : "");
    }
}
