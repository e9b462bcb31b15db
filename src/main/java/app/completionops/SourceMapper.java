// Written from its callers (DispatchingSupplier kinds 4 and 7): a completion made from a source's outcome.
package app.completionops;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.CompletableObserver;
import app.rx.Completion;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.helpers.DisposalHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 4: the source is a Completion; when it completes, mapper (a ValueMapper given null) makes
 * the completion that runs next. Kind 7: the source is a Single2; its value is handed to mapper,
 * which gives the completion that this one ends as.
 */
public final class SourceMapper extends Completion {
    public final int kind;
    public final Object source;
    /** A ValueMapper or a Vh.i_2 function. */
    public final Object mapper;

    public SourceMapper(int kind, Object source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    void next(Object value, CompletableObserver observer) {
        Completion step;
        try {
            step = (Completion) (mapper instanceof ValueMapper ? ((ValueMapper) mapper).apply(value) : ((Vh.i_2) mapper).apply(value));
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        if (step == null) observer.onComplete();
        else step.subscribeActual(observer);
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // One handle for the observer: it ends the source, then the completion that runs next.
        AtomicReference<Object> current = new AtomicReference<>();
        Cancellable handle = new Cancellable() {
            @Override public void cancel() { DisposalHelper.dispose(current); }
            @Override public boolean isCancelled() { return DisposalHelper.isDisposed(current.get()); }
        };
        CompletableObserver then = new CompletableObserver() {
            @Override public void onSubscribe(Cancellable disposable) { DisposalHelper.replace(current, disposable); }
            @Override public void onComplete() { observer.onComplete(); }
            @Override public void onError(Throwable error) { observer.onError(error); }
        };
        if (kind == 7) {
            ((Single2<?>) source).subscribe(new SingleObserver() {
                @Override public void onSubscribe(Cancellable disposable) { current.set(disposable); observer.onSubscribe(handle); }
                @Override public void onSuccess(Object result) { next(result, then); }
                @Override public void onError(Throwable error) { observer.onError(error); }
                @Override public void onComplete() { observer.onComplete(); }
            });
        } else {
            ((Completion) source).subscribeActual(new CompletableObserver() {
                @Override public void onSubscribe(Cancellable disposable) { current.set(disposable); observer.onSubscribe(handle); }
                @Override public void onComplete() { next(null, then); }
                @Override public void onError(Throwable error) { observer.onError(error); }
            });
        }
    }
}
