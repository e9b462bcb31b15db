package app.stripe;

import app.rx.Observable;

/** The account-side pickers a screen opens: the phone code picker answers with the code the user picked. */
public interface StripeAccountProvider {

    /**
     * Opens the phone code picker over the screen, starting at the region; emits the picked phone
     * code, or completes empty when the user backs out. logName names the calling screen in logs.
     */
    Observable selectPhoneCode(Object screen, String region, String logName);
}
