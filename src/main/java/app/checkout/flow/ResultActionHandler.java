/*
 * Callback for UserInfoPresenter streams whose kind, fixed at construction, decides how accept
 * treats its value: it toggles saving, reacts to a profile update result, reports connection
 * errors, shows or hides progress, stores phone codes, or posts referral and delete-profile
 * events. apply does not depend on the kind and maps a referral join response to the profile
 * client's resolve call for its coupon id.
 */
package app.checkout.flow;

import app.ride.ui.ReferralCommand;

import app.checkout3.UserInfoPresenter;

import java.util.Optional;

import app.messages.OrderBlockReason;

import app.api2.ProfileUpdateResult;
import app.api2.JoinReferralResponse;
import app.view.ViewAction;
import app.phone2.PhoneCode;
import app.delivery.DeliveryRecord;
import app.sendqueue.SendException;
import app.signals.ResultSignal;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;

public final class ResultActionHandler implements ValueConsumer, ValueMapper {
    public final UserInfoPresenter presenter;

    public ResultActionHandler(UserInfoPresenter presenter, int dummy ) {
        this.actionType = dummy;
        this.presenter = presenter;
    }

    public final int actionType;
    @Override
    public void accept(Object o) {
        switch(actionType){
            case 0:{
                presenter.publishSaveEnabled(true);
                break;
            }
            case 1:{
                ProfileUpdateResult result = (ProfileUpdateResult) o;
                // Only UPDATED goes on to refresh the referral code; every other result is passed
                // to showProfileUpdateResult.
                if (result == ProfileUpdateResult.UPDATED) {
                    presenter.updateReferralCode();
                } else {
                    presenter.showProfileUpdateResult(result);
                }
                break;
            }
            case 2:{
                Throwable error = (Throwable) o;
                int code = SendException.codeOf(error);
                // Errors whose SendException code is 4 are not logged, but the connection error
                // action is emitted for every error.
                if (code != 4) {
                    presenter.logger.error(error);
                }
                presenter.emitAction(ViewAction.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
                break;
            }
            case 3:{
                // The emitted Boolean is passed straight through as the progress flag, whereas
                // kind 9 always shows progress.
                Boolean visible = (Boolean) o;
                ViewAction action = ViewAction.SHOW_PROGRESS;
                presenter.emitActionWithValue(action, visible);
                break;
            }
            case 4:{
                // Kinds 4 and 5 differ only in which code field and which view action they use; an
                // empty Optional changes neither the field nor the view.
                Optional<PhoneCode> optional = (Optional<PhoneCode>) o;
                PhoneCode code = optional.orElse(null);
                if (code != null) {
                    presenter.emergencyPhoneCode = code;
                    ViewAction action = ViewAction.SET_EMERGENCY_PHONE_CODE;
                    presenter.emitActionWithValue(action, code);
                }
                break;
            }
            case 5:{
                Optional<PhoneCode> optional = (Optional<PhoneCode>) o;
                PhoneCode code = optional.orElse(null);
                if (code != null) {
                    presenter.phoneCode = code;
                    ViewAction action = ViewAction.SET_PHONE_CODE;
                    presenter.emitActionWithValue(action, code);
                }
                break;
            }
            case 7:{
                DeliveryRecord result = (DeliveryRecord) o;
                ReferralCommand type = ReferralCommand.SHOW_REFERRAL_CODE_SUCCESS;
                presenter.postCustomEvent(type, result);
                break;
            }
            case 8:{
                Boolean hasCompletedOrders = (Boolean) o;
                ReferralCommand type = ReferralCommand.REQUEST_DELETE_PROFILE_CONFIRMATION;
                presenter.postCustomEvent(type, null);
                break;
            }
            case 9:{
                ResultSignal signal = (ResultSignal) o;
                ViewAction action = ViewAction.SHOW_PROGRESS;
                presenter.emitActionWithValue(action, true);
                break;
            }
            case 10:{
                OrderBlockReason reason = (OrderBlockReason) o;
                ReferralCommand type = ReferralCommand.SHOW_DELETE_PROFILE_FAILURE;
                presenter.postCustomEvent(type, reason);
                break;
            }
            // Kind 6 has no branch of its own, so it lands here with any kind above 10 and enables
            // saving, as kind 0 does.
            default:{
                presenter.publishSaveEnabled(true);
                break;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        JoinReferralResponse result = (JoinReferralResponse) o;
        return presenter.profileClient.resolve(result.couponId);
    }
}
