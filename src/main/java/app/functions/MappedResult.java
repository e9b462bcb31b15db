// Written from its caller: app.mapping.ValueMapper (kind 4) maps the chained forecast result.
package app.functions;

/**
 * A single's value through a function. Kind 1 (the only kind) maps the value; a null result is an
 * error.
 */
public final class MappedResult extends Sh.t_2 {
    public final Sh.t_2 source;
    public final Vh.i_2 mapper;
    public final int kind;

    public MappedResult(Sh.t_2 source, Vh.i_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Sh.v_2 observer) {
        source.map(mapper).h(observer);
    }
}
