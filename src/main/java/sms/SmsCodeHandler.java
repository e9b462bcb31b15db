package sms;

import codes.CodeHandler;
import com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity;

/**
 * The code handler of the identity code screen: codes caught by the screen's SMS retriever come
 * back to that screen, which puts them into its code field.
 */
public final class SmsCodeHandler implements CodeHandler {
    public final PassengerIdentityCodeActivity activity;

    public SmsCodeHandler(PassengerIdentityCodeActivity activity) {
        this.activity = activity;
    }
}
