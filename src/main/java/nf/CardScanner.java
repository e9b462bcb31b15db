package nf;

import android.app.Activity;

/**
 * The card scanner of a screen: the activity that opens the scanner for result, and the listener
 * that gets the fields read from the card.
 */
public final class CardScanner {
    public final Activity activity;
    public Listener listener;

    public CardScanner(Activity activity) {
        this.activity = activity;
    }

    /** Gets what a scan read, field by field, after it is told that the scan finished. */
    public interface Listener {
        void onScanFinished();

        void onCardNumberScanned(String cardNumber);

        void onExpiryDateScanned(String expiryDate);

        void onCvvScanned(String cvv);

        void onPostalCodeScanned(String postalCode);
    }
}
