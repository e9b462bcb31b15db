package app.wrapper;

import app.heartbeat.MainScheduler;
import cardscan.SettingsTransformV3;

/**
 * The shared default callbacks the subscriptions pass: the error handler, the no-op action and the
 * no-op consumer; they are the same instances that {@link Schedulers} holds.
 */
public abstract class Handlers {
    /** Errors go to FlowUtils' error handler. */
    public static final MainScheduler ON_ERROR = Schedulers.countingConsumer;
    /** Does nothing when run. */
    public static final EmptyAction EMPTY_ACTION = Schedulers.emptyAction;
    /** Takes values and does nothing with them. */
    public static final SettingsTransformV3 EMPTY_CONSUMER = Schedulers.listFactory;

    private Handlers() {
    }
}
