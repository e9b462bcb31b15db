package app.device.detection;

import java.util.List;
import java.util.function.Consumer;

/**
 * Adds a present device flag to the list of flags; kind tells which of the two optional flags it
 * carries (0 the first, 1 the second), so the list keeps them in that order.
 */
public final class DeviceFlagConsumer implements Consumer<Object> {
    public final int kind;
    public final List<Object> flags;

    public DeviceFlagConsumer(int kind, List flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void accept(Object flag) {
        flags.add(flag);
    }
}
