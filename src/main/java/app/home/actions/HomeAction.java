// Written from its callers: a click action of MainScreen's home view (kind 19: the demo button)
package app.home.actions;

public final class HomeAction implements Runnable {
    public final app.home.HomeViewModel viewModel;
    public final int kind;

    public HomeAction(app.home.HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** The click goes to the view model's actions as this action's kind. */
    @Override
    public void run() {
        viewModel.actions.onNext(kind);
    }
}
