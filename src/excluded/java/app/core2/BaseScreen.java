package app.core2;

import app.api2.VehicleType;
import app.localization.MessageSource;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

/**
 * Base of the screen controllers whose view is of type V: a BaseController (delegate, event stream
 * and event handling come from the subclass) that also keeps the vehicle type chosen for the order
 * shown on the screen.
 */
public abstract class BaseScreen<V> extends BaseController {

    /** Set by the order navigation when the order's vehicle type is known; null before. */
    public VehicleType vehicleType;

    public BaseScreen(ServiceBundle bundle) {
        super(bundle);
    }

    /** The texts of this screen, in the session's language and for the order's vehicle type. */
    public final MessageSource messages() {
        return settings.resolveProvider(vehicleType);
    }

    /** The same as messages. */
    public final MessageSource getMessageSource() {
        return messages();
    }
}
