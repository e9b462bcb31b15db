package router;

/**
 * A node of the screen-routing tree: it knows the router it was attached under, whether it is
 * attached, and shows itself through its own kind of host.
 */
public abstract class BaseRouter {
    /** True between attach and dismiss. */
    public boolean attached;
    private BaseRouter parentNode;

    /** Attaches this router under parent (null for a root), then runs onAttached. */
    public void attach(BaseRouter parent) {
        this.parentNode = parent;
        this.attached = true;
        onAttached();
    }

    /** Runs once the router has been attached; subclasses extend it. */
    public void onAttached() {
    }

    /** The router this one was attached under, or null for a root. */
    public BaseRouter parent() {
        return parentNode;
    }

    /** Shows this router's screen. */
    public abstract void show();

    /** Detaches this router from its parent; onDismissed runs if it was attached, then the parent hears it. */
    public void dismiss() {
        if (!attached) {
            return;
        }
        attached = false;
        onDismissed();
        BaseRouter parent = parentNode;
        parentNode = null;
        if (parent != null) {
            parent.onChildDismissed(this);
        }
    }

    /** Runs once a router attached under this one has been dismissed; a flow of steps goes on to its next step. */
    public void onChildDismissed(BaseRouter child) {
    }

    /**
     * Runs once a router attached under this one went on with its page left open (a step advanced): by
     * default its parent hears it; a flow of steps shows its next step over that page.
     */
    public void onChildAdvanced(BaseRouter child) {
        BaseRouter parent = parentNode;
        if (parent != null) {
            parent.onChildAdvanced(child);
        }
    }

    /** Runs once the router has been dismissed; subclasses extend it. */
    public void onDismissed() {
    }

    /** The step's name for logs; steps name themselves. */
    public String getStepName() {
        return getClass().getSimpleName();
    }

    /** Whether the flow should pass over this step; steps that can be skipped say so. */
    public boolean shouldSkip() {
        return false;
    }

    /** Whether the step ended without being done (its page was backed out of); its flow then ends with FALSE. */
    public boolean isCancelled() {
        return false;
    }

    /** Shows this step's child; steps that prepare the child first extend it. */
    public void showChild() {
        show();
    }

    /** Runs when the step is hidden (its flow moves on); subclasses extend it. */
    public void onHide() {
    }
}
