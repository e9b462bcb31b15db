// Written from its callers: MainScreen joins viewReady and permissionGranted with kind 26 and passes banners through kind 25
package app.combiners;

public final class Combiner implements Vh.c_2, Vh.f_2 {
    public final int kind;

    public Combiner(int kind) {
        this.kind = kind;
    }

    /** Both flags: true only when both values are TRUE. */
    @Override
    public Object apply(Object first, Object second) {
        return Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second);
    }
    /** The value is only observed here; nothing else is done with it. */
    @Override
    public void accept(Object value) {
    }
}
