package app.rxops;

import app.completable.FunctionWrapper;
import app.reactive.Completable2;
import app.rx.CompletableObserver;

/**
 * A completable made from plain code, by kind as FunctionWrapper: 0 follows a source, 1 fails with
 * the given error, 2 runs the given task and completes when it returns.
 */
public final class CompletableFromTask extends Completable2 {
    public final Object task;
    public final int kind;

    public CompletableFromTask(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        new FunctionWrapper(task, kind).subscribeActual(observer);
    }
}
