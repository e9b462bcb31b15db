package app.contracts;

import app.messages.ContactType;
import app.api2.ProfileUpdateResult;

/**
 * Why an account update failed, and which kind of contact (phone or e-mail) was being changed,
 * so the profile screen can show the error at the right field.
 */
public final class AccountErrorState {
    public final ProfileUpdateResult result;
    public final ContactType contactType;

    public AccountErrorState(ProfileUpdateResult result, ContactType contactType) {
        this.result = result;
        this.contactType = contactType;
    }
}
