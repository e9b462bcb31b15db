/*
 * Drives a verification-code screen. It turns the given CodeData into view events for the expected
 * length, the message and an already-sent notice, then keeps one ErrorConsumer step active in
 * currentStep. setStep ends the old step before starting the next one. chooseStepForExpiry picks
 * the no-code or countdown step from the retry time. User actions reach handleAction by kind,
 * where typed input is trimmed to codeLength and, once complete, reported to the step and to
 * onCodeEntered.
 */
package app.signup;

import app.checkout.flow.BaseScreenController;
import app.checkout.flow.CodePresenter;

import app.messages.ContactType;
import app.messages.DeliveryChannel;
import app.messages.VerificationStatus;

import app.dispatch2.PairMapper;
import app.dispatch8.DispatchingMapper;

import app.core3.ReCaptchaV3Manager;

import app.presenter2.BaseController;

import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;

import app.repository.SendCodeRunner;

import app.util4.ServerClock;
import app.util4.StringUtils;

import events.Cache;

import rxutil.SingletonHolder;

import timing.throttle.FactorySupplier;

import app.os.MainHandler;

import app.events3.CardScanResult;

import viewevents.ViewEvent;
import viewevents.SetCodeEvent;
import viewevents.SetMessageEvent;
import viewevents.NotifyCodeEvent;

import userevents.CallWarningKind;
import userevents.CallWarningMessage;

import app.disposables.Disposables;

import stepstate.ErrorConsumer;

public abstract class CodeController extends BaseScreenController {
    public final NamedValue identity;
    public final String initialCode;
    public final ServerClock clock;
    public final MainHandler mainHandler;
    public final CodePresenter presenter;
    /**
     * Expected code length, 0 until code data brings a nonzero value. Longer input is cut down to
     * it, and input of exactly this length completes the step.
     */
    public int codeLength = 0;
    public String code;
    /**
     * Channel type 1, 2 or 3 from channelTypeFor, used in the already-sent notice and in the
     * message event.
     */
    public int deliveryChannel = 0;
    public CardScanResult rtlDirection = null;
    public CardScanResult ltrDirection = null;
    /**
     * Picks which of rtlDirection and ltrDirection getTransitionDirection returns. The ordinal-0
     * action sets it to false before leaving.
     */
    public boolean rightToLeft = false;
    public final ri.h_2 codeEvents = new ri.h_2();
    /**
     * Initial step, replaced at the end of the constructor through setStep, which calls this
     * step's onFinish first.
     */
    public ErrorConsumer currentStep = new ErrorConsumer(this, 10);
    public final SendCodeRunner sendCodeAction = new SendCodeRunner(this, 3);
    /** Takes the answer of a new code request (its code data): the countdown to the next resend starts again from it. */
    public final java.util.function.Consumer<Object> requestResultConsumer = data -> chooseStepForExpiry((CodeData) data);

    /**
     * Called from handleAction only once the input has exactly codeLength characters and the
     * current step has received a true result.
     */
    public abstract void onCodeEntered(String enteredCode);

    /** Sends the entered code, for controllers that name this step so; the base does nothing. */
    public void submitCode(String code) {
    }

    /** The name this controller logs under; the class name unless a controller names itself. */
    public String logName() {
        return super.getLogName();
    }

    @Override
    public String getLogName() {
        return logName();
    }

    /**
     * Maps the channel ordinal to a type: ordinals 0 and 4 give 1, 1 and 3 give 2, and 2 gives 3.
     * A null channel or any other ordinal throws, so construction fails for such data.
     */
    public static int channelTypeFor(CodeData verificationCodeData) {
        DeliveryChannel deliveryChannel = verificationCodeData.channel;
        if (deliveryChannel != null) {
            int ordinal = deliveryChannel.ordinal();
            if (ordinal == 0) {
                return 1;
            }
            if (ordinal == 1) {
                return 2;
            }
            if (ordinal == 2) {
                return 3;
            }
            if (ordinal == 3) {
                return 2;
            }
            if (ordinal == 4) {
                return 1;
            }
        }
        throw new IllegalArgumentException("This controller should be shown only when VerificationCodeData.deliveryChannelType is not null, but " + verificationCodeData);
    }

    /**
     * The order of steps matters: the channel type is set before the notice uses it, the presenter
     * is registered before any step starts, and the first real step is chosen last. Example:
     * retryCount 6 with codeLength 0 sets codeLength to 6 and emits SET_CODE with length 6 twice,
     * since code is still null here.
     */
    public CodeController(Cache store, CodeData verificationCodeData, NamedValue namedValue, CardScanResult direction, CardScanResult direction2, String initialCode) {
        super(store);
        this.deliveryChannel = channelTypeFor(verificationCodeData);
        this.identity = namedValue;
        this.rtlDirection = direction;
        this.ltrDirection = direction2;
        this.initialCode = initialCode;
        this.clock = this.scope.eventQueue;
        this.mainHandler = this.scope.getMainHandler();
        ReCaptchaV3Manager reCaptchaV3Manager = (ReCaptchaV3Manager) this.scope.appComponent.recaptchaSupplier.get();
        CodePresenter codePresenter = new CodePresenter(this, reCaptchaV3Manager, 2);
        this.presenter = codePresenter;
        this.actionFactory = new PairMapper(25);
        // Only ALREADY_SENT data produces the notice, which carries the identity type, the channel
        // type and sentAt.
        if (verificationCodeData.status == VerificationStatus.ALREADY_SENT) {
            emitActionWithValue(ViewEvent.NOTIFY_CODE_ALREADY_SENT, new NotifyCodeEvent(namedValue.value, this.deliveryChannel, verificationCodeData.sentAt));
        }
        this.controllerInteractor.addListener(codePresenter);
        int length = verificationCodeData.retryCount;
        if (length != 0 && this.codeLength != length) {
            this.codeLength = length;
            emitActionWithValue(ViewEvent.SET_CODE, new SetCodeEvent(this.code, length));
        }
        emitActionWithValue(ViewEvent.SET_CODE, new SetCodeEvent(this.code, this.codeLength));
        chooseStepForExpiry(verificationCodeData);
    }

    @Override
    public final void initialize() {
    }

    /**
     * Setting active makes a token that arrives later skip sendRequest in CodeStateCallback.
     * Ending the current step lets a countdown remove its task, or lets a ProgressState hide the
     * indicator.
     */
    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        CodePresenter codePresenter = this.presenter;
        Disposables.dispose(codePresenter.request);
        codePresenter.active = true;
        this.currentStep.onFinish();
    }

    @Override
    public final BaseController createInteractor(ServiceBundle serviceBundle) {
        return attachInteractor(new FactorySupplier(this, 24));
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        emitMessage();
    }

    /**
     * Phone identities request a code from the chat controller with the identity's key and the
     * given code. Any other type gets a result that fails with the RuntimeException, instead of
     * throwing here.
     */
    public Sh.g_2 requestCodeForIdentity(NamedValue namedValue, String code) {
        if (namedValue.value == ContactType.PHONE) {
            return this.scope.chatController.requestCode(namedValue.key, code).k(new DispatchingMapper(16));
        }
        return Sh.g_2.h(new RuntimeException("When identity.getType() != IdentityType.PHONE the logic should be overridden in the parent (change identity) controller"));
    }

    /**
     * The old step's onFinish always runs before the new step's onStart. Passing the current step
     * again ends it and then restarts it.
     */
    public final void setStep(ErrorConsumer step) {
        this.currentStep.onFinish();
        this.currentStep = step;
        step.onStart();
    }

    /**
     * Forwards the result to the current step. For example, a ProgressState given false switches
     * to the step it holds, and given true it does nothing.
     */
    public final void setStepResult(boolean success) {
        this.currentStep.onResult(success);
    }

    @Override
    public final CardScanResult getTransitionDirection() {
        if (this.rightToLeft) {
            CardScanResult direction = this.rtlDirection;
            return direction != null ? direction : CardScanResult.RIGHT_TO_LEFT;
        }
        CardScanResult direction2 = this.ltrDirection;
        return direction2 != null ? direction2 : CardScanResult.LEFT_TO_RIGHT;
    }

    /**
     * Dispatches on the kind's ordinal. 0 leaves the screen, 1 calls codeEvents.onNext, 2 and 4
     * call onRetry on the current step, 3 opens the terms page, and 5 handles typed input. Any
     * other ordinal is ignored.
     */
    @Override
    public void handleAction(LabeledValue labeledValue) {
        LabeledValue message = (CallWarningMessage) labeledValue;
        int ordinal = ((CallWarningKind) message.label).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // Falls back to a fixed terms page when isNotEmpty rejects the account's
                        // URL.
                        String url = this.scope.chatController.accountInfo.termsUrl;
                        if (!StringUtils.isNotEmpty(url)) {
                            url = "https://terms.example/terms-and-conditions";
                        }
                        emitActionWithValue(ViewEvent.SHOW_WEB_PAGE, url);
                        return;
                    }
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return;
                        }
                        // onSkip runs on every input action before the text is checked. A
                        // TryAgainState answers it by moving to its fallback step.
                        this.currentStep.onSkip();
                        String enteredCode = StringUtils.sanitize((String) message.value);
                        if (enteredCode != null) {
                            int length = enteredCode.length();
                            int maxLength = this.codeLength;
                            // Keep only the last codeLength characters of longer input.
                            if (length > maxLength) {
                                // Example: with codeLength 4, the input 123456 has length 6, and
                                // substring(2) keeps 3456. The view gets that text, and the length
                                // check below then succeeds. While codeLength is 0, any non-null
                                // input becomes an empty string and counts as complete.
                                enteredCode = enteredCode.substring(length - maxLength);
                                length = enteredCode.length();
                                emitActionWithValue(ViewEvent.SET_CODE, new SetCodeEvent(enteredCode, this.codeLength));
                            }
                            this.code = enteredCode;
                            // Shorter input is only stored; nothing is reported until it reaches
                            // codeLength.
                            if (length == this.codeLength) {
                                setStepResult(true);
                                onCodeEntered(enteredCode);
                                return;
                            }
                            return;
                        }
                        // A null from sanitize clears the stored input.
                        this.code = null;
                        return;
                    }
                }
                this.currentStep.onRetry();
                return;
            }
            this.codeEvents.onNext(SingletonHolder.INSTANCE);
            return;
        }
        // Leaving is ignored while a ProgressState is active. Otherwise the exit transition is
        // forced to left to right.
        if (!(this.currentStep instanceof ProgressState)) {
            this.ltrDirection = CardScanResult.LEFT_TO_RIGHT;
            this.rightToLeft = false;
            onComplete();
        }
    }

    /**
     * Phone identities show the formatted number together with codeLength. Other types show the
     * raw key with length -1.
     */
    public final void emitMessage() {
        NamedValue identity = this.identity;
        ContactType type = identity.value;
        String key = identity.key;
        SetMessageEvent messageEvent;
        if (type == ContactType.PHONE) {
            messageEvent = new SetMessageEvent(this.deliveryChannel, this.codeLength, this.scope.getAnalyticsTracker().formatPhone(key), null);
        } else {
            messageEvent = new SetMessageEvent(this.deliveryChannel, -1, null, key);
        }
        emitActionWithValue(ViewEvent.SET_MESSAGE, messageEvent);
    }

    // With a retry time set but already passed, show the no-code state; otherwise count down to it.
    public final void chooseStepForExpiry(CodeData data) {
        long expiresAt = data.expiresAt;
        // Example: expiresAt 10000 with the clock at 12000 gives -2000, clamped to 0, so
        // NoCodeState starts. With the clock at 4000 it gives 6000, and the countdown starts. An
        // expiresAt of 0 or less always starts the countdown, with that value as retryAt.
        long millis = expiresAt - this.clock.currentTime();
        if (expiresAt > 0) {
            if (millis <= 0) {
                millis = 0;
            }
            if (millis <= 0) {
                setStep(new NoCodeState(this));
                return;
            }
        }
        setStep(new RetryCountdownState(this, expiresAt));
    }

    /** Shows or hides the screen's progress indicator while a request runs. */
    public final void setInProgress(boolean inProgress) {
        emitActionWithValue(ViewEvent.SHOW_PROGRESS, Boolean.valueOf(inProgress));
    }

    /** The same as setInProgress, under the name the request callbacks call. */
    public final void setBusy(boolean busy) {
        setInProgress(busy);
    }
}
