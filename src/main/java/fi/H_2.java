package fi;

import Sh.l;
import Sh.m_2;
import Sh.n_2;

/**
 * A stream whose items are the source's items passed through a one-value function (map). kind is
 * the variant its caller asked for; every variant maps each item the same way.
 */
public final class H_2 extends l {
    public final m_2 source;
    public final Object function;
    public final int kind;

    public H_2(m_2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(n_2 observer) {
        l.of(source).j(function).d(observer);
    }
}
