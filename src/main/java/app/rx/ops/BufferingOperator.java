// Written from its callers (app.payment4.PaymentMethodLoader, app.locale.PaymentOps kind 11): a stream grouped by key.
package app.rx.ops;

import app.functional.ValueMapper;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The source's items grouped by the key the mapper gives (group-by): each new key gives one
 * Publisher2, which then gets every item with that key. The end or error of the source ends every
 * group and then this stream. bufferSize is the size its callers checked; kind the variant (0).
 */
public final class BufferingOperator extends Observable2 {
    public final Object source;
    public final ValueMapper keyMapper;
    public final int bufferSize;
    public final int kind;

    public BufferingOperator(Object source, ValueMapper keyMapper, int bufferSize, int kind) {
        this.source = source;
        this.keyMapper = keyMapper;
        this.bufferSize = bufferSize;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(final StreamObserver observer) {
        final Map<Object, Publisher2> groups = new LinkedHashMap<>();
        Observable.wrap(source).subscribe(new StreamObserver() {
            private boolean done;
            private DisposableResource upstream;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object key;
                try {
                    key = keyMapper.apply(value);
                } catch (RuntimeException e) {
                    upstream.dispose();
                    onError(e);
                    return;
                }
                Publisher2 group;
                boolean fresh = false;
                synchronized (groups) {
                    group = groups.get(key);
                    if (group == null) {
                        group = new Publisher2(key);
                        groups.put(key, group);
                        fresh = true;
                    }
                }
                if (fresh) {
                    observer.onNext(group);
                }
                group.emit(value);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                for (Publisher2 group : snapshot()) {
                    group.end(error);
                }
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                for (Publisher2 group : snapshot()) {
                    group.end(null);
                }
                observer.onComplete();
            }

            private java.util.List<Publisher2> snapshot() {
                synchronized (groups) {
                    return new java.util.ArrayList<>(groups.values());
                }
            }
        });
    }
}
