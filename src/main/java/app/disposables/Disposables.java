package app.disposables;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of subscription handles disposed together; dispose ends the group, clear disposes the
 * handles and keeps the group open. The static dispose ends one handle, null being allowed.
 */
public class Disposables implements Disposable {
    /** The kind of group; 0 is the plain group every caller makes. */
    public final int kind;
    private List<Object> handles = new ArrayList<>();
    /** True once dispose ran; the schedulers' workers read it before posting. */
    public volatile boolean disposed;

    public Disposables(int kind) {
        this.kind = kind;
    }

    /**
     * Adds the handle; when the group is already disposed the handle is disposed at once. An array
     * of handles adds each of them.
     */
    public boolean add(Object handle) {
        if (handle == null) {
            throw new NullPointerException("disposable is null");
        }
        if (handle instanceof Object[]) {
            return addAll((Object[]) handle);
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    handles.add(handle);
                    return true;
                }
            }
        }
        dispose(handle);
        return false;
    }

    /** Adds two or more handles, as addAll does. */
    public boolean add(Object first, Object... more) {
        boolean all = add(first);
        return addAll(more) && all;
    }

    public boolean addAll(Object... added) {
        boolean all = true;
        for (Object handle : added) {
            all &= add(handle);
        }
        return all;
    }

    /** Takes the handle out of the group without disposing it; false when the group did not hold it. */
    public boolean remove(Object handle) {
        synchronized (this) {
            return !disposed && handles.remove(handle);
        }
    }

    /** Disposes every handle held; later handles are still taken in. */
    public void clear() {
        List<Object> current;
        synchronized (this) {
            if (disposed) {
                return;
            }
            current = handles;
            handles = new ArrayList<>();
        }
        disposeAll(current);
    }

    /** Disposes every handle held and every handle added from now on. */
    public void dispose() {
        List<Object> current;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            current = handles;
            handles = new ArrayList<>();
        }
        disposeAll(current);
    }

    public boolean isDisposed() {
        return disposed;
    }

    private static void disposeAll(List<Object> handles) {
        RuntimeException first = null;
        for (Object handle : handles) {
            try {
                dispose(handle);
            } catch (RuntimeException e) {
                if (first == null) {
                    first = e;
                } else {
                    first.addSuppressed(e);
                }
            }
        }
        if (first != null) {
            throw first;
        }
    }

    /**
     * Ends one handle: a group, anything with a public dispose() or cancel(), or an AutoCloseable.
     * Null is ignored.
     */
    public static void dispose(Object handle) {
        if (handle == null) {
            return;
        }
        if (handle instanceof Disposables) {
            ((Disposables) handle).dispose();
            return;
        }
        if (handle instanceof Th.c_2) {
            ((Th.c_2) handle).c();
            return;
        }
        for (String name : new String[]{"dispose", "cancel"}) {
            Method method;
            try {
                method = handle.getClass().getMethod(name);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                method.invoke(handle);
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
            return;
        }
        if (handle instanceof AutoCloseable) {
            try {
                ((AutoCloseable) handle).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        throw new IllegalArgumentException("Not a disposable handle: " + handle.getClass().getName());
    }
}
