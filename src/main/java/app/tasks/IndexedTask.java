package app.tasks;

/** A small task with two captured objects, chosen by kind (10: the first startup step, on the coordinator and the app state). */
public final class IndexedTask implements Runnable, Vh.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                // kind 10: app/checkout/flow/MultiStepAction.java, the first startup step: a new
                // run starts with the app state neither ready nor finished.
                app.state.AppState state = (app.state.AppState) second;
                state.ready = false;
                state.finished = false;
                break;
            }
            default:
                break;
        }
    }
}
