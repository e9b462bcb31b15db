// Written from its callers: MainScreen flat-maps the wallet (kind 1) and notification centre (kind 0) navigation infos of its order status tracker's processor
package app.adapters;

public final class LayerFlatMapper implements Vh.i_2 {
    public final int kind;
    /** The source the values come from. */
    public final Object source;

    public LayerFlatMapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** For flat-mapping: each value as a one-item stream. */
    @Override
    public Object apply(Object value) {
        return Sh.l.u(value);
    }
}
