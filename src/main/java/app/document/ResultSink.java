/*
 * Feeds the ObservableItems store for DocumentCatalog. Kind 0 replaces the items with each
 * received list. The other kind reacts to a sync status event by clearing the loaded flag.
 */
package app.document;

import java.util.List;

import app.cache.ObservableItems;

import rxutil.SingletonHolder;

/**
 * Replaces the loaded items, or marks them as no longer loaded.
 *
 */
public final class ResultSink implements Vh.f_2 {

    public final int kind;
    public final ObservableItems schedulerProvider;

    public ResultSink(ObservableItems schedulerProvider, int kind) {
        this.kind = kind;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                final ObservableItems items = schedulerProvider;
                items.replaceItems((List) result);
                return;

            default:
                SingletonHolder status = (SingletonHolder) result;
                final ObservableItems items1 = schedulerProvider;
                // Only the flag changes. The stored items stay, but current() hides them while
                // loaded is false.
                items1.loaded = false;
                return;
        }
    }
}
