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

    /** Detaches this router from its parent; onDismissed runs if it was attached. */
    public void dismiss() {
        if (!attached) {
            return;
        }
        attached = false;
        onDismissed();
        parentNode = null;
    }

    /** Runs once the router has been dismissed; subclasses extend it. */
    public void onDismissed() {
    }
}
