package stepstate;

/**
 * One step of a screen's flow: the owner calls onStart when the step becomes current, onFinish
 * when it is left, and passes results, skips and retries to it. The base step reacts to none of
 * them, so it serves as the placeholder before the first real step.
 */
public class ErrorConsumer {
    public final Object owner;
    public final int kind;

    public ErrorConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onResult(boolean success) {
    }

    public void onSkip() {
    }

    public void onRetry() {
    }
}
