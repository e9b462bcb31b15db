/*
 * Turns a route number fixed at construction into a single call on the presenter's navigator,
 * forwarding the Int received by accept. The branches are split between two navigator types. Most
 * cast to PassengerListener and call openActivity with an activity class. The others cast to
 * ActivityNavigator and use openActivity, open or show. Because the navigator property is read and
 * cast again on each call, the navigator's type must match the stored route at the moment accept
 * runs.
 */
package app.navigation2

import app.events3.CardScanResult
import app.passenger.PassengerListener
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity
import com.lanviren.taxi.android.presentation.TransactionsActivity
import com.lanviren.taxi.android.presentation.chat.ChatActivity
import com.lanviren.taxi.passenger.view.PassengerCreditCardsActivity
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity
import com.lanviren.taxi.passenger.view.CustomerTopUpByCardActivity as TopUpActivity
import com.lanviren.taxi.passenger.view.CustomerTopUpStatusActivity
import com.lanviren.taxi.customer.view.CustomerAboutWalletActivity
import com.lanviren.taxi.customer.view.CustomerAddPromoActivity
import com.lanviren.taxi.customer.view.CustomerBonusForDriverActivity
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import com.lanviren.taxi.customer.view.CustomerDefaultTipActivity
import com.lanviren.taxi.customer.view.CustomerEditPlaceActivity
import com.lanviren.taxi.customer.view.CustomerEditStopsActivity
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity
import com.lanviren.taxi.customer.view.CustomerPickupDetailsActivity
import com.lanviren.taxi.customer.view.CustomerSelectOnMapActivity
import com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity
import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.lanviren.taxi.customer.view.CustomerWalletActivity
import app.navigation.ActivityNavigator
import java.util.function.Consumer

// Opens the screen selected by route, passing the received value on to the navigator.
class WalletScreenRouter(val presenter: Presenter, val route: Int): Consumer<Int> {
    /**
     * Passes t unchanged as the second argument of every branch, except the show branches, where t
     * is the only argument. Nothing is returned. A null navigator, or one that lacks the type a
     * branch casts to, makes the cast throw before any navigation happens.
     */
    override fun accept(t: Int) {
        // Routes 0 through 28 have their own branches. Any other value, including a negative one,
        // reaches the else branch. Route 6 makes exactly the same call as that fallback.
        when(route) {
            0-> (presenter.navigator as PassengerListener).openActivity(CustomerAboutWalletActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            1-> (presenter.navigator as PassengerListener).openActivity(CustomerTopUpByCouponActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            2-> (presenter.navigator as PassengerListener).openActivity(CustomerCancelOrderActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            // TopUpActivity is the import alias for CustomerTopUpByCardActivity. Unlike most
            // wallet routes, this one opens it through ActivityNavigator.
            3-> (presenter.navigator as ActivityNavigator).openActivity(TopUpActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            4-> (presenter.navigator as PassengerListener).openActivity(CustomerWalletActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            5-> (presenter.navigator as PassengerListener).openActivity(CustomerDefaultTipActivity::class.java, t, CardScanResult.FADE)
            6-> (presenter.navigator as PassengerListener).openActivity(CustomerTripInfoActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            // Route 9 makes exactly this same call, so routes 7 and 9 open
            // CustomerAddPromoActivity with FROM_BOTTOM.
            7-> (presenter.navigator as PassengerListener).openActivity(CustomerAddPromoActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            8-> (presenter.navigator as ActivityNavigator).openActivity(CustomerTopUpStatusActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            9-> (presenter.navigator as PassengerListener).openActivity(CustomerAddPromoActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            10-> (presenter.navigator as PassengerListener).openActivity(CustomerPickupDetailsActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            // PassengerCreditCardsActivity is opened through ActivityNavigator, not
            // PassengerListener, so route 11 needs a navigator of that type.
            11-> (presenter.navigator as ActivityNavigator).openActivity(PassengerCreditCardsActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            // Route 24 repeats this call, so routes 12 and 24 open CustomerEditPlaceActivity the
            // same way.
            12-> (presenter.navigator as PassengerListener).openActivity(CustomerEditPlaceActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            13-> (presenter.navigator as ActivityNavigator).openActivity(ChatActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            14-> (presenter.navigator as ActivityNavigator).openActivity(TransactionsActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            // Route 27 makes this identical open call with FROM_BOTTOM.
            15-> (presenter.navigator as ActivityNavigator).open(t, CardScanResult.FROM_BOTTOM)
            16-> (presenter.navigator as ActivityNavigator).openActivity(PixDetailsActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            17-> (presenter.navigator as PassengerListener).openActivity(CustomerEditWaypointsActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            // The show form takes only t, with no activity class and no CardScanResult constant.
            // Routes 18, 23 and 25 all make this same call.
            18-> (presenter.navigator as ActivityNavigator).show(t)
            19-> (presenter.navigator as PassengerListener).openActivity(CustomerBonusForDriverActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            20-> (presenter.navigator as PassengerListener).openActivity(CustomerSelectOnMapActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            // Route 21 is the only wallet route that opens an ActivityNavigator screen with FADE.
            21-> (presenter.navigator as ActivityNavigator).openActivity(SelectTopUpMethodActivity::class.java, t, CardScanResult.FADE)
            // Route 28 repeats this call, so routes 22 and 28 both open
            // CustomerSelectPaymentActivity with FADE.
            22-> (presenter.navigator as PassengerListener).openActivity(CustomerSelectPaymentActivity::class.java, t, CardScanResult.FADE)
            23-> (presenter.navigator as ActivityNavigator).show(t)
            24-> (presenter.navigator as PassengerListener).openActivity(CustomerEditPlaceActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            25-> (presenter.navigator as ActivityNavigator).show(t)
            // Route 26 uses FADE, as routes 5, 21, 22 and 28 also do.
            26-> (presenter.navigator as PassengerListener).openActivity(CustomerEditStopsActivity::class.java, t, CardScanResult.FADE)
            27-> (presenter.navigator as ActivityNavigator).open(t, CardScanResult.FROM_BOTTOM)
            28-> (presenter.navigator as PassengerListener).openActivity(CustomerSelectPaymentActivity::class.java, t, CardScanResult.FADE)
            else -> (presenter.navigator as PassengerListener).openActivity(CustomerTripInfoActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
        }
    }

}
