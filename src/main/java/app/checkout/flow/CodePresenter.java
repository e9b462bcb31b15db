/*
 * Drives the verification-code step for one of three host controllers, chosen by mode: 0 a
 * UserInfoPresenter, 1 an AuthController, any other value a CodeController. Codes entered before
 * ready is set go straight to sendRequest with no reCAPTCHA token. Afterwards, step 2 first
 * obtains a token, and other steps ask the attached view's resend controller to run. sendRequest
 * builds a mode-specific request chain and keeps its handle in request. setStepResult publishes
 * the matching verification error on the host. The view is bound through holder between
 * onViewAttached and onViewDetached, and detaching cancels pending resend work and the token
 * chain.
 */
package app.checkout.flow;

import app.api2.EmailVerificationRequest;
import app.checkout3.UserInfoPresenter;
import app.codeview.CodeView;
import app.config.ClearTask;
import app.core3.ReCaptchaV3Manager;
import app.core3.TokenRequestHandler;
import app.dispatch2.SwitchedCallback;
import app.dispatch8.DispatchingAction;
import app.dispatch8.DispatchingFunction;
import app.dispatch8.DispatchingMapper;
import app.enums.EnumOrdinals;
import events.CallbackAdapter;
import app.logging.Logger2;
import app.messages.AuthenticationPasswordRequest;
import app.messages.ContactType;
import app.model.ModelValue;
import app.payment4.CodeViewBinding;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.pipeline.CacheStep;
import app.pipeline.TransportStep;
import app.presenter3.ViewAttachListener;
import app.resend.ResendController;
import app.resend.ResendTask;
import app.rxutil.RxUtils;
import app.sendqueue.SendManager;
import app.session.SessionManager2;
import app.signup.AuthController;
import app.signup.AuthRunnable;
import app.signup.CodeController;
import app.signup.CodeStateCallback;
import app.signup.NamedValue;
import app.signup.SendCodeHandler;
import app.signup.VerificationCallback;
import app.sms.PhoneNumberHelper;
import app.tasks2.DispatchingSupplier;
import app.util4.SimpleEntry;
import app.view.AuthViewAction;
import app.view.ViewAction;
import viewevents.ViewEvent;

import fi.t0_2;

import java.util.Objects;

public final class CodePresenter implements ViewAttachListener {
    /**
     * Handle of the last sendRequest chain; it is disposed at the start of the next sendRequest,
     * so only the latest request delivers results.
     */
    public di.d_2 request;
    /**
     * Handle of the current token chain (onCodeChanged at step 2 or startVerification); it is
     * disposed before each new chain and on detach.
     */
    public ai.f_2 subscription;
    /**
     * Only the value 2 is tested: it routes a changed code through the reCAPTCHA token chain
     * instead of the resend controller.
     */
    public int step;
    /**
     * Last code passed to onCodeChanged, stored even when nothing is sent for it.
     */
    public String code;
    public boolean retryEnabled;
    /**
     * While false, onCodeChanged sends each code at once with a null token.
     */
    public boolean ready;
    /**
     * Selects the host type: 0 casts host to UserInfoPresenter, 1 to AuthController, and any other
     * value to CodeController; setBusy, sendRequest and setStepResult all switch on it.
     */
    public final int mode;
    public final BaseScreenController host;
    /** The host screen controller, under the name the sign-up callbacks read it by. */
    public final BaseScreenController owner;
    /** Set once the host cleared its work: later tokens and results are dropped. */
    public boolean active;
    /** Set while a code request is in progress (events.CallbackAdapter kind 17). */
    public boolean inProgress;
    /** The state the view was last put in, or null. */
    public states.Presenter state;
    public final Logger2 logger;
    public final CodeViewBinding holder;
    public final ReCaptchaV3Manager service;

    /**
     * host and owner refer to the same controller; the binding gets this presenter as its owner so
     * the view side can reach it.
     */
    public CodePresenter(BaseScreenController baseScreenController, ReCaptchaV3Manager reCaptchaV3Manager, int i) {
        this.mode = i;
        this.host = baseScreenController;
        this.owner = baseScreenController;
        this.logger = Logger2.forClass(getClass());
        CodeViewBinding binding = new CodeViewBinding();
        binding.owner = this;
        this.holder = binding;
        this.service = reCaptchaV3Manager;
    }

    /**
     * Only mode 1 reacts, and only when busy actually changes: the controller's busy flag is
     * updated, progress is published and the request button is refreshed. Example: with loading
     * false, z true publishes SHOW_PROGRESS true and a later z false publishes false.
     */
    public void setBusy(boolean z) {
        switch (this.mode) {
            case 1: {
                AuthController authController = (AuthController) this.host;
                if (authController.busy != z) {
                    authController.busy = z;
                    // Progress stays visible while the controller is still loading, even after
                    // busy clears.
                    Boolean showProgress = authController.loading || z;
                    authController.publish(AuthViewAction.SHOW_PROGRESS, showProgress);
                    authController.updateRequestButton();
                }
                return;
            }
            default:
                return;
        }
    }

    /** Puts the view in state: SHOW_PROGRESS shows the host's progress (setBusy). */
    public void setState(states.Presenter state) {
        this.state = state;
        setBusy(state == states.Presenter.SHOW_PROGRESS);
    }

    public final void onRetryChanged(boolean z) {
    }

    public final void onCodeChanged(String enteredCode) {
        this.code = enteredCode;
        if (this.ready) {
            // Any earlier token chain is dropped, so only the most recent code produces a result.
            RxUtils.dispose(this.subscription);
            if (this.step == 2) {
                ReCaptchaV3Manager reCaptchaV3Manager = this.service;
                // A reCAPTCHA token is obtained for the entered code and handed to
                // TokenRequestHandler, then to CodeStateCallback kind 0; ClearTask kind 15 is
                // added as a further stage.
                DispatchingSupplier dispatchingSupplier = new DispatchingSupplier(4, reCaptchaV3Manager, enteredCode);
                Sh.t_2 supplied = Z2.g_2.x(new gi.d_2(dispatchingSupplier, 0));
                TokenRequestHandler tokenRequestHandler = new TokenRequestHandler(reCaptchaV3Manager, enteredCode, 0);
                Sh.t_2 tokenHandled = Z2.g_2.x(new gi.e_2(supplied, tokenRequestHandler, 2));
                CodeStateCallback codeStateCallback = new CodeStateCallback(this, 0);
                Sh.t_2 stateHandled = Z2.g_2.x(new gi.e_2(tokenHandled, codeStateCallback, 2));
                ClearTask clearTask = new ClearTask(this, 15);
                Sh.t_2 cleared = Z2.g_2.x(new gi.g_2(stateHandled, clearTask, 0));
                // Success goes to CodeStateCallback with the entered code and failure to
                // CodeStateCallback kind 1. The observer is kept in subscription so that the next
                // code or a detach cancels it.
                CodeStateCallback onSuccess = new CodeStateCallback(this, enteredCode, 0);
                CodeStateCallback onError = new CodeStateCallback(this, 1);
                ai.f_2 observer = new ai.f_2(1, onSuccess, onError);
                cleared.h(observer);
                this.subscription = observer;
                return;
            }
            // For other steps, the resend controller is created lazily from the attached view,
            // with the binding as its callbacks, and is reused until detach; with no view attached
            // nothing happens.
            CodeViewBinding binding = this.holder;
            CodeView codeView = (CodeView) binding.view;
            if (codeView != null) {
                if (binding.controller == null) {
                    ResendController created = codeView.createResendController();
                    binding.controller = created;
                    created.callbacks = binding;
                }
                ResendController resendController = (ResendController) binding.controller;
                // pendingTask pairs the running task's handle (key) with its start time in
                // milliseconds (value). A call within 1000 ms of the start is ignored, and an
                // older task is cancelled and replaced. Example: a task started at 5000 ignores a
                // call at 5600, but a call at 6200 cancels it and starts anew.
                SimpleEntry pendingTask = resendController.pendingTask;
                if (pendingTask != null) {
                    Long startedAt = (Long) pendingTask.value;
                    if (System.currentTimeMillis() - startedAt < 1000L) {
                        return;
                    }
                    ((Th.c_2) resendController.pendingTask.key).c();
                    resendController.pendingTask = null;
                }
                ResendTask resendTask = new ResendTask(resendController, 2);
                Sh.t_2 single = Z2.g_2.x(new t0_2(resendTask, 1));
                Sh.t_2 scheduled = Z2.g_2.x(new gi.b_2(single));
                ResendTask onSuccess = new ResendTask(resendController, 0);
                ResendTask onError = new ResendTask(resendController, 1);
                ai.f_2 observer = new ai.f_2(1, onSuccess, onError);
                scheduled.h(observer);
                if (!observer.a()) {
                    resendController.pendingTask = new SimpleEntry(observer, System.currentTimeMillis());
                }
            }
            return;
        }
        // Before ready, the code is sent without a reCAPTCHA token.
        sendRequest(null, enteredCode);
    }

    @Override
    public final void onViewDetached(Object view) {
        CodeView codeView = (CodeView) view;
        CodeViewBinding binding = this.holder;
        binding.view = null;
        if (binding.controller != null) {
            ResendController resendController = (ResendController) binding.controller;
            if (resendController.pendingTask != null) {
                ((Th.c_2) resendController.pendingTask.key).c();
                resendController.pendingTask = null;
            }
            binding.controller = null;
        }
        RxUtils.dispose(this.subscription);
    }

    @Override
    public final void onViewAttached(Object view) {
        CodeView codeView = (CodeView) view;
        this.holder.view = codeView;
    }

    /**
     * Starts the verification of a changed contact for the action (change_number, change_email):
     * a reCAPTCHA token is taken for the action, then the code request goes out with it (as
     * onCodeChanged does at step 2).
     */
    public final void startVerification(String action) {
        RxUtils.dispose(this.subscription);
        ReCaptchaV3Manager reCaptchaV3Manager = this.service;
        Sh.t_2 supplied = Z2.g_2.x(new gi.d_2(new DispatchingSupplier(4, reCaptchaV3Manager, action), 0));
        Sh.t_2 tokenHandled = Z2.g_2.x(new gi.e_2(supplied, new TokenRequestHandler(reCaptchaV3Manager, action, 0), 2));
        Sh.t_2 stateHandled = Z2.g_2.x(new gi.e_2(tokenHandled, new CodeStateCallback(this, 0), 2));
        ai.f_2 observer = new ai.f_2(1, new CodeStateCallback(this, null, 0), new CodeStateCallback(this, 1));
        stateHandled.h(observer);
        this.subscription = observer;
    }

    /**
     * Each mode builds its own result stream, and every mode ends in one subscription:
     * CodeStateCallback kind 1 with the entered code on success and kind 2 on error. The handle of
     * that subscription replaces the disposed previous request.
     */
    public final void sendRequest(String reCaptchaToken, String enteredCode) {
        RxUtils.dispose(this.request);
        int i = this.mode;
        BaseScreenController baseScreenController = this.host;
        Sh.g_2 result;
        switch (i) {
            case 0: {
                UserInfoPresenter userInfoPresenter = (UserInfoPresenter) baseScreenController;
                di.d_2 profileDisposable = userInfoPresenter.profileDisposable;
                // Guarded by profileDisposable, which ResetRunnable 1 attached below clears; a
                // request goes out only when that guard passes and the current contact has a
                // value.
                if (profileDisposable == null || profileDisposable.a()) {
                    NamedValue currentContact = userInfoPresenter.currentContact;
                    if (currentContact.key != null) {
                        Sh.g_2 response;
                        // Email contacts send an EmailVerificationRequest. Any other contact type
                        // is treated as a phone number and sends an AuthenticationPasswordRequest.
                        // Both carry the token.
                        if (currentContact.value == ContactType.EMAIL) {
                            SendManager sendManager = userInfoPresenter.getSendManager();
                            String email = userInfoPresenter.currentContact.key;
                            EmailVerificationRequest emailVerificationRequest = new EmailVerificationRequest();
                            emailVerificationRequest.email = email;
                            emailVerificationRequest.reCaptchaToken = reCaptchaToken;
                            Sh.g_2 sent = sendManager.sendObservable(emailVerificationRequest).p();
                            CacheStep cacheStep = new CacheStep(3);
                            Sh.g_2 mapped = Z2.g_2.u(new di.q_2(sent, cacheStep, 1));
                            DispatchingFunction dispatchingFunction = new DispatchingFunction(16);
                            response = Z2.g_2.u(new di.v_2(mapped, dispatchingFunction, 1));
                        } else {
                            SendManager sendManager = userInfoPresenter.getSendManager();
                            String phone = userInfoPresenter.currentContact.key;
                            AuthenticationPasswordRequest passwordRequest = new AuthenticationPasswordRequest(phone);
                            passwordRequest.reCaptchaToken = reCaptchaToken;
                            Sh.g_2 sent = sendManager.sendObservable(passwordRequest).p();
                            TransportStep transportStep = new TransportStep(3);
                            Sh.g_2 mapped = Z2.g_2.u(new di.q_2(sent, transportStep, 1));
                            DispatchingMapper dispatchingMapper = new DispatchingMapper(16);
                            // Only the phone branch adds CallbackAdapter 18 and ResetRunnable 0,
                            // which publishes the host's save as disabled.
                            Sh.g_2 withCallback = Z2.g_2.u(new di.v_2(mapped, dispatchingMapper, 1)).f(new CallbackAdapter(this, 18));
                            ResetRunnable resetRunnable = new ResetRunnable(this, 0);
                            response = Z2.g_2.u(new di.k(withCallback, resetRunnable, 2));
                        }
                        Sh.g_2 scheduled = RxUtils.withSchedulers(response);
                        // ResetRunnable 1 clears profileDisposable, so the guard above lets the
                        // next request through.
                        ResetRunnable clearRunnable = new ResetRunnable(this, 1);
                        Sh.g_2 tracked = Z2.g_2.u(new di.k(scheduled, clearRunnable, 2));
                        ResultConsumer codeResultConsumer = userInfoPresenter.codeResultConsumer;
                        Objects.requireNonNull(codeResultConsumer);
                        // The host's own subscription feeds results to codeResultConsumer and is
                        // stored as profileDisposable. result is built from scheduled, the stream
                        // before this reset stage.
                        userInfoPresenter.profileDisposable = (di.d_2) tracked.o(new ForwardingConsumer(codeResultConsumer, 1), Xh.f_2.e, Xh.f_2.c);
                        DispatchingAction dispatchingAction = new DispatchingAction(16);
                        result = Z2.g_2.u(new di.v_2(scheduled, dispatchingAction, 1));
                        break;
                    }
                }
                // When the guard fails, sendRequest still subscribes to the fallback result built
                // here.
                result = Z2.g_2.u(di.o_2.a);
                break;
            }
            // The phone number is rebuilt from the controller's country code and national number;
            // if the helper returns null, null is passed as the number to requestCode.
            case 1: {
                AuthController authController = (AuthController) baseScreenController;
                SessionManager2 sessionManager2 = authController.scope.chatController;
                PhoneNumberResult phoneState = authController.phoneState;
                PhoneNumberResult parsed = ((PhoneNumberHelper) phoneState.helper).create((PhoneCode) phoneState.code, (String) phoneState.nationalNumber);
                Sh.g_2 permit = sessionManager2.requestCode(parsed != null ? parsed.toPhoneNumber() : null, reCaptchaToken);
                DispatchingMapper dispatchingMapper = new DispatchingMapper(16);
                Sh.g_2 mapped = Z2.g_2.u(new di.v_2(permit, dispatchingMapper, 1));
                SendCodeHandler sendCodeHandler = new SendCodeHandler(this, 0);
                // SendCodeHandler kinds 0 to 3 and AuthRunnable kinds 0 and 1 bind this presenter
                // into the chain, and the controller's resultHandler is added as well.
                Sh.g_2 handled = Z2.g_2.u(new di.v_2(mapped, sendCodeHandler, 0)).f(new SendCodeHandler(this, 1)).e(new SendCodeHandler(this, 2))
                        .e(new SendCodeHandler(this, 3)).d(new AuthRunnable(this, 0)).g(authController.resultHandler);
                AuthRunnable authRunnable = new AuthRunnable(this, 1);
                Sh.g_2 finished = Z2.g_2.u(new di.k(handled, authRunnable, 2));
                DispatchingFunction dispatchingFunction = new DispatchingFunction(24);
                result = Z2.g_2.u(new di.v_2(finished, dispatchingFunction, 1));
                break;
            }
            // The CodeController requests a code for its own identity. Its separate subscription
            // sends results to requestResultConsumer and errors to VerificationCallback 1. That
            // subscription joins the controller's disposables.
            default: {
                CodeController codeController = (CodeController) baseScreenController;
                Sh.g_2 requested = codeController.requestCodeForIdentity(codeController.identity, reCaptchaToken);
                SwitchedCallback switchedCallback = new SwitchedCallback(9, this, reCaptchaToken);
                Sh.g_2 handled = Z2.g_2.u(new di.v_2(requested, switchedCallback, 0)).f(new VerificationCallback(this, 0));
                ClearTask clearTask = new ClearTask(this, 14);
                Sh.g_2 scheduled = RxUtils.withSchedulers(Z2.g_2.u(new di.k(handled, clearTask, 2)));
                Th.c_2[] disposables = {scheduled.o(codeController.requestResultConsumer, new VerificationCallback(this, 1), Xh.f_2.c)};
                codeController.disposables.d(disposables);
                DispatchingAction dispatchingAction = new DispatchingAction(24);
                result = Z2.g_2.u(new di.v_2(scheduled, dispatchingAction, 1));
                break;
            }
        }
        this.request = (di.d_2) result.o(new CodeStateCallback(this, enteredCode, 1), new CodeStateCallback(this, 2), Xh.f_2.c);
    }

    /**
     * A status of 0 shows nothing. Otherwise the EnumOrdinals ordinal picks ModelValue 12 for
     * ordinal 0 and 11 for any other ordinal. The value is published under the host's own action
     * type: ViewAction for mode 0, AuthViewAction for mode 1, ViewEvent otherwise.
     */
    public final void setStepResult(int i) {
        switch (this.mode) {
            case 0: {
                BaseScreenController controller = (UserInfoPresenter) this.host;
                if (i != 0) {
                    int ordinal = EnumOrdinals.ordinal(i);
                    ViewAction viewAction = ViewAction.SHOW_VERIFICATION_ERROR;
                    if (ordinal != 0) {
                        controller.publish(viewAction, new ModelValue(11));
                    } else {
                        controller.publish(viewAction, new ModelValue(12));
                    }
                }
                return;
            }
            case 1: {
                BaseScreenController controller = (AuthController) this.host;
                if (i != 0) {
                    int ordinal = EnumOrdinals.ordinal(i);
                    AuthViewAction authViewAction = AuthViewAction.SHOW_VERIFICATION_ERROR;
                    if (ordinal != 0) {
                        controller.publish(authViewAction, new ModelValue(11));
                    } else {
                        controller.publish(authViewAction, new ModelValue(12));
                    }
                }
                return;
            }
            default: {
                BaseScreenController controller = (CodeController) this.host;
                if (i != 0) {
                    int ordinal = EnumOrdinals.ordinal(i);
                    ViewEvent viewEvent = ViewEvent.SHOW_VERIFICATION_ERROR;
                    if (ordinal != 0) {
                        controller.publish(viewEvent, new ModelValue(11));
                    } else {
                        controller.publish(viewEvent, new ModelValue(12));
                    }
                }
                return;
            }
        }
    }

    /** Shows the verification error of a failed step result (status 0 shows nothing), as setStepResult does. */
    public final void showError(int status) {
        setStepResult(status);
    }
}
