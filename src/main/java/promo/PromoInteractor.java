// Written from its caller (app.checkout3.CodeEntryPresenter, which keeps the one the app component gives): the promo code interactor.
package promo;

/** The interactor of the promo code screen; the code entry screen only keeps it. */
public interface PromoInteractor {
}
