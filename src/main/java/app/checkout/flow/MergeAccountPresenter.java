/*
 * Code step for changing a contact (phone or email) from the user-info screen, built on
 * CodeController. requestCodeForIdentity sends the code request for a contact, and onCodeEntered
 * verifies the code entered for the target. handleAction collects passwords from view messages
 * before submitMerge sends either a plain identity change or a merge that carries both passwords.
 * loginCall and mergeCall hold the running verify and submit calls. Each is disposed before its
 * replacement starts, and setInProgress(true) is called with a ProgressResetRunnable stage
 * attached.
 */
package app.checkout.flow;

import app.api2.EmailVerificationRequest;
import userevents.CallWarningKind;
import userevents.CallWarningMessage;
import app.checkout3.UserInfoPresenter;
import app.dispatch8.DispatchingFunction;
import app.dispatch8.DispatchingMapper;
import events.Cache;
import app.events3.CardScanResult;
import app.logging.Logger2;
import app.messages.AuthenticationPasswordRequest;
import app.messages.ChangeAccountIdentityRequest;
import app.messages.ContactType;
import app.messages.MergeAccountRequest;
import app.messages.VerifyCodeRequest;
import app.pipeline.CacheStep;
import app.pipeline.TransportStep;
import app.dispatch.ErrorConsumer;
import app.rxutil.RxUtils;
import app.pairs.LabeledValue;
import app.sendqueue.SendManager;
import app.signup.CodeController;
import app.signup.CodeData;
import app.signup.NamedValue;
import app.signup.ProfileResultHandler;
import app.signup.ProgressResetRunnable;
import viewevents.ViewEvent;
import app.view.ViewEventMessage;

import java.util.Objects;

public final class MergeAccountPresenter extends CodeController {
    /**
     * When set, password actions first ask the view for a confirmation or a merge password; when
     * clear, they submit directly.
     */
    public boolean confirmed;
    /**
     * Set by action 8; it makes submitMerge send a MergeAccountRequest instead of the plain
     * identity change.
     */
    public boolean passwordEntered;
    /**
     * Password from action 6, sent as the request's password.
     */
    public String firstPassword;
    /**
     * Password from action 7, sent only in the merge request as mergePassword.
     */
    public String confirmPassword;
    public ai.f_2 loginCall;
    public ai.f_2 mergeCall;
    public final UserInfoPresenter host;
    public final NamedValue target;
    public final boolean mergeEnabled;

    public MergeAccountPresenter(UserInfoPresenter userInfoPresenter, Cache cache, NamedValue namedValue, CodeData codeData, CardScanResult enterDirection, CardScanResult exitDirection, String text) {
        super(cache, codeData, namedValue, enterDirection, exitDirection, text);
        this.host = userInfoPresenter;
        this.target = namedValue;
        this.mergeEnabled = ((app.api2.BrandConfig) getSendManager().config).mergeEnabled;
    }

    @Override // app.signup.CodeController
    public final Sh.g_2 requestCodeForIdentity(NamedValue namedValue, String reCaptchaToken) {
        ContactType contactType = namedValue.value;
        String identity = namedValue.key;
        if (contactType == ContactType.PHONE) {
            SendManager sendManager = getSendManager();
            AuthenticationPasswordRequest passwordRequest = new AuthenticationPasswordRequest(identity);
            passwordRequest.reCaptchaToken = reCaptchaToken;
            Sh.g_2 sent = sendManager.sendObservable(passwordRequest).p();
            TransportStep transportStep = new TransportStep(3);
            Sh.g_2 mapped = Z2.g_2.u(new di.q_2(sent, transportStep, 1));
            DispatchingMapper dispatchingMapper = new DispatchingMapper(16);
            return Z2.g_2.u(new di.v_2(mapped, dispatchingMapper, 1));
        }
        SendManager sendManager = getSendManager();
        EmailVerificationRequest emailVerificationRequest = new EmailVerificationRequest();
        emailVerificationRequest.email = identity;
        emailVerificationRequest.reCaptchaToken = reCaptchaToken;
        Sh.g_2 sent = sendManager.sendObservable(emailVerificationRequest).p();
        CacheStep cacheStep = new CacheStep(3);
        Sh.g_2 mapped = Z2.g_2.u(new di.q_2(sent, cacheStep, 1));
        DispatchingFunction dispatchingFunction = new DispatchingFunction(16);
        return Z2.g_2.u(new di.v_2(mapped, dispatchingFunction, 1));
    }

    @Override // app.signup.CodeController
    public final void onCodeEntered(String enteredCode) {
        RxUtils.dispose(this.loginCall);
        SendManager sendManager = getSendManager();
        NamedValue namedValue = this.target;
        ContactType contactType = namedValue.value;
        String identity = namedValue.key;
        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest();
        verifyCodeRequest.contactType = contactType;
        verifyCodeRequest.identity = identity;
        verifyCodeRequest.code = enteredCode;
        Sh.t_2 sent = sendManager.sendSingle(verifyCodeRequest);
        setInProgress(true);
        ProgressResetRunnable progressResetRunnable = new ProgressResetRunnable(this, 1);
        Sh.t_2 withReset = Z2.g_2.x(new gi.g_2(sent, progressResetRunnable, 0));
        ProfileResultHandler onSuccess = new ProfileResultHandler(this, 2);
        ProfileResultHandler onError = new ProfileResultHandler(this, 3);
        ai.f_2 observer = new ai.f_2(1, onSuccess, onError);
        withReset.h(observer);
        this.loginCall = observer;
    }

    /**
     * Both branches fill a ChangeAccountIdentityRequest with the target, the stored code as the
     * OTP, and firstPassword. The merge branch copies those fields into a MergeAccountRequest and
     * adds confirmPassword. Errors are logged through ErrorConsumer 5 before ProfileResultHandler
     * 0 and 1 receive success and failure.
     */
    public final void submitMerge() {
        RxUtils.dispose(this.mergeCall);
        boolean passwordEntered = this.passwordEntered;
        NamedValue namedValue = this.target;
        Sh.t_2 single;
        if (passwordEntered) {
            SendManager sendManager = getSendManager();
            ContactType contactType = namedValue.value;
            String identity = namedValue.key;
            String otp = this.code;
            String firstPassword = this.firstPassword;
            String confirmPassword = this.confirmPassword;
            ChangeAccountIdentityRequest changeAccountIdentityRequest = new ChangeAccountIdentityRequest(identity, contactType);
            changeAccountIdentityRequest.otp = otp;
            changeAccountIdentityRequest.password = firstPassword;
            MergeAccountRequest mergeAccountRequest = new MergeAccountRequest();
            mergeAccountRequest.identity = changeAccountIdentityRequest.identity;
            mergeAccountRequest.identityType = changeAccountIdentityRequest.identityType;
            mergeAccountRequest.otp = changeAccountIdentityRequest.otp;
            mergeAccountRequest.password = changeAccountIdentityRequest.password;
            mergeAccountRequest.mergePassword = confirmPassword;
            single = sendManager.sendSingle(mergeAccountRequest);
        } else {
            SendManager sendManager = getSendManager();
            ContactType contactType = namedValue.value;
            String identity = namedValue.key;
            String otp = this.code;
            String firstPassword = this.firstPassword;
            ChangeAccountIdentityRequest changeAccountIdentityRequest = new ChangeAccountIdentityRequest(identity, contactType);
            changeAccountIdentityRequest.otp = otp;
            changeAccountIdentityRequest.password = firstPassword;
            single = sendManager.sendSingle(changeAccountIdentityRequest);
        }
        setInProgress(true);
        ProgressResetRunnable progressResetRunnable = new ProgressResetRunnable(this, 0);
        Sh.t_2 withReset = Z2.g_2.x(new gi.g_2(single, progressResetRunnable, 0));
        Logger2 logger = this.logger;
        Objects.requireNonNull(logger);
        ErrorConsumer loggingConsumer = new ErrorConsumer(logger, 5);
        Sh.t_2 logged = Z2.g_2.x(new gi.e_2(withReset, loggingConsumer, 1));
        ProfileResultHandler onSuccess = new ProfileResultHandler(this, 0);
        ProfileResultHandler onError = new ProfileResultHandler(this, 1);
        ai.f_2 observer = new ai.f_2(1, onSuccess, onError);
        logged.h(observer);
        this.mergeCall = observer;
    }

    @Override // app.signup.CodeController
    public final void handleAction(LabeledValue labeledValue) {
        LabeledValue warningMessage = (CallWarningMessage) labeledValue;
        Enum label = warningMessage.label;
        Object value = warningMessage.value;
        switch (((CallWarningKind) label).ordinal()) {
            case 6:
                this.firstPassword = (String) value;
                if (this.confirmed) {
                    emit(new ViewEventMessage(ViewEvent.REQUEST_CONFIRM_MERGE, this.target));
                    return;
                } else {
                    submitMerge();
                    return;
                }
            // Action 7 always submits, whatever confirmed holds.
            case 7:
                this.confirmPassword = (String) value;
                submitMerge();
                return;
            case 8:
                this.passwordEntered = true;
                if (this.confirmed) {
                    emit(new ViewEventMessage(ViewEvent.REQUEST_MERGE_PASSWORD, null));
                    return;
                } else {
                    submitMerge();
                    return;
                }
            // Any other kind goes to the base controller.
            default:
                super.handleAction(labeledValue);
                return;
        }
    }

    /** The outcome of the last submit (TRUE once the account was changed or merged), set before the presenter completes. */
    public Boolean submitting;

    /** Sends the identity change or merge, as submitMerge does. */
    public final void submit() {
        submitMerge();
    }
}
