package app.cardlist;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.PreferenceStore;
import app.content.ContentType;
import app.disposables.Cancellable;
import app.rx.ClientContext;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * The card list's store access: the screen's preferences (settings) and the scheduler its
 * loading runs on.
 */
public final class CardsInteractor {
    public final PreferenceStore settings;
    public final ClientContext scheduler;

    public CardsInteractor(PreferenceStore settings, ClientContext scheduler) {
        this.settings = settings;
        this.scheduler = scheduler;
    }

    /**
     * Records on the scheduler how many items of the content type are shown (the setting
     * "PRELOADED_" + type) and completes when that is stored; an empty list has nothing to record
     * and gives null.
     */
    public Single preload(List items, ContentType type) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        final int count = items.size();
        final String key = "PRELOADED_" + type.name();
        return new Single() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                AtomicBoolean cancelled = new AtomicBoolean();
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        cancelled.set(true);
                    }

                    @Override
                    public boolean isCancelled() {
                        return cancelled.get();
                    }
                });
                scheduler.scheduleDirect(() -> {
                    if (cancelled.get()) {
                        return;
                    }
                    try {
                        settings.editor.putString(key, String.valueOf(count));
                    } catch (RuntimeException error) {
                        observer.onError(error);
                        return;
                    }
                    observer.onComplete();
                });
            }
        };
    }
}
