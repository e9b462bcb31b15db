package app.passenger;

import app.base.ViewRef;
import app.events3.CardScanResult;

/**
 * The passenger screens' navigator as the routers see it: it opens a screen for result with a
 * transition.
 */
public interface PassengerListener extends ViewRef {

    void openActivity(Class<?> screen, int requestCode, CardScanResult transition);
}
