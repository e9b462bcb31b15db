package reactive;

import app.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscriptions a screen or stream holds: add keeps one (or disposes it at once when the group
 * is disposed), clear disposes those held and stays open, dispose ends the group.
 */
public final class DisposableGroup implements Disposable {
    public final int kind;
    private final List<Disposable> items = new ArrayList<>();
    private volatile boolean disposed;

    public DisposableGroup(int kind) {
        this.kind = kind;
    }

    public boolean add(Disposable disposable) {
        if (disposable == null) throw new NullPointerException("disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    items.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    public void clear() {
        List<Disposable> held;
        synchronized (this) {
            held = new ArrayList<>(items);
            items.clear();
        }
        for (Disposable d : held) d.dispose();
    }

    @Override
    public void dispose() {
        if (disposed) return;
        synchronized (this) {
            if (disposed) return;
            disposed = true;
        }
        clear();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public int size() {
        synchronized (this) {
            return items.size();
        }
    }
}
