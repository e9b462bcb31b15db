// Written from its caller (app.config.CallbackDispatcher): the emulator check run when no answer is stored; it gives whether the device looks like an emulator.
package detection;

import android.content.Context;

import java.util.concurrent.Callable;

import app.device.detection.ValueHolder;
import app.flow4.EmulatorProbe;
import app.rx.Observable;

/** call() gives a stream of one Boolean: true when the build markers match an emulator's. */
public final class DetectionTask implements Callable<Object> {
    public final Context context;
    public final ValueHolder holder;
    public final int kind;

    public DetectionTask(Context context, ValueHolder holder, int kind) {
        this.context = context;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object call() {
        boolean emulator = EmulatorProbe.matches(EmulatorProbe.primaryMarkers)
                || EmulatorProbe.matches(EmulatorProbe.secondaryMarkers)
                || EmulatorProbe.matches(EmulatorProbe.tertiaryMarkers)
                || EmulatorProbe.matches(EmulatorProbe.extraMarkers);
        return Observable.just(emulator);
    }
}
