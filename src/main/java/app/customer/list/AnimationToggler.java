/*
 * Wraps a MapBookingViewHolder's fade animator in a no-argument callback. Kind 0 reverses the
 * fade, any other kind starts it, and both return Unit.
 */
package app.customer.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationToggler implements Function0 {

    /**
     * The kind is fixed at construction, so one instance always performs the same action each time
     * it is invoked.
     */
    public final int defaultValue;
    public final MapBookingViewHolder holder;

    public AnimationToggler(MapBookingViewHolder holder, int defaultValue) {
        this.defaultValue = defaultValue;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        MapBookingViewHolder mapBookingViewHolder = holder;
        switch (defaultValue) {
            case 0:
                mapBookingViewHolder.getFadeAnimator().reverse();
                return Unit.INSTANCE;
            default:
                mapBookingViewHolder.getFadeAnimator().start();
                return Unit.INSTANCE;
        }
    }

}
