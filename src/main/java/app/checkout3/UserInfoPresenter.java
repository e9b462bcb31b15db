/*
 * Drives a profile-editing screen: it loads the passenger's name, e-mail, phone, emergency phone
 * and avatar into editable fields, pushes them to the view as ViewAction emissions, and turns view
 * events arriving in handleAction into field edits, validation, pickers, permission requests and
 * server updates. subscribeToEvents must run before edits, since it parses the stored numbers into
 * code and national-number pairs and wires the save-state stream. initialize must run before the
 * deletion and confirmation-screen paths, which use the deleter and navigator it builds. Saving
 * copies the original account record, applies the edits, and then starts verification of a changed
 * contact, sends an account update, or completes through setRightToLeft. Running requests are kept
 * in disposable fields so clearDisposables can stop them.
 */
package app.checkout3;


import app.rx.disposables.Subscription;
import app.factory2.NavigateToActivity;
import app.analytics.Analytics;
import app.analytics.PhoneType;
import app.analytics.SaveEventParams;
import app.api2.AccountUpdate;
import app.api2.PassengerProperties;
import app.api2.ProfileUpdateResult;
import app.background.CallbackAdapter;
import app.cache.ConsumerTask;
import app.checkout.flow.ActionCallback;
import app.checkout.flow.BaseScreenController;
import app.checkout.flow.CallbackRunner;
import app.checkout.flow.CodePresenter;
import app.checkout.flow.MergeAccountPresenter;
import app.checkout.flow.PhotoSource;
import app.checkout.flow.ResultActionHandler;
import app.checkout.flow.ResultConsumer;
import app.checkout.flow.ViewActionRunnable;
import app.factory2.FlowLauncher;
import app.contacts.PickerErrorAction;
import app.contacts.PickerStartAction;
import app.contracts.Releasable;
import app.contracts.TextReader;
import app.core3.ReCaptchaV3Manager;
import app.core3.PermissionRequester;
import app.core3.PermissionType;
import app.di.AppComponent;
import app.di.LogoutConsumer;
import app.dispatch.ErrorConsumer;
import app.dispatch8.DispatchingMapper;
import kh.ErrorHandler;
import events.Cache;
import app.events3.CardScanResult;
import app.events3.Subscribable;
import app.events3.Subscriber;
import app.factory2.ServiceFactory;
import app.holder.ProfileDeleter;
import app.util6.JsonHelper;
import app.locale.PaymentOps;
import app.locale2.MessageRouter;
import app.logging.Logger2;
import app.messages.AccountInfo;
import app.messages.ContactType;
import app.messages.DeleteProfileRequest;
import app.messages.ProfileProperties;
import app.navigation.ActivityNavigator;
import app.navigation2.Context2;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.params.FailureParams;
import app.passenger.TradeSessionController;
import app.payment4.DispatchAdapter2;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.pipeline.TransportStep;
import app.presenter2.BaseController;
import app.processor.Processor;
import app.actions.ImageAction;
import app.profile.event.UserInfoEvent;
import app.locale.ServiceHolder;
import app.profile.source.ServiceSupplier;
import app.navigation2.ScreenResult;
import app.ride.ui.EnumPayloadEvent;
import app.ride.ui.ReferralCommand;
import app.ride.ui.TextWithFlag;
import app.rx.Flow;
import app.rx.Observable2;
import app.rx.Task;
import app.rx.ClientContext;
import app.rx.Single;
import app.rx.completable.FlowToTask;
import app.rx.completable.TaskToFlow;
import app.rx.completable.TaskWithCallback;
import app.disposables.DisposableRef;
import app.rx.flow.TimedFlow;
import app.rx.functions.Callbacks;
import app.rx.functions.SimpleAction;
import app.observers.CallbackObserver;
import observers.ConsumerObserver;
import app.rx.operators.EmptyStream;
import app.rx.operators.FilterOperator;
import app.disposables.Disposable;
import app.rx.operators.StreamWithAction;
import app.rx.operators.TransformOperator;
import app.flow.FlowUtils;
import app.rx.retry.FlowWithHandler;
import app.rx.single.ValueTaskToStream;
import app.subjects.EventSubject;
import app.rx.tasks.TaskSubscription;
import app.rx.util.RxUtils;
import app.screen.ScreenStyle;
import app.sendqueue.SendManager;
import app.signup.NamedValue;
import app.sms.PhoneNumberHelper;
import app.support.FailureCallback;
import ui.event.ReferralAction;
import ui.event.ReferralEvent;
import app.util4.StringUtils;
import app.value.ValidatedString;
import app.contracts.AccountErrorState;
import app.contracts.UserInfoState;
import app.view.ViewAction;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UserInfoPresenter extends BaseScreenController {

    /**
     * Counts save taps over this presenter's life; the save case pre-increments it, so the first
     * save is logged with index 1.
     */
    public int saveCount;
    public String userName;
    public String email;
    public PhoneCode phoneCode;
    public String nationalNumber;
    /**
     * Holds the stored phone verbatim when parsing fails, in which case phoneCode and
     * nationalNumber are null; it reaches the view through SET_HINT_NUMBER.
     */
    public String hintNumber;
    public PhoneCode emergencyPhoneCode;
    public String emergencyNationalNumber;
    public String emergencyHintNumber;
    /**
     * Current avatar: either a ValidatedString wrapping a URL or a TextReader holding picked image
     * data, the two types the save path reads. Every replacement or removal releases the old value
     * first.
     */
    public Releasable avatar;

    public final PhoneNumberHelper countryRepository;
    public final AccountInfo initialUserInfo;
    public final boolean showBackButton;
    public final boolean emailVisible;
    public final boolean confirmNumberChange;

    public final FlowLauncher profileInteractor;
    public MergeAccountPresenter contentView;
    /**
     * True when the session is not registered; it is passed as the flag on every analytics event
     * this presenter logs.
     */
    public final boolean hasCountryCode;
    public boolean rightToLeft;

    /**
     * Fed by publishSaveEnabled; the subscription built in subscribeToEvents hands its filtered
     * values to ResultActionHandler kind 3.
     */
    public final EventSubject phoneCheckSubject = new EventSubject();

    /**
     * Editing the e-mail away from the stored one disables the phone field and vice versa, so only
     * one contact can change per save; updateEnabledStates re-emits both flags.
     */
    public boolean emailEnabled = true;
    public boolean phoneEnabled = true;

    /**
     * Subscription of the running account update; save is refused while it is live, and
     * updateAccount disposes it before starting another.
     */
    public Disposable referralDisposable;

    public String referralCode;

    /**
     * Set during save when there is no original record or phone, or when the name, image or e-mail
     * differ; a phone edit alone does not set it.
     */
    public boolean hasChanges;

    /**
     * Subscription of the emergency-phone profile update started by validatePhone; a new update
     * starts only when this is null or disposed.
     */
    public TaskSubscription emailCheckResult;
    public final boolean allowCrossButton;

    /**
     * The contact (value, type) last edited; save compares it with the stored phone or e-mail to
     * decide whether verification is needed. It starts as the stored phone, so an untouched screen
     * needs none.
     */
    public NamedValue currentContact = new NamedValue(null, null);
    /**
     * The edited record held while a contact change is verified, set just before
     * avatarPresenter.startVerification.
     */
    public AccountInfo pendingUserInfo;

    public final CodePresenter avatarPresenter;
    /**
     * Keeps the call permission request to at most one per presenter, even if the emergency number
     * is edited again.
     */
    public boolean callPermissionRequested;
    public Context2 navigator;
    public ErrorHandler profileState;
    /** The profile client the component gives (createClient), kept beside profileState as it is no ErrorHandler. */
    public app.listener.ApiClient profileClient;
    public ProfileDeleter referralSource;
    public di.d_2 profileDisposable;
    public Disposable logoutDisposable;

    public final ResultConsumer callback = new ResultConsumer(this, 0);
    /** Handles the result of a verification code request (ResultConsumer kind 0); the code presenter hands its results here. */
    public final ResultConsumer codeResultConsumer = new ResultConsumer(this, 0);

    /**
     * Direction returned by getTransitionDirection; setRightToLeft and action 2 change it, with
     * setRightToLeft preferring the injected rtl/ltr values over the built-in constants.
     */
    public CardScanResult layoutDirection;
    public final CardScanResult rtlLayoutDirection;
    public final CardScanResult ltrLayoutDirection;

    /**
     * Builds the fixed collaborators and seeds currentContact from userInfo; a null userInfo
     * leaves the contact as (null, null), so a later save only verifies if a contact is typed.
     */
    public UserInfoPresenter(
            Cache cache,
            AccountInfo userInfo,
            boolean showBack,
            boolean emailVisible,
            CardScanResult rtlLayoutDirection,
            CardScanResult ltrLayoutDirection,
            boolean allowCrossButton
    ) {
        super(cache);

        layoutDirection = CardScanResult.LEFT_TO_RIGHT;
        actionFactory = new ScreenStyle(11);
        countryRepository = scope.getAnalyticsTracker();
        showBackButton = showBack;
        this.emailVisible = emailVisible;
        confirmNumberChange = true;
        initialUserInfo = userInfo;
        this.rtlLayoutDirection = rtlLayoutDirection;
        this.ltrLayoutDirection = ltrLayoutDirection;

        profileInteractor = new FlowLauncher(childRegistry, cache, scope.locationSource);

        if (userInfo != null) {
            currentContact = new NamedValue(userInfo.phone, ContactType.PHONE);
        }

        PassengerProperties properties = getServiceActor().sessionStatus;
        // Read once here; subscribeToEvents reads registered again for the edit permissions it
        // emits.
        hasCountryCode = !properties.registered;

        // This code presenter runs contact verification for the save case and reports back through
        // setLoading and the result consumers.
        avatarPresenter = new CodePresenter(this, (ReCaptchaV3Manager) scope.appComponent.localeManagerProvider.get(), 0);

        controllerInteractor.register(avatarPresenter);
        emitActionWithValue(ViewAction.SHOW_IMAGE_REQUIRED, Boolean.FALSE);

        this.allowCrossButton = allowCrossButton;
    }

    /**
     * Stops every running request and releases the avatar. Only logoutDisposable is nulled, so a
     * later delete confirmation can start again; the other fields keep their disposed
     * subscriptions, which the null-or-disposed checks elsewhere accept.
     */
    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        RxUtils.dispose(referralDisposable);

        RxUtils.dispose(profileDisposable);

        RxUtils.dispose(logoutDisposable);
        logoutDisposable = null;

        RxUtils.dispose(emailCheckResult);

        RxUtils.dispose(avatarPresenter.request);
        avatarPresenter.active = true;

        if (avatar != null) {
            avatar.release();
            avatar = null;
        }
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        emitActionWithValue(ViewAction.SHOW_BACK_BUTTON, showBackButton);
        emitActionWithValue(ViewAction.SET_EMAIL_VISIBLE, emailVisible);

        String passengerEmergencyNumber = getServiceActor().sessionStatus.emergencyPhone;

        // A stored emergency number that cannot be parsed is kept as a hint with a null code; with
        // none stored, the field gets the default code. After the hint case, a number typed later
        // is passed to buildNumber with that null code.
        if (passengerEmergencyNumber != null) {
            PhoneNumberResult parts = countryRepository.parseNumber(passengerEmergencyNumber);
            if (parts != null) {
                emergencyPhoneCode = (PhoneCode) parts.phoneCode;
                emergencyNationalNumber = parts.nationalNumber();
                emergencyHintNumber = null;
            } else {
                emergencyPhoneCode = null;
                emergencyNationalNumber = null;
                emergencyHintNumber = passengerEmergencyNumber;
            }
        } else {
            emergencyPhoneCode = countryRepository.defaultPhoneCode();
            emergencyNationalNumber = null;
            emergencyHintNumber = null;
        }

        // Releases any earlier avatar before the branch below replaces it.
        if (avatar != null) {
            avatar.release();
        }

        AccountInfo initialUserInfo = this.initialUserInfo;
        if (initialUserInfo != null) {
            userName = initialUserInfo.fullName;
            email = initialUserInfo.email;

            PhoneNumberResult parts = countryRepository.parseNumber(initialUserInfo.phone);
            if (parts != null) {
                phoneCode = (PhoneCode) parts.phoneCode;
                nationalNumber = parts.nationalNumber();
                hintNumber = null;
            } else {
                phoneCode = null;
                nationalNumber = null;
                hintNumber = initialUserInfo.phone;
            }

            // The stored image URL becomes a ValidatedString avatar, which save reads back through
            // its value field.
            avatar = ValidatedString.of(initialUserInfo.imageUrl);
        } else {
            userName = null;
            email = null;
            phoneCode = countryRepository.defaultPhoneCode();
            nationalNumber = null;
            hintNumber = null;
            avatar = null;
        }
        updateUserInfoView();

        // Delays save-state updates by 300 ms and skips repeated values
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ClientContext scheduler = scope.getScheduler();
        EventSubject subject = phoneCheckSubject;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        Flow phoneChecks = FlowUtils.wrapFlow(new TimedFlow(subject, 300L, scheduler)).distinct(Callbacks.IDENTITY);

        ResultActionHandler onPhoneCheck = new ResultActionHandler(this, 3);
        ConsumerObserver observer = new ConsumerObserver(onPhoneCheck, Callbacks.ERROR_CONSUMER);
        phoneChecks.subscribe(observer);

        // Kept with the screen's other subscriptions rather than in a field of its own.
        Subscription[] subscriptions = {observer};
        disposables.addAll(subscriptions);

        TradeSessionController actor = getServiceActor();
        // Registered sessions may delete the profile and edit both phones; unregistered ones get
        // the title instead.
        boolean allowEdit = actor.sessionStatus.registered;

        boolean showTitle = !allowEdit;

        // Uses the session's lastOrderId as the referral code; a null id gives a null code, not
        // the text "null".
        referralCode = java.util.Objects.toString(actor.lastOrderId, null);

        TextWithFlag textWithFlag = new TextWithFlag(referralCode, showTitle);
        postCustomEvent(ReferralCommand.SET_REFERRAL_CODE, textWithFlag);

        emitActionWithValue(ViewAction.ALLOW_DELETE_PROFILE, allowEdit);
        emitActionWithValue(ViewAction.SHOW_TITLE, showTitle);
        emitActionWithValue(ViewAction.ALLOW_EDIT_PHONE, allowEdit);

        emitActionWithValue(ViewAction.SET_BACK_BUTTON_AS_CROSS, allowCrossButton);

        emitActionWithValue(ViewAction.ALLOW_EDIT_EMERGENCY_PHONE, allowEdit);
    }

    @Override
    public final void onResultStarted(Subscribable subscribable) {
        profile.UserInfoView startingEvent = (profile.UserInfoView) subscribable;
        updateEnabledStates();
    }

    @Override
    public final void handleEvent(Subscriber subscriber) {
        profile.UserInfoView resultEvent = (profile.UserInfoView) subscriber;
        updateEnabledStates();
    }

    /**
     * Validates the emergency number and, when it differs from the stored one, saves it at once
     * through a profile update. It returns false only when a non-blank number cannot be parsed.
     * Example: stored emergency phone present, field cleared, so emergencyPhone is null, differs,
     * an update clearing it is sent and true is returned.
     */
    public final boolean validatePhone() {
        boolean emergencyNumberEmpty = StringUtils.isBlank(emergencyNationalNumber);

        PhoneNumberResult emergencyParts = null;
        if (!emergencyNumberEmpty) {
            emergencyParts = countryRepository.buildNumber(emergencyPhoneCode, emergencyNationalNumber);
            if (emergencyParts == null) {
                emitAction(ViewAction.SHOW_EMERGENCY_PHONE_ERROR);
                return false;
            }
        }

        // Null for a blank field, so clearing the field removes the stored number.
        String emergencyPhone = !emergencyNumberEmpty && emergencyParts != null ? emergencyParts.fullNumber() : null;

        TaskSubscription emailCheckResult = this.emailCheckResult;
        // Skips the update while a previous one is running; the edit is not queued, but it is
        // compared again on the next call.
        if (emailCheckResult == null || emailCheckResult.isDisposed()) {
            boolean emergencyPhoneChanged = !Objects.equals(emergencyPhone, getServiceActor().sessionStatus.emergencyPhone);

            if (emergencyPhoneChanged) {
                publishSaveEnabled(true);

                TradeSessionController actor = getServiceActor();

                // The update sends this copy with only emergencyPhone replaced.
                ProfileProperties properties = actor.sessionStatus.copy();
                properties.emergencyPhone = emergencyPhone;

                Task update = actor.updateProfile(properties);

                CallbackRunner callbackRunner = new CallbackRunner(this, 2);

                Task trackedUpdate = FlowUtils.wrapTask(new TaskWithCallback(update, callbackRunner, 0));
                DispatchingMapper dispatchingMapper = new DispatchingMapper(15);
                TaskToFlow updateFlow = new TaskToFlow(trackedUpdate, 0);
                FlowWithHandler handledFlow = new FlowWithHandler(updateFlow, dispatchingMapper);
                Objects.requireNonNull(handledFlow, "publisher is null");
                // Errors pass through DispatchingMapper kind 15 before the task completes; the
                // started subscription is kept so clearDisposables can stop it.
                this.emailCheckResult = FlowUtils.wrapTask(new FlowToTask(handledFlow, 3)).start();
            }
        }
        // Also true when an update was started or skipped; callers learn only that the number is
        // blank or well-formed.
        return true;
    }

    /**
     * Wraps a referral command and its payload in one CUSTOM view action.
     */
    public final void postCustomEvent(ReferralCommand command, Object data) {
        EnumPayloadEvent enumPayloadEvent = new EnumPayloadEvent(command, data);
        emitActionWithValue(ViewAction.CUSTOM, enumPayloadEvent);
    }

    /**
     * Sets the direction flag on this presenter and its content view, picks the matching
     * transition direction, falling back to the built-in constant when the injected one is null,
     * and calls onComplete in each branch. Back uses false; save and referral paths use true.
     */
    public final void setRightToLeft(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
        MergeAccountPresenter contentView = this.contentView;
        if (contentView != null) {
            contentView.rightToLeft = rightToLeft;
        }
        if (rightToLeft) {
            CardScanResult rtlLayout = rtlLayoutDirection;
            if (rtlLayout != null) {
                layoutDirection = rtlLayout;
                onComplete();
            } else {
                this.rightToLeft = true;
                layoutDirection = CardScanResult.RIGHT_TO_LEFT;
                onComplete();
            }
        } else {
            CardScanResult ltrLayout = ltrLayoutDirection;
            if (ltrLayout != null) {
                layoutDirection = ltrLayout;
                onComplete();
            } else {
                this.rightToLeft = false;
                layoutDirection = CardScanResult.LEFT_TO_RIGHT;
                onComplete();
            }
        }
    }

    /**
     * Emits an error for each invalid field and returns whether save may proceed. A blank name
     * fails; an unparsable phone only shows its error and leaves the result alone; clearing an
     * e-mail the original record had fails. Example: name "Ann", phone "abc", e-mail kept, so the
     * phone error shows and true is returned.
     */
    public final boolean validateUserInfo() {
        boolean valid = true;

        if (StringUtils.trimToNull(userName) == null) {
            Analytics.log(Analytics.event("PersInfo_EmptyName", hasCountryCode));
            emitAction(ViewAction.SHOW_USER_NAME_ERROR);
            valid = false;
        }

        if (countryRepository.buildNumber(phoneCode, nationalNumber) == null) {
            emitAction(ViewAction.SHOW_USER_PHONE_ERROR);
        }

        if (email == null && initialUserInfo != null && initialUserInfo.email != null) {
            emitAction(ViewAction.SHOW_USER_EMAIL_ERROR);
            return false;
        }

        return valid;
    }

    /**
     * Trims the entered code. An empty code clears lastOrderId, and a code equal to the stored one
     * needs no request; both complete via setRightToLeft(true). A new code is posted to the main
     * handler as ActionCallback kind 28 carrying the trimmed value.
     */
    public final void updateReferralCode() {
        referralCode = StringUtils.trimToNull(referralCode);
        if (referralCode == null) {
            getServiceActor().lastOrderId = null;
            setRightToLeft(true);
            return;
        }

        if (referralCode.equals(getServiceActor().lastOrderId)) {
            setRightToLeft(true);
            return;
        }

        String normalizedCode = referralCode;
        scope.getMainHandler().post(new ActionCallback(28, this, normalizedCode));
    }

    /**
     * Logs the failure with its result and reports it to the view with the type of the contact
     * being changed, for example PHONE after a number edit.
     */
    public final void onUpdateAccountFailed(ProfileUpdateResult result) {
        Analytics.logWithParams(Analytics.event("PersInfo_VerificationFail", hasCountryCode), new FailureParams(result, 12));

        AccountErrorState errorState = new AccountErrorState(
                result,
                currentContact.value
        );

        emitActionWithValue(ViewAction.SHOW_UPDATE_ACCOUNT_ERROR, errorState);
    }

    /**
     * Sends the new name and image URL as one account update, replacing any update still running.
     * With no actor, or with both values null, an empty stream is used, so nothing is sent but the
     * same subscription chain is built. ResultActionHandler kinds 0, 1 and 2 receive the peeked
     * value, the result and the error.
     */
    public final void updateAccount(String name, String imageUrl) {
        RxUtils.dispose(referralDisposable);

        SendManager actor = getServiceActor();
        EmptyStream empty = EmptyStream.INSTANCE;

        Observable2 source;

        if (actor == null) {
            source = FlowUtils.wrapStream(empty);
        } else {
            AccountUpdate accountUpdate;
            if (name == null && imageUrl == null) {
                accountUpdate = null;
            } else {
                accountUpdate = new AccountUpdate();
                accountUpdate.name = name;
                accountUpdate.imageUrl = imageUrl;
            }

            source = accountUpdate != null
                    ? Observable2.from(actor.sendObservable(accountUpdate).map(new TransportStep(4)))
                    : FlowUtils.wrapStream(empty);
        }

        Observable2 prepared = RxUtils.withSchedulers(source).peek(new ResultActionHandler(this, 0));
        CallbackRunner callbackRunner = new CallbackRunner(this, 0);

        referralDisposable = FlowUtils.wrapStream(new StreamWithAction(prepared, callbackRunner, 2))
                .subscribe(new ResultActionHandler(this, 1), new ResultActionHandler(this, 2),
                        Callbacks.EMPTY_ACTION);
    }

    /** Shows or hides the progress indicator while a code request runs (the code presenter calls it). */
    public final void setLoading(boolean loading) {
        emitActionWithValue(ViewAction.SHOW_PROGRESS, Boolean.valueOf(loading));
    }

    /**
     * Refreshes the enabled flags, then feeds the save state into the debounced stream;
     * validatePhone calls it with true when it starts an emergency update.
     */
    public final void publishSaveEnabled(boolean enabled) {
        updateEnabledStates();
        phoneCheckSubject.onNext(enabled);
    }

    /**
     * Pushes every editable field to the view, including nulls, so a cleared value also clears the
     * view.
     */
    public final void updateUserInfoView() {
        UserInfoState state = new UserInfoState(
                userName,
                email,
                avatar
        );
        emitActionWithValue(ViewAction.SHOW_USER_INFO, state);
        emitActionWithValue(ViewAction.SET_NATIONAL_NUMBER, nationalNumber);
        emitActionWithValue(ViewAction.SET_HINT_NUMBER, hintNumber);
        emitActionWithValue(ViewAction.SET_EMERGENCY_NATIONAL_NUMBER, emergencyNationalNumber);
        emitActionWithValue(ViewAction.SET_EMERGENCY_HINT_NUMBER, emergencyHintNumber);
        emitActionWithValue(ViewAction.SET_PHONE_CODE, phoneCode);
        emitActionWithValue(ViewAction.SET_EMERGENCY_PHONE_CODE, emergencyPhoneCode);
    }

    /**
     * The current state is only cast, which checks its type; the emitted values are the flags last
     * set by the e-mail and phone edits.
     */
    public final void updateEnabledStates() {
        Subscribable current = (Subscribable) controllerInteractor.state.current;
        if (current != null) {
            profile.UserInfoView currentResult = (profile.UserInfoView) current;
        }

        emitActionWithValue(ViewAction.SET_PHONE_ENABLED, phoneEnabled);
        emitActionWithValue(ViewAction.SET_EMAIL_ENABLED, emailEnabled);
    }

    @Override
    public final BaseController createInteractor(ServiceBundle serviceBundle) {
        timing.throttle.FactorySupplier factory = new timing.throttle.FactorySupplier(this, serviceBundle, 11);
        return attachInteractor(factory);
    }

    @Override
    public final String getLogName() {
        return "UserInfo";
    }

    @Override
    public final CardScanResult getTransitionDirection() {
        return layoutDirection;
    }

    /**
     * Dispatches view events by the ImageAction ordinal of their label, with the payload in value.
     * Three switches run in order on that ordinal: the first handles most edits and the save, the
     * second re-validates for 5, 7, 10 and 13 and handles referral events (16), and the third
     * opens the confirmation screen (20). An ordinal matches at most one of them.
     */
    @Override
    public final void handleAction(LabeledValue action) {
        SimpleAction emptyAction = Callbacks.EMPTY_ACTION;
        FailureCallback missingErrorHandler = Callbacks.ERROR_CONSUMER;

        LabeledValue labeledValue = (UserInfoEvent) action;

        Object type = labeledValue.label;
        Object execute = labeledValue.value;
        int ordinal = ((ImageAction) type).ordinal();

        ViewAction logoutAction = ViewAction.CONFIRM_LOGOUT;
        Logger2 logger2 = logger;
        ContactType emailContact = ContactType.EMAIL;
        ContactType phoneContact = ContactType.PHONE;
        FlowLauncher picker = profileInteractor;
        boolean hasCode = hasCountryCode;
        AccountInfo initialUserInfo = this.initialUserInfo;
        PhoneNumberHelper countryRepository = this.countryRepository;

        switch (ordinal) {
            case 0:
                // With a back button, this action goes back; otherwise it acts as logout and asks
                // for confirmation.
                if (showBackButton) {
                    checkCallback(true, "backClicked");
                    setRightToLeft(false);
                } else {
                    checkCallback(true, "logoutClicked");
                    emitAction(logoutAction);
                }
                break;

            case 1:
                checkCallback(true, "logoutClicked");
                emitAction(logoutAction);
                break;

            case 2:
                // Resets the transition direction, then subscribes to the scope's state stream
                // with LogoutConsumer kind 2.
                layoutDirection = CardScanResult.LEFT_TO_RIGHT;
                Processor processor = scope;
                app.rx.Completion stateStream = processor.createStateStream();
                LogoutConsumer consumer = new LogoutConsumer(processor, 2);
                stateStream.subscribe(new CallbackObserver(0, consumer, emptyAction));
                break;

            // Save: logs the attempt, validates, builds the edited record, then verifies a changed
            // contact, sends an update or completes. Example: original name "Ann" edited to
            // "Anna", contacts untouched, so hasChanges is true, no verification runs, and
            // updateAccount("Anna", url) is called.
            case 3:
                boolean emailPresent = StringUtils.isNotBlank(email);
                boolean codePresent = StringUtils.isNotBlank(referralCode);
                int saveIndex = ++saveCount;
                Analytics.logWithParams(Analytics.event("PersInfo_Save", hasCode),
                        new SaveEventParams(hasCode, emailPresent, codePresent, saveIndex));
                // Stops when not playing, or when playing and the emergency number is invalid;
                // validatePhone runs only in the playing case and may start the emergency update
                // as a side effect.
                if (isPlayingNow() && !validatePhone() || !isPlayingNow()) {
                    break;
                }
                Disposable pendingUpdate = referralDisposable;
                // A running account update, or an invalid name or e-mail, ends the save; an
                // invalid phone does not, since validateUserInfo ignores it for its result.
                if (pendingUpdate != null && !pendingUpdate.isDisposed() || !validateUserInfo()) {
                    break;
                }

                AccountInfo info;
                // Copies the original field by field so the edits below leave initialUserInfo
                // unchanged for the comparisons that follow.
                if (initialUserInfo != null) {
                    AccountInfo original = initialUserInfo;
                    AccountInfo copy = new AccountInfo();
                    copy.fullName = original.fullName;
                    copy.imageUrl = original.imageUrl;
                    copy.phone = original.phone;
                    copy.email = original.email;
                    copy.unverifiedEmail = original.unverifiedEmail;
                    copy.passwordAuthEnabled = original.passwordAuthEnabled;
                    info = copy;
                } else {
                    info = new AccountInfo();
                }
                info.fullName = userName;
                info.email = email;

                // An unparsable phone becomes null here rather than the typed text.
                PhoneNumberResult phoneNumber = countryRepository.buildNumber(this.phoneCode, nationalNumber);
                info.phone = phoneNumber != null ? phoneNumber.fullNumber() : null;

                // A TextReader avatar is newly picked image data read out as text; a
                // ValidatedString carries the existing URL.
                try {
                    Releasable currentAvatar = this.avatar;
                    if (currentAvatar == null) {
                        info.imageUrl = null;
                    } else if (currentAvatar instanceof TextReader) {
                        info.imageUrl = ((TextReader) currentAvatar).readText();
                    } else {
                        info.imageUrl = ((ValidatedString) currentAvatar).value;
                    }
                } catch (IOException e) {
                    // On a read failure, the picked image is dropped and replaced by info.imageUrl
                    // as it stood before the read, which is the original URL when a record
                    // existed; the user is told and the save stops.
                    logger2.error("Error on load data from avatar imageData.", e);
                    this.avatar.release();
                    this.avatar = ValidatedString.of(info.imageUrl);
                    updateUserInfoView();
                    emitAction(ViewAction.SHOW_IMAGE_LOAD_ERROR);
                    break;
                }

                // Example: only the phone edited on a record that has a phone, so this is false,
                // and the save relies on the verification check below.
                hasChanges = initialUserInfo == null
                        || initialUserInfo.phone == null
                        || !Objects.equals(initialUserInfo.fullName, info.fullName)
                        || !Objects.equals(initialUserInfo.imageUrl, info.imageUrl)
                        || !Objects.equals(initialUserInfo.email, info.email);

                // confirmNumberChange is fixed to true in the constructor, so this check runs on
                // every save that reaches here.
                if (confirmNumberChange) {
                    NamedValue currentContact = this.currentContact;
                    String contactValue = currentContact.key;
                    ContactType contactType = currentContact.value;

                    // A changed phone or e-mail must be verified before saving
                    String storedValue;
                    // With a null contact type the stored value is null, so an unparsable phone,
                    // whose contact value is also null, counts as unchanged; a new e-mail on a
                    // record without one differs and is verified.
                    if (phoneContact == contactType) {
                        storedValue = initialUserInfo != null ? initialUserInfo.phone : null;
                    } else if (emailContact == contactType && initialUserInfo != null) {
                        storedValue = initialUserInfo.email;
                    } else {
                        storedValue = null;
                    }

                    // Example: the typed number normalizes to a full number other than the stored
                    // phone, so the record is parked in pendingUserInfo and verification starts
                    // with "change_number"; nothing is sent from here.
                    if (!Objects.equals(contactValue, storedValue)) {
                        pendingUserInfo = info;
                        String tag = this.currentContact.value == phoneContact
                                ? "change_number"
                                : "change_email";

                        avatarPresenter.startVerification(tag);
                        break;
                    }
                }

                // With no field changes, the screen completes only if the original record has both
                // name and phone; otherwise the tap does nothing and the incomplete profile stays
                // open.
                if (hasChanges) {
                    updateAccount(info.fullName, info.imageUrl);
                } else {
                    boolean canGoBack = initialUserInfo != null
                            && initialUserInfo.fullName != null
                            && initialUserInfo.phone != null;

                    if (canGoBack) {
                        setRightToLeft(true);
                    }
                }
                break;

            case 4:
                // Name input is trimmed, and all-blank input becomes null so validateUserInfo
                // reports it.
                userName = StringUtils.trimToNull((String) execute);
                break;

            case 6:
                String emailValue = StringUtils.trimToNull((String) execute);
                email = emailValue;
                // Compares trimmed values, so spaces around the stored e-mail still count as
                // unchanged and keep the phone enabled.
                boolean emailUnchanged = Objects.equals(emailValue, StringUtils.trimToNull(initialUserInfo != null ? initialUserInfo.email : null));
                phoneEnabled = emailUnchanged;
                // Records the e-mail as the contact to verify on save; a later phone edit replaces
                // it.
                currentContact = new NamedValue(email, emailContact);
                emitActionWithValue(ViewAction.SET_PHONE_ENABLED, emailUnchanged);
                break;

            case 8:
                String number = StringUtils.trimToNull((String) execute);
                nationalNumber = number;
                PhoneNumberResult result = countryRepository.buildNumber(this.phoneCode, number);
                String normalizedPhone = null;
                if (result != null) {
                    normalizedPhone = result.fullNumber();
                }
                // Compares full numbers: a typed number whose full form equals the stored phone
                // keeps e-mail enabled, while an unparsable one gives null, which differs from any
                // stored phone.
                boolean phonesMatch = Objects.equals(StringUtils.trimToNull(initialUserInfo != null ? initialUserInfo.phone : null), StringUtils.trimToNull(normalizedPhone));
                emailEnabled = phonesMatch;
                // An unparsable number leaves a (null, null) contact, which save treats as
                // unchanged.
                currentContact = new NamedValue(
                        normalizedPhone,
                        normalizedPhone != null ? phoneContact : null
                );
                emitActionWithValue(ViewAction.SET_EMAIL_ENABLED, phonesMatch);
                break;

            case 9:
                // Opens the number picker for the user phone, preselecting the region of the
                // current code; picked results that pass ReferralAdapter kind 16 go to
                // ResultActionHandler kind 5.
                PhoneCode userPhoneCode = this.phoneCode;
                Object region = userPhoneCode != null ? userPhoneCode.region : null;

                PickerStartAction onSuccess = new PickerStartAction(picker, region, PhoneType.USER, this, 0);
                PickerErrorAction onError = new PickerErrorAction(picker, 4);
                Observable2 contactDataStream = picker.launcher.launchForResult(this, onSuccess, onError);
                ReferralAdapter referralAdapter = new ReferralAdapter(16);

                disposables.addAll(FlowUtils.wrapStream(new FilterOperator(contactDataStream, referralAdapter, 1))
                        .subscribe(new ResultActionHandler(this, 5), missingErrorHandler, emptyAction));
                break;

            case 11:
                // Stored untrimmed, unlike the other fields; validatePhone only tests it for
                // blankness.
                String emergencyNumber = (String) execute;
                emergencyNationalNumber = emergencyNumber;
                PhoneNumberResult emergencyResult = countryRepository.buildNumber(emergencyPhoneCode, emergencyNumber);
                // Once the emergency number parses to a non-blank full number, call permission is
                // requested unless it was already requested; a checkPermission status other than 1
                // triggers the request.
                if (emergencyResult != null
                        && StringUtils.isNotBlank(emergencyResult.fullNumber())
                        && !callPermissionRequested) {
                    PermissionRequester permissionRequester = scope.getPermissionChecker();
                    PermissionType callPermission = PermissionType.CALL_PHONE;
                    if (permissionRequester.checkPermission(callPermission) != 1) {
                        callPermissionRequested = true;
                        permissionRequester.requestPermission(callPermission, new ConsumerTask(3));
                    }
                }
                break;

            case 12:
                PhoneCode emergencyCode = emergencyPhoneCode;
                Object emergencyRegion = emergencyCode != null ? emergencyCode.region : null;

                // Same picker flow as the user phone, but tagged EMERGENCY, seeded from the
                // emergency code's region, and delivering to ResultActionHandler kind 4.
                PickerStartAction onEmergencySuccess = new PickerStartAction(picker, emergencyRegion, PhoneType.EMERGENCY, this, 0);
                PickerErrorAction onEmergencyError = new PickerErrorAction(picker, 4);
                Observable2 emergencyDataStream = picker.launcher.launchForResult(this, onEmergencySuccess, onEmergencyError);
                ReferralAdapter emergencyAdapter = new ReferralAdapter(16);

                disposables.addAll(FlowUtils.wrapStream(new FilterOperator(emergencyDataStream, emergencyAdapter, 1))
                        .subscribe(new ResultActionHandler(this, 4), missingErrorHandler, emptyAction));
                break;

            case 14:
                // Tells the view whether an avatar exists when it opens its avatar options.
                boolean hasAvatar = avatar != null;
                emitActionWithValue(ViewAction.SHOW_EDIT_AVATAR_OPTIONS, hasAvatar);
                break;

            case 15:
                TextReader newAvatar = (TextReader) execute;
                if (avatar != null) {
                    avatar.release();
                }
                // Only a non-null new avatar is logged as an upload; null just clears the picture.
                if (newAvatar != null)
                    Analytics.log(Analytics.event("PersInfo_PhotoUpload", hasCode));
                avatar = newAvatar;
                updateUserInfoView();
                break;

            case 17:
                PhotoSource photoSource = (PhotoSource) execute;
                // Photo source ordinal 0 asks for camera permission and any other for gallery; the
                // two runnables receive the source for the success and failure outcomes.
                PermissionType permissionType = photoSource.ordinal() != 0 ? PermissionType.GALLERY : PermissionType.CAMERA;
                PermissionRequester checker = scope.getPermissionChecker();

                ViewActionRunnable successRunnable = new ViewActionRunnable(this, photoSource, 0);
                ViewActionRunnable errorRunnable = new ViewActionRunnable(this, photoSource, 1);

                checker.requestWithCallbacks(permissionType, successRunnable, null, errorRunnable);
                break;

            case 18:
                // Removing the avatar releases it and refreshes the view so the cleared picture
                // shows.
                if (avatar != null) {
                    avatar.release();
                    avatar = null;
                }
                updateUserInfoView();
                break;

            case 19:
                ((ActivityNavigator) scope.locationSource).navigate();
                break;

            default:
                break;
        }

        int followUpAction = ((ImageAction) labeledValue.label).ordinal();

        switch (followUpAction) {
            default:
                break;

            // These field-change ordinals re-run the name, phone and e-mail checks, so errors
            // appear as the fields change.
            case 5:
            case 7:
            case 10:
                validateUserInfo();
                break;

            // Re-checks the emergency number; through validatePhone, this may also save it at
            // once.
            case 13:
                validatePhone();
                break;

            // Referral events carry their own ReferralAction label: 0 stores the typed code,
            // untrimmed until updateReferralCode; 1 completes the screen forward; 2 confirms
            // profile deletion.
            case 16:
                LabeledValue event = (ReferralEvent) execute;
                Object eventValue = event.value;
                int eventAction = ((ReferralAction) event.label).ordinal();

                switch (eventAction) {
                    case 0:
                        referralCode = (String) eventValue;
                        break;

                    case 1:
                        setRightToLeft(true);
                        break;

                    case 2:
                        // Deletion starts only once until the screen is cleared; the subscription
                        // is reset only then, so later confirmations are ignored.
                        if (logoutDisposable == null) {

                            ProfileDeleter deleter = referralSource;
                            MessageRouter service = deleter.source.target.service;

                            DeleteProfileRequest request = new DeleteProfileRequest();

                            // Sends the request through the transport of the ProfileDeleter built
                            // in initialize, so initialize must have run first.
                            Single deletion = service.transport.send(request);

                            DispatchAdapter2 dispatchAdapter2 = new DispatchAdapter2(deleter, 7);

                            // The reply passes through DispatchAdapter2 kind 7 and is peeked by
                            // ResultActionHandler kind 9; CallbackRunner kind 3 runs as the stream
                            // action, kind 10 takes the final result, and errors go to
                            // ErrorConsumer.
                            Observable2 deletionStream = FlowUtils.wrapStream(new ValueTaskToStream(deletion, dispatchAdapter2, 1))
                                    .peek(new ResultActionHandler(this, 9));

                            CallbackRunner callbackRunner = new CallbackRunner(this, 3);
                            Observable2 resultStream = FlowUtils.wrapStream(new StreamWithAction(deletionStream, callbackRunner, 2));

                            ResultActionHandler feedbackHandler = new ResultActionHandler(this, 10);

                            logoutDisposable = resultStream.subscribe(feedbackHandler,
                                    new ErrorConsumer(logger2, 18), emptyAction);
                        }
                        break;

                    default:
                        break;
                }
                break;
        }

        switch (followUpAction) {
            default:
                break;

            // Opens the screen through the navigator set in initialize; results passing PaymentOps
            // kind 6 are converted by ProtoAdapter kind 7 and handed to ResultActionHandler kind
            // 8.
            case 20:
                Context2 context2 = navigator;
                // The profile deletion confirmation screen (ServiceFactory's verification code screen).
                ServiceFactory statusLoader = new ServiceFactory(context2, 1);
                NavigateToActivity navigateToActivity = new NavigateToActivity(context2, 3);
                Observable2 statusStream = context2.launcher.launchForResult(this, statusLoader, navigateToActivity);
                PaymentOps paymentOps = new PaymentOps(6);
                Observable2 filteredStream = FlowUtils.wrapStream(new FilterOperator(statusStream, paymentOps, 1));

                ProtoAdapter adapterToEvent = new ProtoAdapter(7);

                disposables.addAll(FlowUtils.wrapStream(new TransformOperator(filteredStream, adapterToEvent, 0))
                        .subscribe(new ResultActionHandler(this, 8), missingErrorHandler, emptyAction));
                break;
        }
    }

    @Override
    public final void initialize() {
        app.locale2.AppComponent componentRegistry = getServiceActor().clientConfig;

        profileClient = componentRegistry.createClient();

        AppComponent component = componentRegistry.component;

        ServiceHolder serviceHolder = component.userPrefs.serviceHolder();
        ServiceSupplier serviceSupplier = new ServiceSupplier(serviceHolder, 2);

        Processor processor = (Processor) component.processorProvider.get();
        LogoutConsumer logoutCallback = new LogoutConsumer(processor, 0);
        CallbackAdapter routerCallback = new CallbackAdapter(logoutCallback, 18);

        referralSource = new ProfileDeleter(serviceSupplier, routerCallback);

        Context2 otherPrefs = componentRegistry.bindings.navigator();
        JsonHelper.checkNotNull(otherPrefs);
        navigator = otherPrefs;
    }

    /** Shows a failed account update (onUpdateAccountFailed), under the name the update's result handler calls. */
    public final void showProfileUpdateResult(ProfileUpdateResult result) {
        onUpdateAccountFailed(result);
    }
}
