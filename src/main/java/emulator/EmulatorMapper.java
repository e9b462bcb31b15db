// Written from its caller (app.device.detection.NetworkMonitor): maps a stored emulator answer to an Optional holding it, so an absent answer can stand as an empty Optional.
package emulator;

import app.functional.ValueMapper;
import java.util.Optional;

public final class EmulatorMapper implements ValueMapper<Object, Object> {
    public static final EmulatorMapper INSTANCE = new EmulatorMapper();

    private EmulatorMapper() {
    }

    @Override
    public Object apply(Object value) {
        return Optional.of(value);
    }
}
