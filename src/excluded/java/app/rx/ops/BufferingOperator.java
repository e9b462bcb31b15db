// Written from its callers: the grouping step of the payment pipelines (PaymentMethodLoader, PaymentOps kind 11).
package app.rx.ops;

import java.util.LinkedHashMap;
import java.util.Map;

import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * Groups the source's items by the key the mapper gives them: it buffers each item in the group of
 * its key (a Publisher2) and, once the source completes, emits the groups in the order their keys
 * first came. The buffer size is the capacity each group starts with; the source's error ends it.
 */
public final class BufferingOperator extends Observable2 {
    public final StreamSource source;
    public final ValueMapper keyMapper;
    public final int bufferSize;
    public final int kind;

    public BufferingOperator(StreamSource source, ValueMapper keyMapper, int bufferSize, int kind) {
        this.source = source;
        this.keyMapper = keyMapper;
        this.bufferSize = bufferSize;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        final Map<Object, Publisher2> groups = new LinkedHashMap<>();
        source.subscribe(new StreamObserver() {
            private DisposableResource upstream;
            private boolean done;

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
                } catch (Throwable error) {
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    onError(error);
                    return;
                }
                Publisher2 group = groups.get(key);
                if (group == null) {
                    group = new Publisher2(key);
                    groups.put(key, group);
                }
                group.items.add(value);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                for (Publisher2 group : groups.values()) {
                    observer.onNext(group);
                }
                observer.onComplete();
            }
        });
    }
}
