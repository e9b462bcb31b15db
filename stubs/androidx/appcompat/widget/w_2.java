// Stand-in for play-services-auth-api-phone's start-consent call body (shortened name as the
// code uses it): starts the SMS user consent on the client for the given sender.
package androidx.appcompat.widget;

import smsapi.SmsRetrieverApi;

public final class w_2 implements Runnable {
    public final SmsRetrieverApi api;
    public final String senderPhoneNumber;

    public w_2(SmsRetrieverApi api, String senderPhoneNumber) {
        this.api = api;
        this.senderPhoneNumber = senderPhoneNumber;
    }

    @Override
    public void run() {
        api.startSmsUserConsent(senderPhoneNumber);
    }
}
