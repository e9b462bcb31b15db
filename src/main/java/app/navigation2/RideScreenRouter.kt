/*
 * Maps a fixed integer route to one navigation call on the presenter's navigator, forwarding
 * whatever Int value it receives. The route is chosen once, in the constructor, so each instance
 * always takes the same branch, and the navigator property is read again on every accept call.
 * Each branch casts the navigator either to PassengerListener or to ActivityNavigator, so a
 * navigator that implements both types works for every route. A navigator that implements only one
 * type works just for the routes that cast to it.
 */
package app.navigation2

import app.events3.CardScanResult
import app.passenger.PassengerListener
import com.lanviren.taxi.android.presentation.EmergencyActivity
import com.lanviren.taxi.android.presentation.chat.ChatActivity
import com.lanviren.taxi.passenger.view.PassengerRateTripActivity
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity
import com.lanviren.taxi.customer.view.CustomerAddPromoActivity
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import com.lanviren.taxi.customer.view.CustomerCouponsActivity
import com.lanviren.taxi.customer.view.CustomerFaresActivity
import com.lanviren.taxi.customer.view.CustomerNotEnoughFoundsActivity
import com.lanviren.taxi.customer.view.CustomerPickupTimeActivity
import com.lanviren.taxi.customer.view.CustomerPreorderCreatedActivity
import com.lanviren.taxi.customer.view.CustomerSelectAddressActivity
import com.lanviren.taxi.customer.view.CustomerSelectOnMapActivity
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.lanviren.taxi.customer.view.CustomerWalletActivity
import app.navigation.ActivityNavigator
import java.util.function.Consumer

// Opens the screen selected by route, passing the received value on to the navigator.
class RideScreenRouter(val presenter: Presenter, val route: Int): Consumer<Int> {
    /**
     * Runs the branch for the stored route and returns nothing. The received t is passed through
     * unchanged as the navigator's second argument, and the constant from CardScanResult is the
     * third argument. If the navigator is null, or does not implement the type that branch casts
     * to, the Kotlin cast throws and no screen is opened.
     */
    override fun accept(t: Int) {
        // Only routes 0 through 20 have their own branch. Any other value, including a negative
        // one, falls to the else branch; for example, route 21 or -1 opens
        // CustomerTripInfoActivity with RIGHT_TO_LEFT.
        when (route) {
            // Route 16 makes exactly this same call, so routes 0 and 16 behave the same.
            0 -> (presenter.navigator as PassengerListener).openActivity(CustomerPreorderCreatedActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            // This open form takes no activity class. Routes 1, 4 and 15 make this identical call
            // with FROM_BOTTOM.
            1 -> (presenter.navigator as ActivityNavigator).open(t, CardScanResult.FROM_BOTTOM)
            2 -> (presenter.navigator as PassengerListener).openActivity(CustomerFaresActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            // Route 5 repeats this EmergencyActivity call with FADE.
            3 -> (presenter.navigator as ActivityNavigator).openActivity(EmergencyActivity::class.java, t, CardScanResult.FADE)
            4 -> (presenter.navigator as ActivityNavigator).open(t, CardScanResult.FROM_BOTTOM)
            5 -> (presenter.navigator as ActivityNavigator).openActivity(EmergencyActivity::class.java, t, CardScanResult.FADE)
            6 -> (presenter.navigator as ActivityNavigator).openActivity(TransactionDetailsActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            7 -> (presenter.navigator as ActivityNavigator).openActivity(ChatActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            // Route 8 is one of the PassengerListener branches, so it needs a navigator of that
            // type.
            8 -> (presenter.navigator as PassengerListener).openActivity(PassengerRateTripActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            9 -> (presenter.navigator as PassengerListener).openActivity(CustomerSelectOnMapActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            10 -> (presenter.navigator as PassengerListener).openActivity(CustomerCouponsActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            11 -> (presenter.navigator as PassengerListener).openActivity(CustomerCancelOrderActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            12 -> (presenter.navigator as PassengerListener).openActivity(CustomerPickupTimeActivity::class.java, t, CardScanResult.FADE)
            13 -> (presenter.navigator as PassengerListener).openActivity(CustomerSelectAddressActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            14 -> (presenter.navigator as PassengerListener).openActivity(CustomerWalletActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            15 -> (presenter.navigator as ActivityNavigator).open(t, CardScanResult.FROM_BOTTOM)
            16 -> (presenter.navigator as PassengerListener).openActivity(CustomerPreorderCreatedActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            17 -> (presenter.navigator as PassengerListener).openActivity(CustomerAddPromoActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            // Route 18 opens the same activity as the else branch, but it passes FROM_BOTTOM where
            // the else branch passes RIGHT_TO_LEFT.
            18 -> (presenter.navigator as PassengerListener).openActivity(CustomerTripInfoActivity::class.java, t, CardScanResult.FROM_BOTTOM)
            19 -> (presenter.navigator as PassengerListener).openActivity(CustomerNotEnoughFoundsActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
            // Route 20 uses the same open form as routes 1, 4 and 15, but it is the only one of
            // them that passes RIGHT_TO_LEFT.
            20 -> (presenter.navigator as ActivityNavigator).open(t, CardScanResult.RIGHT_TO_LEFT)
            else -> (presenter.navigator as PassengerListener).openActivity(CustomerTripInfoActivity::class.java, t, CardScanResult.RIGHT_TO_LEFT)
        }
    }
}
