// Stand-in for an R8-merged lambda class under the short name Aa.c_2: an error consumer chosen by kind.
package Aa;

public final class c_2 implements Vh.f_2 {

    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 8 (owner: a b9.a_2 logger): logs the error. */
    @Override
    public void accept(Object value) {
        if (kind != 8) throw new IllegalStateException("No consumer of kind " + kind);
        ((b9.a_2) owner).t((Throwable) value);
    }
}
