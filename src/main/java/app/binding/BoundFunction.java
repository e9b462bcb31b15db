// Written from its callers: a function bound to one target object; its kind picks what it does with each value (app.flow3 pipelines, app.callbacks3 presenters).
package app.binding;

import app.api2.UpdatePointRadarDriverMessage;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.locale.AccountsState;
import app.locale.CachedLoader;
import app.model.mapping.TypeMapper;

/**
 * Used as a mapper (apply) or as a side-effect consumer (accept, which runs apply and drops its
 * result). Kind 12: the accounts state loads the page numbered by the given count (the work is the
 * single CachedLoader gives). Kind 26: the target mapper's result for the value. Kind 28: a radar
 * driver update turned into its list of models (TypeMapper.map). Other kinds are not written yet
 * and throw.
 */
public final class BoundFunction implements ValueMapper, ValueConsumer {
    public final Object target;
    public final int kind;

    public BoundFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 12:
                return new CachedLoader((AccountsState) target, ((Number) value).intValue()).get();
            case 26:
                return ((ValueMapper) target).apply(value);
            case 28:
                return TypeMapper.map((UpdatePointRadarDriverMessage) value);
            default:
                throw new IllegalArgumentException("BoundFunction has no kind " + kind);
        }
    }

    @Override
    public void accept(Object value) {
        apply(value);
    }
}
