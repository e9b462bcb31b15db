/*
 * A completable stream that, on subscription, first passes the source, mapper and observer to
 * MapUtils.tryCompleteFromSupplier. Only when that returns false does it subscribe to the source,
 * through ListHolderInitializer for variant 0 and through MappingCompletionObserver for any other
 * value, each given the downstream observer and the mapper.
 */
package app.rx3;

import app.rx.CompletableStream;
import app.rx.CompletionObserver;
import app.rx.Observable2;

import app.functional.ValueMapper;

import app.maps.util.MapUtils;

public final class ObservableMapSource extends CompletableStream {
    public final int variant;
    public final ValueMapper mapper;
    public final Observable2 source;

    public ObservableMapSource(Observable2 observable2, ValueMapper valueMapper, int i) {
        super();
        this.variant = i;
        this.source = observable2;
        this.mapper = valueMapper;
    }

    @Override
    public final void subscribeActual(CompletionObserver completionObserver) {
        switch (this.variant) {
            case 0:
                Observable2 observable2 = this.source;
                ValueMapper valueMapper = this.mapper;
                // A true result ends the call without any subscription to the source.
                if (MapUtils.tryCompleteFromSupplier(observable2, valueMapper, completionObserver)) {
                    return;
                }
                observable2.subscribe(new ListHolderInitializer(completionObserver, valueMapper));
                return;
            default:
                Observable2 observable22 = this.source;
                ValueMapper valueMapper2 = this.mapper;
                if (MapUtils.tryCompleteFromSupplier(observable22, valueMapper2, completionObserver)) {
                    return;
                }
                observable22.subscribe(new MappingCompletionObserver(completionObserver, valueMapper2));
                return;
        }
    }
}
