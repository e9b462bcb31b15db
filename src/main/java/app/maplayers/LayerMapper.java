// Written from its callers: MainScreen maps (kind 3), checks (kind 6), flat-maps (kinds 1, 5, 7) and observes (kind 2) the navigation infos of its order status tracker's processor
package app.maplayers;

public final class LayerMapper implements Vh.i_2, Vh.j_2, Vh.f_2 {
    public final int kind;
    /** The source the values come from. */
    public final Object source;

    public LayerMapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Kinds 1, 5 and 7 flat-map: each value as a one-item stream (kind 1: a promo link's code); other kinds pass it on. */
    @Override
    public Object apply(Object value) {
        if (kind == 1) {
            return Sh.l.u(((app.navigation.NavigationInfo) value).entries.get("promo"));
        }
        if (kind == 5 || kind == 7) {
            return Sh.l.u(value);
        }
        return value;
    }
    /** Keeps a value that is there (not null, not FALSE). */
    @Override
    public boolean test(Object value) {
        return value != null && !Boolean.FALSE.equals(value);
    }
    /** The value is only observed here; nothing else is done with it. */
    @Override
    public void accept(Object value) {
    }
}
