/*
 * Its apply never returns normally. Any non-null argument raises ClassCastException, and null
 * raises NullPointerException whether strict is true or false.
 */
package app.inapp;

/** Accepts only null input and throws in every case. */
public final class NullGuardFunction implements Vh.i_2 {

    public final boolean strict;

    public NullGuardFunction(final boolean strict) {
        this.strict = strict;
    }

    @Override
    public final Object apply(final Object object) {
        if (object != null) {
            throw new ClassCastException();
        }
        if (this.strict) {
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}
