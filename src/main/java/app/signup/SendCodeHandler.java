/*
 * Supports sending a verification code on the sign-up screen. As a consumer, kind 1 sets loading,
 * kind 2 logs a send failure and any other kind shows verification error 10. As a mapper, it
 * records analytics for the delivery channel and holds a flash-call request until the user answers
 * the call warning. The presenter's owner is cast to AuthController throughout.
 */
package app.signup;

import app.checkout.flow.CodePresenter;
import completableops.CompletedSource;
import app.completable.ConvertedCompletable;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.logging.Logger2;
import app.dispatch8.DispatchingAction;
import app.messages.DeliveryChannel;
import app.model.ModelValue;
import app.analytics.StringParamSetter;
import app.phone2.PhoneCode;
import app.rx.Completable;
import app.rx.Observable;
import app.rx.Single;
import app.sendqueue.SendException;
import app.analytics.Analytics;
import app.view.ViewAction;

public final class SendCodeHandler implements ValueMapper, ValueConsumer {
    public final int kind;
    public final CodePresenter presenter;

    public SendCodeHandler(CodePresenter codePresenter, int i) {
        this.kind = i;
        this.presenter = codePresenter;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        if (i == 1) {
            ((AuthController) this.presenter.owner).setLoading(true);
        } else if (i != 2) {
            ((AuthController) this.presenter.owner).emitActionWithValue(ViewAction.SHOW_VERIFICATION_ERROR, new ModelValue(10));
        } else {
            Throwable th = (Throwable) obj;
            Logger2 logHelper = ((AuthController) this.presenter.owner).logger;
            // Code 2 means no connection and is logged as info, code 3 is not logged at all, and
            // any other code is logged as an error.
            int code = SendException.codeOf(th);
            if (code == 2) {
                logHelper.info("No connection on sendCodeRequestMRx.");
            } else if (code != 3) {
                logHelper.error("Error on sendCodeRequestMRx.", th);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        String str;
        CodeData codeData = (CodeData) obj;
        DeliveryChannel channel = codeData.channel;
        AuthController signupController = (AuthController) this.presenter.owner;
        // The current country code, or null, is sent with the analytics event.
        PhoneCode phoneCode = (PhoneCode) signupController.phoneState.code;
        if (phoneCode != null) {
            str = phoneCode.code;
        } else {
            str = null;
        }
        // SMS and flash-call requests are tracked under different event names; other channels are
        // not tracked.
        if (channel == DeliveryChannel.SMS) {
            Analytics.track("Phone_SMSCodeRequest", new StringParamSetter(str, 4));
        } else if (channel == DeliveryChannel.FLASH_CALL) {
            Analytics.track("MissedCall_Requested", new StringParamSetter(str, 5));
        }
        Completable k;
        if (codeData.channel == DeliveryChannel.FLASH_CALL) {
            // The warning is shown, and the completable finishes once callWarningSubject gives its
            // first value.
            signupController.emitAction(ViewAction.SHOW_CALL_WARNING);
            Single warning = signupController.callWarningSubject.first();
            k = FlowUtils.assembleCompletable(new ConvertedCompletable(7, warning, new DispatchingAction(23)));
        } else {
            k = FlowUtils.assembleCompletable(CompletedSource.INSTANCE);
        }
        // Code data is emitted only after the warning step completes, so a flash call never
        // proceeds unconfirmed.
        // As a maybe (p), the form the code presenter relays this answer in (di.v_2 kind 0).
        return Observable.afterCompletable(k, Observable.just(codeData)).p();
    }
}
