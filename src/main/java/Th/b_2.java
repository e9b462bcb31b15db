package Th;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of subscriptions. d and b add; e disposes those held and stays open; c disposes them and
 * every one added later. add, addAll and put take the project's other handle types too (a
 * Disposable, DisposableRef, DisposableResource or Cancellable, a SubscriptionHandle, or an
 * observer that is one), which are disposed through their own dispose.
 */
public final class b_2 implements c_2 {
    public final int kind;
    private final List<Object> items = new ArrayList<>();
    private volatile boolean disposed;

    public b_2(int kind) {
        this.kind = kind;
    }

    /** Adds all; if this set is already disposed they are disposed at once. */
    public boolean d(c_2... disposables) {
        return addHandles((Object[]) disposables);
    }

    /** Adds each handle, as d does. */
    public boolean add(Object... handles) {
        return addHandles(handles);
    }

    public boolean addAll(Object... handles) {
        return addHandles(handles);
    }

    public boolean put(Object handle) {
        return addHandles(handle);
    }

    private boolean addHandles(Object... disposables) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    for (Object d : disposables) {
                        if (d == null) throw new NullPointerException("A Disposable in the disposables array is null");
                        items.add(d);
                    }
                    return true;
                }
            }
        }
        for (Object d : disposables) {
            if (d != null) disposeHandle(d);
        }
        return false;
    }

    public boolean b(c_2 disposable) {
        return d(disposable);
    }

    /** Disposes the ones held; later additions are kept. */
    public void e() {
        if (disposed) return;
        List<Object> held;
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
        List<Object> held;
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

    private static void disposeHandle(Object handle) {
        if (handle instanceof c_2) {
            ((c_2) handle).c();
        } else if (handle instanceof app.rx.dispose.DisposableResource) {
            ((app.rx.dispose.DisposableResource) handle).dispose();
        } else if (handle instanceof app.disposables.Disposable) {
            ((app.disposables.Disposable) handle).dispose();
        } else if (handle instanceof app.disposables.DisposableRef) {
            ((app.disposables.DisposableRef) handle).dispose();
        } else if (handle instanceof disposables.SubscriptionHandle) {
            ((disposables.SubscriptionHandle) handle).dispose();
        } else {
            throw new IllegalArgumentException(handle.getClass().getName() + " is not a subscription handle");
        }
    }

    private static void disposeAll(List<Object> held) {
        RuntimeException first = null;
        for (Object d : held) {
            try {
                disposeHandle(d);
            } catch (RuntimeException e) {
                if (first == null) first = e;
            }
        }
        if (first != null) throw first;
    }
}
