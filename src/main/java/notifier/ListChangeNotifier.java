package notifier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listranges.ItemRange;

/**
 * Tells a list's observers which rows changed, were removed or inserted. A change marked batched
 * waits for flush(); an unbatched one goes out at once (after any waiting ones, to keep order).
 */
public final class ListChangeNotifier {
    public static final int CHANGED = 0;
    public static final int REMOVED = 1;
    public static final int INSERTED = 2;

    /** Told of each change: its kind (CHANGED, REMOVED, INSERTED) and rows. */
    public interface Observer {
        void onRangeChanged(int kind, ItemRange range);
    }

    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private final List<Object[]> pending = new ArrayList<>();

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void notifyChanged(boolean batched, ItemRange range) {
        post(CHANGED, batched, range);
    }

    public void notifyRemoved(boolean batched, ItemRange range) {
        post(REMOVED, batched, range);
    }

    public void notifyInserted(boolean batched, ItemRange range) {
        post(INSERTED, batched, range);
    }

    /** Sends every waiting change, in order. */
    public void flush() {
        List<Object[]> toSend;
        synchronized (pending) {
            toSend = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] change : toSend) {
            dispatch((Integer) change[0], (ItemRange) change[1]);
        }
    }

    private void post(int kind, boolean batched, ItemRange range) {
        synchronized (pending) {
            pending.add(new Object[]{kind, range});
        }
        if (!batched) {
            flush();
        }
    }

    private void dispatch(int kind, ItemRange range) {
        for (Observer observer : observers) {
            observer.onRangeChanged(kind, range);
        }
    }
}
