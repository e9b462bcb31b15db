// Written from its caller (app.device.detection.NetworkMonitor): gives the states a stored enum value is parsed against, chosen by kind (7: the emulator check's answer).
package enums;

import cache.CachedEnum;
import detection.EmulatorState;
import kotlin.jvm.functions.Function0;

public final class EnumListSupplier implements Function0<CachedEnum[]> {
    public final int kind;

    public EnumListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public CachedEnum[] invoke() {
        if (kind == 7) {
            return EmulatorState.values();
        }
        throw new IllegalArgumentException("No stored enum of kind " + kind);
    }
}
