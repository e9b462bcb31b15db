/*
 * Two lookups over a ServiceBundle, picked by the opcode. Mode 0 resolves a GeoPoint through the
 * location component's resolver and returns a Maybe of the mapped result. Any non-zero opcode runs
 * a TaskRunner2 over the config holder and an Address, then emits that same address.
 */
package app.flow3;

import java.util.Objects;

import app.tasks.TaskRunner2;
import app.completable.FunctionWrapper;
import config.store.ConfigHolder;
import app.functional.ValueMapper;
import app.binding.BoundFunction;
import app.locale.LocationComponent;
import app.location.LocationResolver;
import mappers.IndexedMapper;
import maybes.FilteredMaybe;
import app.messages.Address;
import app.messages.GeoPoint;
import app.predicate.TruePredicate;
import app.rx.Maybe2;
import app.flow.FlowUtils;
import app.wrapper.Schedulers;

public final class LookupMapper implements ValueMapper {
    public final ServiceBundle source;
    public final int opcode;
    public LookupMapper(ServiceBundle source, int opcode) {
        this.source = source;
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object input) {
        switch(opcode) {
            case 0:
                GeoPoint loc = (GeoPoint) input;
                LocationComponent component = source.string;
                // locationSource must be a LocationResolver or the cast fails. The resolved value
                // is also handed to the component through a bound side effect before filtering.
                Maybe2 resolved = ((LocationResolver) component.locationSource).resolve(loc).doOnValue(new BoundFunction(component, 18));
                TruePredicate alwaysTrue = Schedulers.ALWAYS_TRUE;
                // The filter uses an always-true predicate, so every resolved value passes on to
                // the IndexedMapper step.
                return FlowUtils.onMaybe(new FilteredMaybe(resolved, alwaysTrue, 1)).mapValue(new IndexedMapper(25));
            default:
                Address address = (Address) input;
                ConfigHolder store = source.store;
                Objects.requireNonNull(store);
                TaskRunner2 task = new TaskRunner2(17, store, address);
                // thenEmit yields the input address once the task's completable finishes, so
                // callers get back the address they passed in.
                return FlowUtils.onCompletable(new FunctionWrapper(task, 2)).thenEmit(Maybe2.just(address));
        }
    }
}
