package Th;

import reactive.disposables.DisposableBag;

/**
 * A set of subscriptions: the project's Disposables group under its short name (callers keep it
 * as Disposables, DisposableGroup or DisposableBag). d and b add; e disposes those held and stays
 * open; c disposes them and every one added later. add, addAll and put take any handle type.
 */
public final class b_2 extends DisposableBag implements c_2 {

    public b_2(int kind) {
        super(kind);
    }

    /** Adds all; if this set is already disposed they are disposed at once. */
    public boolean d(c_2... disposables) {
        return addAll((Object[]) disposables);
    }

    public boolean b(c_2 disposable) {
        return add(disposable);
    }

    public boolean put(Object handle) {
        return add(handle);
    }

    /** add, under the name the document saves are kept by. */
    public boolean addTask(Object handle) {
        return add(handle);
    }

    /** Disposes the ones held; later additions are kept. */
    public void e() {
        clear();
    }

    @Override
    public void c() {
        dispose();
    }
}
