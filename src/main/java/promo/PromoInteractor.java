// Written from its caller (app.checkout3.CodeEntryPresenter, which keeps the one the app component gives): the promo code interactor.
package promo;

/** The interactor of the promo code screen; the code entry screen only keeps it. */
public interface PromoInteractor {
    /** The coupon with the id, as the referral flow loads it after a join gives a coupon id (ReferralResultConsumer). */
    Sh.g_2 loadCoupon(app.messages.EntityId couponId);
}
