package app.presentation;

import app.events3.CardScanResult;
import app.passenger.PassengerListener;

import app.navigation.ActivityNavigator;

/**
 * Navigator that also receives passenger events.
 */
public final class DefaultViewModel extends ActivityNavigator implements PassengerListener {

    /** Shows a page of the order flow: the screen is opened for result with its transition. */
    public void showPage(Class<?> screen, int requestCode, CardScanResult transition) {
        openActivity(screen, requestCode, transition);
    }
}
