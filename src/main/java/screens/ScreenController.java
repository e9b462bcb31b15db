// Written from its callers (events.CallbackAdapter's default case): a controller whose screen state (delegate) is a ScreenHost.
package screens;

import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

/** A controller whose delegate is the screen's host state (a ScreenHost with a status view). */
public abstract class ScreenController extends BaseController {
    public ScreenController(ServiceBundle serviceBundle) {
        super(serviceBundle);
    }
}
