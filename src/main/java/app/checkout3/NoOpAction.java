// Written from its callers: MainScreen's settings button click (kind 9): an action that does nothing
package app.checkout3;

public final class NoOpAction implements Vh.a_2, Runnable {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
