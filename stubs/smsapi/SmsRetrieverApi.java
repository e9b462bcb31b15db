// Stand-in for play-services-auth-api-phone's SmsRetrieverClient: runs its calls on the caller's
// thread and keeps whether the one-time SMS user consent is listening, and for which sender.
package smsapi;

import android.app.Activity;

import apicall.ApiCall;

public final class SmsRetrieverApi {
    public final Activity activity;
    public boolean consentStarted;
    public String senderPhoneNumber;

    public SmsRetrieverApi(Activity activity) {
        this.activity = activity;
    }

    /** Runs a call of the given type (1 writes); its body then starts what it asks for. */
    public void doCall(int type, ApiCall<?> call) {
        call.call.run();
    }

    /** Starts listening for one SMS from the given sender, or from any sender when it is null. */
    public void startSmsUserConsent(String senderPhoneNumber) {
        this.senderPhoneNumber = senderPhoneNumber;
        this.consentStarted = true;
    }
}
