// Written from its callers (app.navigation2.ListFactory kind 1 opens it, WalletScreenRouter 16 shows it in PixDetailsActivity;
// app.pipeline.FetchStep kind 11 reads its dialog; the top-up form's method button opens it too: app.factory2.ScreenFactory 1,
// NavigateToActivity 8, and app.locale.PaymentMapper 7 reads its dialog).
package choice;

import app.checkout.flow.BaseLocationScreen;
import app.events2.PersonalDataAction;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.messages.DocumentType;
import app.messages.EntityId;
import app.observers.ResultObserver;
import app.payment4.AccountReplacer;
import app.payment4.OptionalStepHandler;
import app.payment4.PageSyncer;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.pix.PixAccount;
import app.rx.Observable;
import app.rx.Single;
import app.screenevents.AccountEvent;
import app.sms.PhoneNumberHelper;
import singles.MappedSingle;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

import events.Cache;

import java.util.Collections;
import java.util.function.BiFunction;

/**
 * A choice screen opened for one entity; the choice the user made in its dialog is kept in dialog,
 * which the flow that opened it reads once it closes (null while nothing was chosen): continuing links the user's Pix
 * account at the gateway with the form's document type and number, full name, e-mail and phone (sent encrypted with the
 * gateway's key, AccountReplacer mode 1) and, once it is linked, chooses the Pix details (true); closing chooses nothing.
 */
public class ChoiceScreen extends BaseLocationScreen {
    /** The entity the screen was opened for. */
    public final EntityId target;
    /** What the user chose in the screen's dialog; null while nothing was chosen. */
    public Object dialog;

    public DocumentType dniType = DocumentType.CPF;
    public String dni;
    public String fullName;
    public String email;
    public String nationalNumber;
    public PhoneCode phoneCode;
    public PhoneNumberHelper phoneNumberUtil;
    /** The payment accounts' syncer: the gateway's key, and the account it links. */
    public PageSyncer accounts;

    public ChoiceScreen(Cache cache, EntityId target) {
        super(cache);
        this.target = target;
        this.actionFactory = (BiFunction) (action, value) -> new AccountEvent((Enum) action, value);
    }

    @Override
    public void initialize() {
        phoneNumberUtil = getSession().appComponent.appConfig.getPhoneNumberHelper();
        phoneCode = phoneNumberUtil.getDefaultPhoneCode();
        accounts = getSession().appComponent.createSessionWithDefaults();
    }

    @Override
    public void subscribeToEvents() {
        super.subscribeToEvents();
        emitActionWithValue(PersonalDataAction.SET_DNI_TYPE, dniType);
        // The gateway's key, which the account is sent encrypted with.
        disposables.add(accounts.queryByIds(Collections.singletonList(target)).subscribe());
    }

    @Override
    public BaseController createInteractor(ServiceBundle bundle) {
        return new PixDetailsBinder(bundle);
    }

    @Override
    public void handleAction(LabeledValue event) {
        switch ((PixDetailsEvent) event.type) {
            case DNI_TYPE_SELECTED:
                dniType = DocumentType.valueOf((String) event.value);
                emitActionWithValue(PersonalDataAction.SET_DNI_TYPE, dniType);
                break;
            case DNI_CHANGED:
                dni = (String) event.value;
                break;
            case FULL_NAME_CHANGED:
                fullName = (String) event.value;
                break;
            case EMAIL_CHANGED:
                email = (String) event.value;
                break;
            case NATIONAL_NUMBER_CHANGED:
                nationalNumber = (String) event.value;
                break;
            case CONTINUE:
                link();
                break;
            case EXIT:
                onComplete();
                break;
            default:
                break;
        }
    }

    /** Links the form's Pix account at the gateway, replacing (deleting first) the user's Pix account there if any; once linked the screen closes. */
    private void link() {
        emitActionWithValue(PersonalDataAction.SHOW_PROGRESS, true);
        PhoneNumberResult number = phoneNumberUtil.buildNumber(phoneCode, nationalNumber);
        Object current = ((app.gateways.PixGateway) getSession().appComponent.pixRepository.get()).lookup(target).c(Boolean.FALSE).c();
        Single replaced = Observable.of(current instanceof PixAccount ? ((PixAccount) current).details.endpointLog : null).toSingle();
        Single checked = FlowUtils.wrap(new MappedSingle(replaced, new OptionalStepHandler(accounts, 3), 0));
        Single added = FlowUtils.wrap(new MappedSingle(checked, new AccountReplacer(accounts, target, dni, dniType, fullName, email,
                number == null ? nationalNumber : number.getFullNumber()), 0));
        ResultObserver linked = new ResultObserver(1, (ValueConsumer<Object>) account -> {
            emitActionWithValue(PersonalDataAction.SHOW_PROGRESS, false);
            dialog = Boolean.TRUE;
            onComplete();
        }, (ValueConsumer<Throwable>) error -> {
            emitActionWithValue(PersonalDataAction.SHOW_PROGRESS, false);
            emitAction(PersonalDataAction.SHOW_ACCOUNT_EDIT_ERROR);
        });
        added.subscribe(linked);
        disposables.add(linked);
    }
}
