/*
 * Routes the results of the account load and the phone-number save back into AccountPresenter, one
 * instance per outcome, chosen by kind. A loaded account updates the presenter's phone code and
 * national number, emitting an action only for a value that changed. A save either marks the
 * presenter ready and completes it or shows an edit error, and a present picked phone code is
 * passed on through an ActionConsumer.
 */
package app.account;

import app.checkout3.ActionConsumer;
import app.events2.ProfileEditAction;
import app.functional.ValueConsumer;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.rahal.RahalAccount;

import java.util.Objects;
import java.util.Optional;

public final class AccountCallbacks implements ValueConsumer {
    public final int kind;
    public final AccountPresenter presenter;

    // 0 = account updated, 1 = update error, 2 = account loaded, 3 = load error, 4 = optional result
    public AccountCallbacks(AccountPresenter accountPresenter, int kind) {
        this.kind = kind;
        this.presenter = accountPresenter;
    }

    @Override
    public final void accept(Object t) {
        // Each branch casts t to the type its kind receives, so pairing a kind with the wrong
        // stream throws ClassCastException.
        switch (kind) {
            case 0:
                RahalAccount account = (RahalAccount) t;
                presenter.ready = true;
                presenter.onComplete();
                break;
            case 1:
                Throwable updateError = (Throwable) t;
                presenter.emitAction(ProfileEditAction.SHOW_ACCOUNT_EDIT_ERROR);
                break;
            case 2:
                RahalAccount loadedAccount = (RahalAccount) t;
                presenter.accountInfo = loadedAccount;
                PhoneNumberResult parsed = presenter.phoneNumberUtil.parseNumber(loadedAccount.phoneNumber);
                // When parseNumber yields null, the default code is used and the national number
                // below becomes null, which clears a field that held text.
                PhoneCode newPhoneCode = parsed != null ? (PhoneCode) parsed.phoneCode : presenter.phoneNumberUtil.getDefaultPhoneCode();
                // Compared by reference, so an equal but distinct code object still triggers
                // SET_PHONE_CODE.
                if (presenter.phoneCode != newPhoneCode) {
                    presenter.phoneCode = newPhoneCode;
                    presenter.emitActionWithValue(ProfileEditAction.SET_PHONE_CODE, newPhoneCode);
                }
                String newNationalNumber = parsed != null ? parsed.getNationalNumber() : null;
                if (!Objects.equals(presenter.nationalNumber, newNationalNumber)) {
                    presenter.nationalNumber = newNationalNumber;
                    presenter.emitActionWithValue(ProfileEditAction.SET_NATIONAL_NUMBER, newNationalNumber);
                }
                break;
            case 3:
                Throwable loadError = (Throwable) t;
                presenter.logger2.error(new IllegalStateException("Error getting SmartRahal account", loadError));
                break;
            default:
                ((Optional) t).ifPresent(new ActionConsumer(presenter, 21));
                break;
        }
    }
}
