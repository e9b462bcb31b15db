// Written from its callers: the router MainScreen opens the preorder flow through (navigator.router.open)
package app.navigation.flows;

public final class FlowRouter {
    public final FlowNavigator navigator;

    public FlowRouter(FlowNavigator navigator) {
        this.navigator = navigator;
    }

    /** Opens the task's screen over host; the maybe yields the task itself once the screen is open. */
    public Sh.g_2 open(Object host, Object task, Object errorHandler) {
        try {
            navigator.open(host, task);
        } catch (Throwable error) {
            if (errorHandler instanceof ErrorHandler) {
                ((ErrorHandler) errorHandler).handle(error);
            }
            return Sh.g_2.h(error);
        }
        return Sh.g_2.j(task);
    }
}
