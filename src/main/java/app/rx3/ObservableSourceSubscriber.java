/*
 * Builds a multi-item stream from another source in five ways picked by the variant; the fields
 * source and mapper hold different kinds of object in each case. Variants 0 to 2 hand a
 * completable, maybe or single source to an InnerObserver that carries on into a follow-up or
 * mapped source. Variant 3 subscribes first to the Observable2 held in mapper through
 * OtherSourceObserver, passing this instance along. Any other variant applies the mapper to the
 * stored source object at subscription time and continues with the source it returns.
 */
package app.rx3;

import app.rx.CompletableStream;
import app.rx.MaybeStream;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.StreamObserver;
import app.rx.StreamSource;

import app.rx.helpers.DisposableSlot;
import app.rx.helpers.EmptyDisposal;
import app.rx.observers.OtherSourceObserver;
import app.rx.observers.ScalarEmitter;

import app.functional.ValueMapper;
import app.functional.ValueSupplier;

import java.util.Objects;

public final class ObservableSourceSubscriber extends Observable2 {
    public final int variant;
    public final Object mapper;
    public final Object source;

    /**
     * source takes the second argument and mapper the third; the types they must have depend on
     * the variant.
     */
    public ObservableSourceSubscriber(int i, Object obj, Object obj2) {
        super();
        this.variant = i;
        this.source = obj;
        this.mapper = obj2;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        switch (this.variant) {
            case 0:
                // Variant 0 uses InnerObserver variant 2, variant 1 uses 0, and variant 2 uses 1,
                // matching the kind of object in mapper.
                InnerObserver innerObserver = new InnerObserver(observer, (StreamSource) this.mapper, 2);
                // onSubscribe goes out before the source is subscribed, so downstream holds the
                // handle and can dispose before any signal arrives.
                observer.onSubscribe(innerObserver);
                ((CompletableStream) this.source).subscribe(innerObserver);
                return;
            case 1:
                InnerObserver innerObserver2 = new InnerObserver(observer, (ValueMapper) this.mapper, 0);
                observer.onSubscribe(innerObserver2);
                ((MaybeStream) this.source).subscribe(innerObserver2);
                return;
            case 2:
                InnerObserver innerObserver3 = new InnerObserver(observer, (ValueMapper) this.mapper, 1);
                observer.onSubscribe(innerObserver3);
                ((Single2) this.source).subscribe(innerObserver3);
                return;
            case 3:
                // Downstream receives this slot as its handle, and OtherSourceObserver is given
                // the same slot.
                DisposableSlot slot = new DisposableSlot(1);
                observer.onSubscribe(slot);
                OtherSourceObserver otherObserver = new OtherSourceObserver(this, slot, observer);
                ((Observable2) this.mapper).subscribe(otherObserver);
                return;
            default:
                StreamSource next;
                try {
                    // The mapper runs once for each subscriber when it subscribes; a throw or a
                    // null result goes to the observer through EmptyDisposal.error instead of
                    // propagating.
                    next = (StreamSource) ((ValueMapper) this.mapper).apply(this.source);
                    Objects.requireNonNull(next, "The mapper returned a null ObservableSource");
                } catch (Throwable th) {
                    android.support.v4.media.session.a_2.t(th);
                    EmptyDisposal.error(th, observer);
                    return;
                }
                // A supplier source is read at once: a null value completes the observer empty,
                // and any other value is emitted by ScalarEmitter after onSubscribe.
                if (next instanceof ValueSupplier) {
                    Object value;
                    try {
                        value = ((ValueSupplier) next).get();
                    } catch (Throwable th2) {
                        android.support.v4.media.session.a_2.t(th2);
                        EmptyDisposal.error(th2, observer);
                        return;
                    }
                    if (value == null) {
                        EmptyDisposal.complete(observer);
                    } else {
                        ScalarEmitter emitter = new ScalarEmitter(observer, value);
                        observer.onSubscribe(emitter);
                        emitter.run();
                    }
                } else {
                    next.subscribe(observer);
                }
                return;
        }
    }
}
