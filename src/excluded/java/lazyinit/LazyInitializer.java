package lazyinit;

import kotlin.jvm.functions.Function0;
import perf.PerformanceController;

/** Builds a lazily created value by kind (23: the performance controller that the tracing dispatcher reads). */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                return new PerformanceController();
            default:
                throw new IllegalStateException("LazyInitializer has no kind " + kind);
        }
    }
}
