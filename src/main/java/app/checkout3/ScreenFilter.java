// Written from its callers: MainScreen passes mapped vehicles on (kind 10)
package app.checkout3;

public final class ScreenFilter implements Vh.f_2 {
    public final int kind;

    public ScreenFilter(int kind) {
        this.kind = kind;
    }

    /** The value is only observed here; nothing else is done with it. */
    @Override
    public void accept(Object value) {
    }
}
