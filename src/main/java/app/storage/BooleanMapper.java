// Written from its callers: the readiness filter and the feature-state combiner MainScreen builds (kinds 26 and 25)
package app.storage;

public final class BooleanMapper implements Vh.j_2, Vh.c_2 {
    public final int kind;

    public BooleanMapper(int kind) {
        this.kind = kind;
    }

    /** Keeps a value that is there (not null, not FALSE). */
    @Override
    public boolean test(Object value) {
        return value != null && !Boolean.FALSE.equals(value);
    }
    /** The pair of both values (kind 25: the wallet balance and whether top-up is offered, as HomeEventHandler 12 reads it). */
    @Override
    public Object apply(Object first, Object second) {
        return new app.http.HttpHeader(first, second);
    }
}
