package Th;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of subscriptions. d and b add; e disposes those held and stays open; c disposes them and
 * every one added later.
 */
public final class b_2 implements c_2 {
    public final int kind;
    private final List<c_2> items = new ArrayList<>();
    private volatile boolean disposed;

    public b_2(int kind) {
        this.kind = kind;
    }

    /** Adds all; if this set is already disposed they are disposed at once. */
    public boolean d(c_2... disposables) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    for (c_2 d : disposables) {
                        if (d == null) throw new NullPointerException("A Disposable in the disposables array is null");
                        items.add(d);
                    }
                    return true;
                }
            }
        }
        for (c_2 d : disposables) {
            if (d != null) d.c();
        }
        return false;
    }

    public boolean b(c_2 disposable) {
        return d(disposable);
    }

    /** Disposes the ones held; later additions are kept. */
    public void e() {
        if (disposed) return;
        List<c_2> held;
        synchronized (this) {
            if (disposed) return;
            held = new ArrayList<>(items);
            items.clear();
        }
        disposeAll(held);
    }

    @Override
    public void c() {
        if (disposed) return;
        List<c_2> held;
        synchronized (this) {
            if (disposed) return;
            disposed = true;
            held = new ArrayList<>(items);
            items.clear();
        }
        disposeAll(held);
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

    private static void disposeAll(List<c_2> held) {
        RuntimeException first = null;
        for (c_2 d : held) {
            try {
                d.c();
            } catch (RuntimeException e) {
                if (first == null) first = e;
            }
        }
        if (first != null) throw first;
    }
}
