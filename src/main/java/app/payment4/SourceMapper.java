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
            // kind 2: app/payment4/PageSyncer.kt (a store entry -> its inner stream, for flatMap)
            default:
                return value;
        }
    }
}
