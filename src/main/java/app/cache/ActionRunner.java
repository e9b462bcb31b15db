// Written from its caller (app.processor.Processor.combineStreams): the action that runs the two session actions of a state stream in turn.
package app.cache;

import app.functional.ThrowingRunnable;

/**
 * Kind 6: runs the first action, then the second (clearing the session, then announcing the
 * logout); an action that throws ends the run with its error.
 */
public final class ActionRunner implements ThrowingRunnable {
    public final Object owner;
    public final ThrowingRunnable first;
    public final ThrowingRunnable second;
    public final int kind;

    public ActionRunner(Object owner, ThrowingRunnable first, ThrowingRunnable second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() throws InterruptedException {
        this.first.run();
        this.second.run();
    }
}
