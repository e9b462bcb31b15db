/*
 * Runs the edit-account screen that saves a phone number on the account for user. initialize
 * fetches the services from the session's app component, and subscribeToEvents then loads the
 * account and feeds the results to AccountCallbacks and PhoneUpdateTask, which fill phoneCode and
 * nationalNumber. handleAction takes the screen's events: picking a code, typing the number,
 * checking it, and submitting, which validates the number and saves it through accountService.
 * Completion, progress and errors reach the view as ProfileEditAction emissions.
 */
package app.account;

import app.embedded.EndpointManager;
import app.broadcast.ValueCombiner;
import singles.MappedSingle;
import app.chain.SingleWithAction;
import app.checkout.flow.BaseLocationScreen;
import checks.Checks;
import app.container.ServiceContainer;
import app.di.AppComponent;
import app.dispatch4.TaggedCallback;
import app.disposables.Disposable;
import app.events2.PhoneValidationError;
import app.events2.ProfileEditAction;
import app.flow.FlowUtils;
import app.flow3.AccountLoader;
import app.logging.Logger2;
import app.messages.EntityId;
import app.observers.ResultObserver;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.payment4.OptionalStepHandler;
import app.payment4.PageSyncer;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.presenter2.BaseController;
import app.rahal.RahalAccount;
import app.resources.ResourceProvider;
import app.rx.Observable;
import app.rx.Single;
import app.sms.PhoneNumberHelper;
import app.stripe.StripeAccountProvider;
import app.util4.StringUtils;
import layout.ExitSignal;
import layout.ExitTarget;
import app.wallet.screen.ScreenBinder;
import app.widgets.ToolbarView;
import app.wrapper.Schedulers;
import app.writer.MessageWriter;

import events.Cache;

import util.state.ObservableHolder;

import java.util.Collections;

public final class AccountPresenter extends BaseLocationScreen {

    public final Logger2 logger2 = Logger2.forClass(AccountPresenter.class);
    public final EntityId user;
    public MessageWriter messageWriter;
    public PageSyncer accountService;
    public StripeAccountProvider paymentService;
    /**
     * Splits a loaded number into code and national part, and on submit builds the full number
     * from them.
     */
    public PhoneNumberHelper phoneNumberUtil;

    /**
     * phoneCode and nationalNumber hold the current form values; both the load callbacks and user
     * actions write them, and submit reads them together.
     */
    public PhoneCode phoneCode;
    public String nationalNumber;
    /**
     * Becomes true only after a save succeeds, just before onComplete.
     */
    public boolean ready;
    public RahalAccount accountInfo;

    public AccountPresenter(Cache eventsCache, EntityId user) {
        super(eventsCache);
        this.user = user;
        this.actionFactory = new ValueCombiner(11);
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        emitAction(ProfileEditAction.SET_TITLE);
        // AccountCallbacks kind 2 stores the account and fills the phone fields, kind 3 logs a
        // failure, and PhoneUpdateTask kind 1, the third callback, fills the phone fields from the
        // session profile.
        disposables.add(new Disposable[]{((AccountLoader) this.messageWriter.target).load(this.user).subscribe(new AccountCallbacks(this, 2), new AccountCallbacks(this, 3), new PhoneUpdateTask(this, 1))});
        // Subscribed with no callbacks, so its results are not handled here; the disposable is
        // kept so it is disposed with the others.
        disposables.add(this.accountService.queryByIds(Collections.singletonList(this.user)).subscribe());
    }

    @Override
    public final BaseController createInteractor(ServiceBundle bundle) {
        ScreenBinder screenBinder = new ScreenBinder(bundle, 8);
        ServiceContainer container = (ServiceContainer) screenBinder.delegate;
        container.toolbar.setNavigationIcon(screenBinder.icons.get("CROSS"));
        ToolbarView toolbar = container.toolbar;
        ResourceProvider resources = screenBinder.resources;
        toolbar.setTitle(resources.strings().editAccountTitle());
        container.descriptionView.setText(resources.strings().editAccountDescription());
        container.descriptionView.setStyle(4);
        container.submitButton.setLabel(resources.strings().editAccountSubmitLabel());
        container.optionalInput.setVisible(false);
        container.secondaryInput.setVisible(false);
        container.extraInput.setVisible(false);
        return screenBinder;
    }

    @Override
    public final void handleAction(final LabeledValue event) {
        LabeledValue exitSignal = (ExitSignal) event;
        Enum actionDescriptor = exitSignal.type;
        Object value = exitSignal.value;
        // Actions are told apart by the ordinal of the ExitTarget type, so reordering that enum's
        // constants changes which branch runs.
        switch(((ExitTarget)actionDescriptor).ordinal()) {
            case 0: 
                this.onComplete();
                break;
            case 1: {
                // Opens the phone code picker starting at the current region, or at none while
                // phoneCode is unset.
                disposables.add(paymentService.selectPhoneCode(this, phoneCode != null ? phoneCode.region : null, this.getLogName()).subscribe(new AccountCallbacks(this, 4), Schedulers.DEFAULT_ERROR_HANDLER, Schedulers.EMPTY_ACTION));
                break;
            }
            case 2:
                // Typed text is stored with no check and no emission; validation waits for
                // branches 3 and 4.
                this.nationalNumber = ((String)value);
                break;
            case 3:
                // Shows the required-number error only when the flag is false and no national
                // number is held: false with an empty field shows it, and true never does.
                boolean foundCode = (Boolean)value;
                boolean isEmptyPhone = StringUtils.isEmpty(this.nationalNumber);
                if (!foundCode && isEmptyPhone) {
                    emitActionWithValue(ProfileEditAction.SHOW_ACCOUNT_INFO_ERROR, PhoneValidationError.REQUIRED_PHONE_NUMBER);
                }
                break;
            case 4:
                // buildNumber may return null, which counts as invalid, but an empty national
                // number is reported as required first and returns before any save.
                PhoneNumberResult phoneNumberResult = this.phoneNumberUtil.buildNumber(this.phoneCode, this.nationalNumber);
                boolean isNullPhone = StringUtils.isEmpty(this.nationalNumber);
                boolean isValidPhone = false;
                if (phoneNumberResult != null) {
                    isValidPhone = StringUtils.isNotEmpty(phoneNumberResult.getFullNumber());
                }
                if (isNullPhone) {
                    emitActionWithValue(ProfileEditAction.SHOW_ACCOUNT_INFO_ERROR, PhoneValidationError.REQUIRED_PHONE_NUMBER);
                    return;
                }
                if (isValidPhone) {
                    emitActionWithValue(ProfileEditAction.SHOW_PROGRESS, true);
                    PageSyncer pageSyncer = this.accountService;
                    String fullNumber = phoneNumberResult.getFullNumber();
                    ObservableHolder currentInfo = this.accountInfo;
                    // Null while accountInfo is unset, as when submit runs before the load
                    // callback has stored an account.
                    EntityId currentAccount = currentInfo != null ? (EntityId)((EndpointManager) currentInfo.value).endpointLog : null;

                    // Save the new phone number on the account, then hide the progress indicator
                    Single defPaymentMethod = Observable.of(currentAccount).toSingle();
                    // Each MappedSingle wraps the previous Single with the next step: first the
                    // step handler, then the callback carrying user and fullNumber.
                    Single profilePageInfo = FlowUtils.wrap(new MappedSingle(defPaymentMethod, new OptionalStepHandler(pageSyncer, 3), 0));
                    Single accountWithPhone = FlowUtils.wrap(new MappedSingle(profilePageInfo, new TaggedCallback(pageSyncer, this.user, fullNumber), 0));
                    Single onComplete = FlowUtils.wrap(
                    		new SingleWithAction(accountWithPhone, new PhoneUpdateTask(this, 0), 2));
                    ResultObserver accountSubscription =
                    		new ResultObserver(1, new AccountCallbacks(this, 0), new AccountCallbacks(this, 1));
                    // Success goes to AccountCallbacks kind 0, which marks the presenter ready and
                    // completes it; failure goes to kind 1, which shows the edit error.
                    onComplete.subscribe(accountSubscription);
                    disposables.add(accountSubscription);
                } else {
                    emitActionWithValue(ProfileEditAction.SHOW_ACCOUNT_INFO_ERROR, PhoneValidationError.INVALID_PHONE_NUMBER);
                }
                break;
        }
    }

    @Override
    public final void initialize() {
        // subscribeToEvents and handleAction dereference the fields set here, so calling them
        // before initialize throws NullPointerException.
        AppComponent appComponent = this.getSession().appComponent;
        this.accountService = appComponent.createSessionWithDefaults();
        this.paymentService = appComponent.storage.getStripeAccountProvider();
        PhoneNumberHelper phoneNumberHelper = appComponent.appConfig.getPhoneNumberHelper();
        Checks.requireProvided(phoneNumberHelper);
        this.phoneNumberUtil = phoneNumberHelper;
        this.messageWriter = new MessageWriter((AccountLoader)appComponent.accountLoaderProvider.get());
    }


}
