package app.animation2;

/**
 * The state of one step of a spinner cycle: the delay, in milliseconds, before the step starts.
 */
public class StepState {
    public long delay;
}
