// Written from its callers: MainScreen passes one with each flow it opens (kinds 6, 11, 12, 13)
package app.navigation.flows;

public final class ErrorHandler {
    public final FlowNavigator navigator;
    public final int kind;
    private static final app.logging.Logger LOG = app.logging.Logger.forClass(ErrorHandler.class);

    public ErrorHandler(FlowNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    /** A flow that failed to open is logged. */
    public void handle(Throwable error) {
        LOG.warn("flow " + kind + " failed: " + error);
    }
}
