package fi;

import Sh.l;
import Sh.m_2;
import Sh.n_2;

/**
 * A stream of the source's items, as they come, that hides the source itself (a subject given
 * out this way can't be fed by its readers). kind is the variant its caller asked for; every
 * variant passes the items the same way.
 */
public final class M_2 extends l {
    public final m_2 source;
    public final int kind;

    public M_2(m_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(n_2 observer) {
        l.of(source).d(observer);
    }
}
