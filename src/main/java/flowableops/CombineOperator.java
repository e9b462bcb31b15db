// Written from its caller (app.root2.RootCheckSupplier): a stream of its source's items, each passed through a mapper.
package flowableops;

import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * The source's items, each passed through the mapper (map); kind is the variant its caller asks
 * for (1), and every variant maps the same way. A mapper that throws or gives null ends the stream
 * with an error and drops the source.
 */
public final class CombineOperator extends Observable2<Object> {
    public final Object source;
    public final ValueMapper<Object, Object> mapper;
    public final int kind;

    @SuppressWarnings("unchecked")
    public CombineOperator(Object source, ValueMapper<?, ?> mapper, int kind) {
        this.source = source;
        this.mapper = (ValueMapper<Object, Object>) mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Observable2.from(source).subscribe(new StreamObserver() {
            DisposableResource upstream;
            boolean done;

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
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                    if (mapped == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } catch (Throwable error) {
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    onError(error);
                    return;
                }
                observer.onNext(mapped);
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
                observer.onComplete();
            }
        });
    }
}
