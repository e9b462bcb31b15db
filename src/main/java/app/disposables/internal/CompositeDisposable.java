package app.disposables.internal;


import disposal.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

import app.disposables.Disposable;

/**
 * The slot an observer keeps its upstream handle in (kind 1, the one its callers build): disposing
 * the slot through DisposableHelper disposes what it holds and any handle set later.
 */
public final class CompositeDisposable extends AtomicReference<Disposable> {
    public final int kind;

    public CompositeDisposable(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("CompositeDisposable has no kind " + kind);
        }
        this.kind = kind;
    }
}
