package subscriptions;

import java.util.ArrayList;
import java.util.List;

import app.disposables.Disposable;

/** Keeps running subscriptions so they all end together; one added after the end is ended at once. */
public final class SubscriptionBag implements Disposable {
    private final List<Disposable> items = new ArrayList<>();
    private boolean disposed;

    public void add(Disposable item) {
        synchronized (this) {
            if (!disposed) {
                items.add(item);
                return;
            }
        }
        item.dispose();
    }

    @Override
    public void cancel() {
        List<Disposable> ending;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            ending = new ArrayList<>(items);
            items.clear();
        }
        for (Disposable item : ending) {
            item.dispose();
        }
    }

    @Override
    public synchronized boolean isCancelled() {
        return disposed;
    }
}
