package app.payment4;

import app.functional.ValueMapper;

/** Maps the stored entries of a page syncer to the streams it merges (kind: which one), with the syncer. */
public final class SourceMapper implements ValueMapper<Object, Object> {
    public final Object owner;
    public final int kind;

    public SourceMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1:
                // text.appearance.Mapper 13: a group's items (one list) -> the group's key paired with them.
                return new app.util4.SimpleEntry(((app.observable.ResultTemplate) owner).key, value);
            case 2:
                // PageSyncer.streamSources: the brand merchants -> their gateway registries, as one list.
                return new PaymentMethodLoader((PageSyncer) owner, 2).apply(value);
            default:
                return value;
        }
    }
}
