package ai;

import app.flow.FlowUtils;
import app.functional.ValueConsumer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream subscriber made of two callbacks: each item goes to onNext, a failure to onError. It is
 * its own subscription handle: c() ends it and the upstream with it.
 */
public final class i_2 implements Sh.n_2, Th.c_2 {
    public final Object onNext;
    public final Object onError;
    private final AtomicReference<Th.c_2> upstream = new AtomicReference<>();
    private volatile boolean disposed;

    public i_2(Object onNext, Object onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void b(Th.c_2 disposable) {
        if (!upstream.compareAndSet(null, disposable)) {
            disposable.c();
            return;
        }
        if (disposed) disposable.c();
    }

    @Override
    public void onNext(Object value) {
        if (disposed) return;
        try {
            accept(onNext, value);
        } catch (Throwable error) {
            Th.c_2 current = upstream.get();
            if (current != null) current.c();
            onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (disposed && upstream.get() == null) {
            FlowUtils.reportError(error);
            return;
        }
        disposed = true;
        try {
            accept(onError, error);
        } catch (Throwable inner) {
            FlowUtils.reportError(inner);
        }
    }

    @Override
    public void onComplete() {
        disposed = true;
        upstream.set(null);
    }

    @Override
    public void c() {
        disposed = true;
        Th.c_2 current = upstream.getAndSet(null);
        if (current != null) current.c();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @SuppressWarnings("unchecked")
    private static void accept(Object consumer, Object value) throws Throwable {
        if (consumer instanceof Vh.f_2) {
            ((Vh.f_2) consumer).accept(value);
        } else if (consumer instanceof ValueConsumer) {
            ((ValueConsumer) consumer).accept(value);
        } else if (consumer instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<Object>) consumer).accept(value);
        } else if (consumer instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) consumer).invoke(value);
        } else {
            throw new ClassCastException(consumer.getClass().getName() + " is not a consumer");
        }
    }
}
