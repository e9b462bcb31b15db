/*
 * Handles the sign-up screen's reactive callbacks, with kind choosing the behaviour. As a Source,
 * kind 2 requests the call-log permission and every other kind requests the phone-state
 * permission, which AuthController chains in that order. As a consumer, kind 0 forwards picked
 * phone codes, kind 1 reports authentication errors, kind 4 acts on requested code data by opening
 * verification, and every other kind applies a phone code to the controller's phone state.
 */
package app.signup;

import app.checkout.flow.ActionCallback;
import app.checkout.flow.VerificationCallback;
import app.errors.ErrorMapper;
import app.rx.Observer;
import app.completable.ConvertedCompletable;
import app.core3.PermissionType;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.dispatch.ErrorConsumer;
import app.map.overlay.ActionConsumer;
import app.map.overlay.ActionRunnable;
import app.functional.BinaryMapper;
import app.model.ModelValue;
import app.observables.MapTransform;
import app.observers.ActionObserver;
import app.phone2.PhoneCode;
import app.rx.Completable;
import app.rx.Observable;
import app.rx.Source;
import app.sendqueue.SendException;
import app.view.ViewAction;
import viewevents.ViewEvent;
import app.wrapper.Schedulers;

import java.util.Optional;

public final class AuthHandler implements ValueConsumer, Source {
  public final int kind;
  public final AuthController controller;

  public AuthHandler(AuthController signupController, int i) {
    this.kind = i;
    this.controller = signupController;
  }

  @Override
  public void subscribe(Observer emitter) {
    switch (this.kind) {
      case 2:
        // The same ActionRunnable kind on the emitter is passed for all three callbacks, so the
        // stream reacts the same way whichever one the permission checker calls.
        this.controller.scope.getPermissionChecker().request(
            PermissionType.CALL_LOG,
            new ActionRunnable(emitter, 11),
            new ActionRunnable(emitter, 11),
            new ActionRunnable(emitter, 11));
        return;
      default:
        this.controller.scope.getPermissionChecker().request(
            PermissionType.PHONE_STATE,
            new ActionRunnable(emitter, 11),
            new ActionRunnable(emitter, 11),
            new ActionRunnable(emitter, 11));
        return;
    }
  }

  @Override
  public void accept(Object obj) {
    int kind = this.kind;
    ViewAction verificationError = ViewAction.SHOW_VERIFICATION_ERROR;
    AuthController controller = this.controller;
    switch (kind) {
      case 0: {
        Optional optional = (Optional) obj;
        // An empty Optional is dropped; a present one goes to phoneCodeSubject and then, through
        // the controller's filter, to AuthHandler kind 5.
        optional.ifPresent(new OnNextConsumer(controller.phoneCodeSubject, 0));
        return;
      }
      case 1: {
        Throwable error = (Throwable) obj;
        int code = SendException.codeOf(error);
        // errors with codes 2 and 3 are not logged
        if (code != 3 && code != 2) {
          controller.logger.error("Error on authentication.", error);
        }
        // Loading is cleared before the error is shown, so the request button can turn on again.
        controller.setLoading(false);
        // For phone sign-in with an open code screen, that screen gets a try-again step whose
        // retry runs the controller's ActionRunnable kind 12. The shared error 10 is then shown
        // there and the method returns.
        if (controller.authMethod.equals("phone")) {
          SmsCodeLoginController smsController = controller.smsCodeController;
          if (smsController != null) {
            ActionRunnable retry = new ActionRunnable(controller, 12);
            smsController.setBusy(false);
            smsController.setStep(
                new TryAgainState(smsController, new ActionCallback(5, smsController, retry), smsController.currentStep));
            ModelValue value = new ModelValue(10);
            smsController.emitEventWithValue(ViewEvent.SHOW_VERIFICATION_ERROR, value);
            return;
          }
        }
        // Without a view attached the error is dropped, since there is nothing to show it on.
        if (controller.controllerInteractor.viewHolder.view != null) {
          controller.emitActionWithValue(verificationError, new ModelValue(10));
        }
        return;
      }
      case 4: {
        CodeData codeData = (CodeData) obj;
        // Nothing happens once the controller has finished. Otherwise any mapped error for the
        // status is shown first.
        if (!controller.isFinished) {
          ModelValue error = ErrorMapper.fromStatus(codeData.status);
          if (error != null) {
            controller.emitActionWithValue(verificationError, error);
          }
          // Status ordinals 1 and 4 go on to open verification, ordinal 2 throws, and every other
          // ordinal stops after the error. For example, ordinal 3 only shows its mapped error, if
          // there is one.
          int ordinal = codeData.status.ordinal();
          if (ordinal != 1) {
            if (ordinal == 2) {
              throw new RuntimeException("NotRequired verification code on login by phone");
            }
            if (ordinal != 4) {
              return;
            }
          }
          Observable verification = controller.verifier.verify(
              controller, new VerificationCallback(4, controller, codeData), new ActionConsumer(controller, 10));
          // Verification errors are logged and the stream is turned into a completable. Its
          // completion runs AuthAction kind 0, and the observer is held in the controller's
          // disposables.
          Observable logged = verification.doOnError(new ErrorConsumer(controller.logger, 4));
          Observable selected = FlowUtils.assembleObservable(new MapTransform(logged, Schedulers.IDENTITY, 1));
          Completable completable =
              FlowUtils.assembleCompletable(new ConvertedCompletable(5, selected, new app.signup.BinaryMapper(23)));
          ActionObserver observer =
              new ActionObserver(0, Schedulers.ERROR_CONSUMER, new AuthAction(controller, 0));
          completable.subscribeWith(observer);
          controller.disposables.add(observer);
        }
        return;
      }
      default: {
        PhoneCode phoneCode = (PhoneCode) obj;
        controller.phoneState.code = phoneCode;
        controller.emitActionWithValue(ViewAction.SET_PHONE_CODE, phoneCode);
        return;
      }
    }
  }
}
