/*
 * For each key that RequestHelper's tips migration produces, returns a completable built by
 * FunctionWrapper around a TipValueWriter, which stores the migrated amount under that key.
 */
package app.accounts;

import app.completable.FunctionWrapper;
import app.functional.ValueMapper;
import app.flow.FlowUtils;

public final class TipValueMapper
        implements ValueMapper {
    public final double amount;
    public final RequestHelper owner;
    public TipValueMapper(RequestHelper owner, double amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public final Object apply(Object o) {
        String key = (String) o;
        TipValueWriter writer = new TipValueWriter(owner, key, amount);
        return FlowUtils.completable(new FunctionWrapper(writer, 2));
    }
}
