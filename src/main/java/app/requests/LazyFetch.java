/*
 * A deferred supplier that produces a BuildRequest's stream only when asked. Kind 0 returns an
 * empty stream for an empty request list. Otherwise it defers a kind 1 copy, appends an
 * IntCallableTask stream, and maps the concatenation with DocumentMapper 4.
 */
package app.requests;

import app.rx.Observable;

import app.rx.sources.DeferredSource;
import app.rx.sources.CallableSource;
import observables.EmptySource;

import app.flow.FlowUtils;

import app.functional.ValueSupplier;

import app.requests.list.RequestList;

import app.config2.ConfigBundle;

import document.DocumentMapper;

public final class LazyFetch implements ValueSupplier {
    public final int kind;
    public final BuildRequest owner;
    public final ConfigBundle request;

    public LazyFetch(BuildRequest owner, ConfigBundle request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                BuildRequest owner = this.owner;
                if (((RequestList) owner.payload).items.size() == 0) {
                    return FlowUtils.fromCallable(EmptySource.INSTANCE);
                } else {
                    LazyFetch deferredHelper = new LazyFetch(owner, request, 1);
                    Observable first = FlowUtils.fromCallable(new DeferredSource(deferredHelper, 1));
                    IntCallableTask task = new IntCallableTask(0);
                    return first.concatWith(FlowUtils.fromCallable(new CallableSource(task))).map(new DocumentMapper(4));
                }
            default:
                // Kind 1 takes the list's current step and returns that step's stream for the same
                // bundle, so the result depends on the list's position at subscribe time.
                RequestTask task = (RequestTask) ((RequestList) this.owner.payload).current();
                return task.transform(request);
        }
    }
}
