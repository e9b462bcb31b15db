// Written from its callers (app.base.SessionFactory kind 3 builds it for a gateway's mobile-money account; text.appearance.Mapper
// kind 8 reads what was picked on it when it closes).
package app.screens;

import app.api2.PaymentMethod3;
import app.events.PhoneEntryAction;
import app.events2.ContactValidationError;
import app.flow.ExitKind;
import app.flow.FlowUtils;
import app.messages.EntityId;
import app.messages.User;
import app.observers.ResultObserver;
import app.pairs.LabeledValue;
import app.payment4.AccountReplacer;
import app.payment4.OptionalStepHandler;
import app.payment4.PageSyncer;
import app.payment4.PhoneNumberResult;
import app.rx.Observable;
import app.rx.Single;
import app.sheet.BottomSheetScreen;
import app.util4.StringUtils;
import singles.MappedSingle;

import events.Cache;

import java.util.Collections;

/**
 * The mobile-money account sheet of a payment flow, opened for one gateway: the passenger's phone and e-mail, as the
 * gateway's contact sheet shows them (the account form). Continuing links the passenger's account of the method (MTN,
 * M-Pesa, Orange Money) at the gateway: the phone, e-mail and the profile's name go to the server encrypted with the
 * gateway's key (AccountReplacer); once it is linked, selection is true and the sheet closes.
 */
public class DetailsScreen extends BottomSheetScreen {
    public final PaymentMethod3 method;
    /** The payment accounts' syncer: the gateway's key, and the account it links. */
    public PageSyncer accounts;

    public DetailsScreen(Cache cache, EntityId gateway, PaymentMethod3 method) {
        super(cache, gateway);
        this.method = method;
    }

    @Override
    public void initialize() {
        super.initialize();
        this.accounts = getSession().appComponent.createSessionWithDefaults();
    }

    @Override
    public void subscribeToEvents() {
        super.subscribeToEvents();
        // The gateway's key, which the account is sent encrypted with.
        disposables.add(accounts.queryByIds(Collections.singletonList(target)).subscribe());
    }

    @Override
    public void handleAction(LabeledValue event) {
        if (event.type != ExitKind.CONTINUE) {
            super.handleAction(event);
            return;
        }
        if (StringUtils.isEmpty(nationalNumber)) {
            emit(PhoneEntryAction.SHOW_CONTACT_ERROR, ContactValidationError.REQUIRED_PHONE_NUMBER);
            return;
        }
        PhoneNumberResult number = phoneNumberUtil.buildNumber(phoneCode, nationalNumber);
        if (number == null || StringUtils.isEmpty(number.getFullNumber())) {
            emit(PhoneEntryAction.SHOW_CONTACT_ERROR, ContactValidationError.INVALID_PHONE_NUMBER);
            return;
        }
        User profile = getSession().profile;
        String[] names = profile != null && profile.fullName != null ? profile.fullName.trim().split("\\s+", 2) : new String[0];
        emit(PhoneEntryAction.SHOW_PROGRESS, true);
        // No account of the gateway to replace yet: the new one is added.
        Single none = Observable.of((Object) null).toSingle();
        Single checked = FlowUtils.wrap(new MappedSingle(none, new OptionalStepHandler(accounts, 3), 0));
        Single added = FlowUtils.wrap(new MappedSingle(checked, new AccountReplacer(accounts, target, method,
                names.length > 0 ? names[0] : null, names.length > 1 ? names[1] : null, email, number.getFullNumber()), 0));
        ResultObserver linked = new ResultObserver(1, (app.functional.ValueConsumer<Object>) account -> {
            emit(PhoneEntryAction.SHOW_PROGRESS, false);
            selection = Boolean.TRUE;
            onComplete();
        }, (app.functional.ValueConsumer<Throwable>) error -> {
            emit(PhoneEntryAction.SHOW_PROGRESS, false);
            emitAction(PhoneEntryAction.SHOW_SAVE_ERROR);
        });
        added.subscribe(linked);
        disposables.add(linked);
    }
}
