package app.analytics;

import java.util.function.Consumer;

import events.FormParams;

/**
 * Parameters of the personal-info save event: whether the user is registering, whether an e-mail
 * and a referral code were entered, and which save tap this is (counted from 1).
 */
public final class SaveEventParams implements Consumer {
    public final boolean registering;
    public final boolean emailPresent;
    public final boolean codePresent;
    public final int saveIndex;

    public SaveEventParams(boolean registering, boolean emailPresent, boolean codePresent, int saveIndex) {
        this.registering = registering;
        this.emailPresent = emailPresent;
        this.codePresent = codePresent;
        this.saveIndex = saveIndex;
    }

    @Override
    public final void accept(Object obj) {
        FormParams formParams = (FormParams) obj;
        formParams.putString("registration", String.valueOf(registering));
        formParams.putString("email_entered", String.valueOf(emailPresent));
        formParams.putString("referral_code_entered", String.valueOf(codePresent));
        formParams.numbers.put("save_attempt", (double) saveIndex);
    }
}
