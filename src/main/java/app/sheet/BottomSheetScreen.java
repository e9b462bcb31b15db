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
 * What the user picked in it is kept in selection, which the flow that opened it reads once it
 * closes (null while nothing was picked).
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
            default:
                break;
        }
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
