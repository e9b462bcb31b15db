// Written from its callers (app.factory2.ScreenFactory and app.navigation2.ListFactory 2 build it for the wallet's
// Fawry payment, WalletScreenRouter 23 shows it; app.checkout3.ActionConsumer 16 sets its phone code; text.appearance.Mapper
// kind 7 and app.pipeline.TransportStep 13 read its selection).
package app.sheet;

import app.checkout.flow.BaseLocationScreen;
import app.checkout3.ActionConsumer;
import app.checkout3.ActionFactory;
import app.container.ServiceContainer;
import app.di.AppComponent;
import app.events.PhoneEntryAction;
import app.flow.ExitKind;
import app.functional.ValueConsumer;
import app.messages.EntityId;
import app.messages.User;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.presenter2.BaseController;
import app.sms.PhoneNumberHelper;
import app.stripe.StripeAccountProvider;
import app.wallet.screen.ScreenBinder;
import app.wrapper.Schedulers;

import events.Cache;

import java.util.Objects;
import java.util.Optional;

/**
 * The Fawry contact sheet opened for one gateway: the passenger's phone (code and national number)
 * and e-mail, shown by the contact form (ScreenBinder screen 2) and first filled from the profile.
 * Continuing links the passenger's Fawry account of that phone and e-mail at the gateway; selection, which the
 * flow that opened it reads once it closes, is then true (null while nothing was linked).
 */
public class BottomSheetScreen extends BaseLocationScreen implements app.sheets.BottomSheetScreen {
    /** The entity the sheet was opened for. */
    public final EntityId target;
    /** What the user picked in the sheet; null while nothing was picked. */
    public Object selection;

    public PhoneCode phoneCode;
    public String nationalNumber;
    public String email;
    public PhoneNumberHelper phoneNumberUtil;
    public StripeAccountProvider paymentService;
    /** The payment accounts' syncer: the gateway's key, and the account the sheet links. */
    public app.payment4.PageSyncer accounts;

    public BottomSheetScreen(Cache cache, EntityId target) {
        super(cache);
        this.target = target;
        // Its view reads PhoneEvents (ScreenBinder screen 2).
        this.actionFactory = new ActionFactory(16);
    }

    @Override
    public void initialize() {
        AppComponent appComponent = getSession().appComponent;
        this.paymentService = appComponent.storage.getStripeAccountProvider();
        this.phoneNumberUtil = appComponent.appConfig.getPhoneNumberHelper();
        this.accounts = appComponent.createSessionWithDefaults();
    }

    @Override
    public void subscribeToEvents() {
        super.subscribeToEvents();
        emitAction(PhoneEntryAction.SET_TITLE);
        // The phone and e-mail start from the session's profile; an unparsable number gives the default code.
        User profile = getSession().profile;
        PhoneNumberResult parsed = profile != null ? phoneNumberUtil.parseNumber(profile.phone) : null;
        setPhoneCode(parsed != null ? (PhoneCode) parsed.phoneCode : phoneNumberUtil.getDefaultPhoneCode());
        emit(PhoneEntryAction.SET_PHONE_CODE, phoneCode);
        nationalNumber = parsed != null ? parsed.getNationalNumber() : null;
        emit(PhoneEntryAction.SET_NATIONAL_NUMBER, nationalNumber);
        email = profile != null ? profile.email : null;
        emit(PhoneEntryAction.SET_EMAIL, email);
        // The gateway's key, which the account is sent encrypted with.
        disposables.add(accounts.queryByIds(java.util.Collections.singletonList(target)).subscribe());
    }

    @Override
    public BaseController createInteractor(ServiceBundle bundle) {
        ScreenBinder screenBinder = new ScreenBinder(bundle, 2);
        ServiceContainer container = (ServiceContainer) screenBinder.delegate;
        container.toolbar.setNavigationIcon(screenBinder.icons.get("CROSS"));
        container.submitButton.setLabel(screenBinder.resources.strings().editAccountSubmitLabel());
        // The form's name and surname inputs and its description are not the contact sheet's.
        container.nameInput.setVisible(false);
        container.surnameInput.setVisible(false);
        container.descriptionView.setVisible(false);
        return screenBinder;
    }

    @Override
    public void handleAction(LabeledValue event) {
        Object value = event.value;
        switch ((ExitKind) event.type) {
            case EXIT:
                onComplete();
                break;
            case SELECT_REGION:
                // The picked code comes back through ActionConsumer 16 (set and shown when it changed).
                disposables.add(paymentService.selectPhoneCode(this, phoneCode.region, getLogName()).subscribe(
                        (ValueConsumer<Optional>) code -> code.ifPresent(new ActionConsumer(this, 16)),
                        Schedulers.DEFAULT_ERROR_HANDLER, Schedulers.EMPTY_ACTION));
                break;
            case EMAIL_CHANGED:
                email = (String) value;
                break;
            case NATIONAL_NUMBER_CHANGED:
                nationalNumber = (String) value;
                break;
            case CONTINUE:
                link();
                break;
            default:
                break;
        }
    }

    /**
     * Links the passenger's Fawry account (the sheet's phone and e-mail, sent encrypted with the gateway's key) at the
     * gateway; once it is linked, selection is true and the sheet closes. A missing or unusable phone is refused.
     */
    private void link() {
        PhoneNumberResult number = app.util4.StringUtils.isEmpty(nationalNumber) ? null : phoneNumberUtil.buildNumber(phoneCode, nationalNumber);
        if (number == null || app.util4.StringUtils.isEmpty(number.getFullNumber())) {
            emit(PhoneEntryAction.SHOW_CONTACT_ERROR, app.util4.StringUtils.isEmpty(nationalNumber)
                    ? app.events2.ContactValidationError.REQUIRED_PHONE_NUMBER : app.events2.ContactValidationError.INVALID_PHONE_NUMBER);
            return;
        }
        emit(PhoneEntryAction.SHOW_PROGRESS, true);
        app.rx.Single none = app.rx.Observable.of((Object) null).toSingle();
        app.rx.Single checked = app.flow.FlowUtils.wrap(new singles.MappedSingle(none, new app.payment4.OptionalStepHandler(accounts, 3), 0));
        app.rx.Single added = app.flow.FlowUtils.wrap(new singles.MappedSingle(checked, (app.functional.ValueMapper) deleted -> {
            String key = ((app.api2.PayGateAddPaymentAccountInfo) ((payment2.PaymentOptions) accounts.option).itemsByKey.get(target)).publicKey;
            app.keys.IdGenerator keys = (app.keys.IdGenerator) accounts.state;
            app.api2.ApiAddPaymentAccountRequest request = new app.api2.ApiAddPaymentAccountRequest(target);
            request.encryptionKey = keys.generate(keys.seed(), key);
            app.messages.FawryAccountRequest fawry = new app.messages.FawryAccountRequest();
            fawry.customerMobile = accounts.formatValue(number.getFullNumber(), key);
            fawry.customerEmail = accounts.formatValue(email, key);
            try {
                request.requestData = app.util4.StringUtils.serialize(fawry);
            } catch (java.io.IOException e) {
                return app.rx.Single2.error(e);
            }
            return ((app.locale.PaymentComponent) ((app.background.CallbackAdapter) accounts.tag).target).messageRouter.api.addPaymentAccount(request);
        }, 0));
        app.observers.ResultObserver linked = new app.observers.ResultObserver(1, (ValueConsumer<Object>) account -> {
            emit(PhoneEntryAction.SHOW_PROGRESS, false);
            selection = Boolean.TRUE;
            onComplete();
        }, (ValueConsumer<Throwable>) error -> {
            emit(PhoneEntryAction.SHOW_PROGRESS, false);
            emitAction(PhoneEntryAction.SHOW_SAVE_ERROR);
        });
        added.subscribe(linked);
        disposables.add(linked);
    }

    @Override
    public PhoneCode getPhoneCode() {
        return phoneCode;
    }

    @Override
    public void setPhoneCode(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }
}
