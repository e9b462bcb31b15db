// Combines the latest values of two streams; kind 2 gives the confirm button's state: confirm is enabled and the screen is idle.
package app.checkout3;

import java.util.function.BiFunction;

public final class CombineFunction implements BiFunction {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 2:
                return Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second);
            default:
                throw new IllegalStateException("No combination for kind " + this.kind);
        }
    }
}
