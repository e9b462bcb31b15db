/*
 * Handles each step of the join-referral flow for a CodeEntryPresenter, one step per kind: showing
 * progress, reading the join response, logging a send error, and showing the referral or coupon
 * success. Kind 1 starts a follow-up request and subscribes a new instance of this class to it:
 * kind 4 for a coupon, kind 3 for a referral.
 */
package app.checkout3;

import app.api2.JoinReferralResponse;
import app.api2.JoinReferralStatus;
import app.delivery.DeliveryRecord;
import app.delivery.DeliveryViewModel;
import app.dispatch.Ignored;
import app.messages.EntityId;
import app.referral.ReferralRepository;
import app.ride.ui.CouponCommand;

public final class ReferralResultConsumer
implements Vh.f_2 {
    // Selects which step of the referral flow this instance handles.
    public final int kind;
    public final CodeEntryPresenter owner;

    public ReferralResultConsumer(CodeEntryPresenter codeEntryPresenter, int n) {
        this.kind = n;
        this.owner = codeEntryPresenter;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        CodeEntryPresenter presenter = this.owner;
        switch (kind) {
            case 0: {
                // The input is ignored; any value just turns progress on.
                presenter.sendCommand(CouponCommand.SHOW_PROGRESS, Boolean.TRUE);
                return;
            }
            case 1: {
                JoinReferralResponse response = (JoinReferralResponse) object;
                JoinReferralStatus status = response.status;
                // Any status whose ordinal is not 0 goes to the view as an error; ordinal 0
                // continues to the lookups below.
                if (status.ordinal() != 0) {
                    presenter.sendCommand(CouponCommand.SHOW_ERROR, status);
                } else {
                    Th.b_2 disposables = presenter.disposables;
                    Xh.c_2 onComplete = Xh.f_2.c;
                    m5.d_2 onError = Xh.f_2.e;
                    EntityId couponId = response.couponId;
                    // A coupon id takes precedence over a referral id; with neither, the response
                    // is only logged. Both follow-up subscriptions are held in
                    // presenter.disposables.
                    if (couponId != null) {
                        disposables.d(presenter.promoInteractor.loadCoupon(couponId).o(new ReferralResultConsumer(presenter, 4), onError, onComplete));
                    } else {
                        EntityId referralId = response.referralId;
                        if (referralId != null) {
                            Ignored task = new Ignored(5, ((ReferralRepository) presenter.codeRepository.target).api, referralId);
                            disposables.d(Z2.g_2.u(new di.w_2(task)).o(new ReferralResultConsumer(presenter, 3), onError, onComplete));
                        } else {
                            presenter.logger.logError("Invalid JoinReferralResponse ".concat(String.valueOf(response)));
                        }
                    }
                }
                return;
            }
            case 2: {
                Throwable error = (Throwable) object;
                presenter.logger.logException("Error on send join referral", error);
                return;
            }
            case 3: {
                DeliveryViewModel deliveryViewModel = (DeliveryViewModel) object;
                presenter.sendCommand(CouponCommand.SHOW_REFERRAL_SUCCEEDED, deliveryViewModel);
                return;
            }
            default: {
                // Reached by kind 4 and any other unlisted kind. The record is kept as lastRecord
                // before the success command goes out.
                DeliveryRecord deliveryRecord = presenter.lastRecord = (DeliveryRecord) object;
                presenter.sendCommand(CouponCommand.SHOW_COUPON_SUCCEEDED, deliveryRecord);
                return;
            }
        }
    }
}
