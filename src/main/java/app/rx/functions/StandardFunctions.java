package app.rx.functions;

import app.heartbeat.MainScheduler;
import app.rx.Observable;
import app.wrapper.EmptyAction;
import app.wrapper.Schedulers;
import cardscan.SettingsTransformV3;

/**
 * The shared functions a flow passes where it needs none of its own: identity key, empty consumer,
 * empty action, and the error handler that sends errors to FlowUtils' handler.
 */
public final class StandardFunctions {
    public static final java.util.function.Function<Object, Object> IDENTITY = Observable.Fn.IDENTITY;
    public static final SettingsTransformV3 EMPTY_CONSUMER = Schedulers.listFactory;
    public static final EmptyAction EMPTY_ACTION = Schedulers.emptyAction;
    public static final MainScheduler ERROR_HANDLER = Schedulers.countingConsumer;

    private StandardFunctions() {
    }
}
