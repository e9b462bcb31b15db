/*
 * Runnable callbacks for AccountPresenter, chosen by kind: kind 0 hides the progress indicator
 * after a save, and any other kind fills the presenter's phone code and national number from the
 * session's user profile.
 */
package app.account;

import app.events2.ProfileEditAction;
import app.functional.ThrowingRunnable;
import model.UserProfile;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;

import java.util.Objects;

public final class PhoneUpdateTask implements ThrowingRunnable {
    public final int kind;
    public final AccountPresenter presenter;

    // 0 = SHOW_PROGRESS false, any other = phone code / number update from the profile
    public PhoneUpdateTask(AccountPresenter accountPresenter, int kind) {
        this.kind = kind;
        this.presenter = accountPresenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                presenter.emitActionWithValue(ProfileEditAction.SHOW_PROGRESS, false);
                break;
            default:
                AccountPresenter accountPresenter = presenter;
                // Reads the phone from the session profile rather than the loaded account, and
                // emits SET_PHONE_CODE or SET_NATIONAL_NUMBER only for values that differ from the
                // presenter's current ones.
                UserProfile phoneNumberInfo = UserProfile.of(accountPresenter.getSession().profile);
                PhoneNumberResult parsed = accountPresenter.phoneNumberUtil.parseNumber(phoneNumberInfo.phoneNumber);
                // When parseNumber returns null, the default code is used and the national number
                // becomes null.
                PhoneCode newPhoneCode = parsed != null ? (PhoneCode) parsed.phoneCode : accountPresenter.phoneNumberUtil.getDefaultPhoneCode();
                // A reference comparison, as in the account-load path.
                if (accountPresenter.phoneCode != newPhoneCode) {
                    accountPresenter.phoneCode = newPhoneCode;
                    accountPresenter.emitActionWithValue(ProfileEditAction.SET_PHONE_CODE, newPhoneCode);
                }
                String newNationalNumber = parsed != null ? parsed.getNationalNumber() : null;
                if (!Objects.equals(accountPresenter.nationalNumber, newNationalNumber)) {
                    accountPresenter.nationalNumber = newNationalNumber;
                    accountPresenter.emitActionWithValue(ProfileEditAction.SET_NATIONAL_NUMBER, newNationalNumber);
                    break;
                }
                break;
        }
    }
}
