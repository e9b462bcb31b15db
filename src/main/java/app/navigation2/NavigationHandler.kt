/*
 * Turns a fixed destination number into a screen launch. Each instance holds a host and a
 * destination code. When accept is handed a request code, it casts the host's listener to
 * PassengerListener or ActivityNavigator and asks it to open the matching activity, or a default
 * screen, with a chosen CardScanResult transition. Implementing Consumer lets the request code be
 * supplied later, after the destination was fixed at construction.
 */
package app.navigation2

import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity
import com.lanviren.taxi.passenger.view.CustomerTopUpByCardActivity as TopUpActivity
import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity
import com.lanviren.taxi.passenger.view.PassengerGetInTouchActivity
import com.lanviren.taxi.passenger.view.PassengerGetInTouchActivity as GetInTouchActivity
import com.lanviren.taxi.android.presentation.view.ListPageActivity
import com.lanviren.taxi.passenger.view.PassengerUserInfoActivity
import com.lanviren.taxi.passenger.view.PassengerUserInfoActivity as UserInfoActivity
import com.lanviren.taxi.customer.view.CustomerCouponsActivity
import com.lanviren.taxi.customer.view.CustomerFavouritePlacesActivity
import com.lanviren.taxi.customer.view.CustomerOnboardingActivity
import com.lanviren.taxi.customer.view.CustomerPickupTimeActivity
import com.lanviren.taxi.customer.view.CustomerProfileActivity
import com.lanviren.taxi.customer.view.CustomerReferralsActivity
import com.lanviren.taxi.customer.view.CustomerSelectAddressActivity
import com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity
import com.lanviren.taxi.customer.view.CustomerSettingsActivity
import com.lanviren.taxi.customer.view.CustomerTaxiOptionsActivity
import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity
import com.lanviren.taxi.customer.view.CustomerTripsActivity
import com.lanviren.taxi.customer.view.CustomerWalletActivity
import app.events3.CardScanResult
import java.util.function.Consumer
import app.navigation.ActivityNavigator
import app.passenger.PassengerListener

/**
 * The destination is read on every accept call but never changed, so one instance always launches
 * the same screen; targeting another needs a new instance.
 */
class NavigationHandler(

    val host: Presenter,
    val destination: Int

) : Consumer<Int> {

    /**
     * The request code is forwarded unchanged to the listener call; nothing here checks or alters
     * its value.
     */
    override fun accept(requestCode: Int) {
        // Each branch casts host.listener at call time, so a listener lacking the interface named
        // in that branch throws ClassCastException here rather than at construction. Any
        // destination outside 0 to 28, negative numbers included, falls to the final branch and
        // opens PassengerGetInTouchActivity with RIGHT_TO_LEFT.
        when (destination) {

            // Screens imported from the customer package go through PassengerListener, and all
            // others, including the default-screen calls, go through ActivityNavigator.
            0 -> (host.listener as PassengerListener).openActivity(CustomerSelectPaymentActivity::class.java, requestCode, CardScanResult.FADE)
            // Wallet is reached from 1, 11 and 19; 1 slides in FROM_BOTTOM while 11 and 19 use
            // RIGHT_TO_LEFT, so the code alone decides the animation.
            1 -> (host.listener as PassengerListener).openActivity(CustomerWalletActivity::class.java, requestCode, CardScanResult.FROM_BOTTOM)
            // 2 and 15 are identical calls, as are 4 and 20, 3 and 18, and 16 and 27; changing one
            // leaves its twin as it was.
            2 -> (host.listener as ActivityNavigator).openActivity(TopUpActivity::class.java, requestCode, CardScanResult.FROM_BOTTOM)
            3 -> (host.listener as PassengerListener).openActivity(CustomerTopUpByCouponActivity::class.java, requestCode, CardScanResult.FROM_BOTTOM)
            4 -> (host.listener as ActivityNavigator).openActivity(SelectTopUpMethodActivity::class.java, requestCode, CardScanResult.FADE)
            // Destinations 5, 6 and 24 name no activity class; they call openDefaultScreen with
            // FROM_BOTTOM, and the navigator picks the screen.
            5 -> (host.listener as ActivityNavigator).openDefaultScreen(requestCode, CardScanResult.FROM_BOTTOM)
            6 -> (host.listener as ActivityNavigator).openDefaultScreen(requestCode, CardScanResult.FROM_BOTTOM)
            7 -> (host.listener as ActivityNavigator).openActivity(ListPageActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            8 -> (host.listener as PassengerListener).openActivity(CustomerSelectAddressActivity::class.java, requestCode, CardScanResult.FROM_BOTTOM)
            9 -> (host.listener as PassengerListener).openActivity(CustomerTripsActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            10 -> (host.listener as PassengerListener).openActivity(CustomerProfileActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            11 -> (host.listener as PassengerListener).openActivity(CustomerWalletActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            12 -> (host.listener as PassengerListener).openActivity(CustomerPickupTimeActivity::class.java, requestCode, CardScanResult.FADE)
            // Onboarding appears twice with different transitions: 13 uses FROM_BOTTOM and 22 uses
            // RIGHT_TO_LEFT.
            13 -> (host.listener as PassengerListener).openActivity(CustomerOnboardingActivity::class.java, requestCode, CardScanResult.FROM_BOTTOM)
            14 -> (host.listener as ActivityNavigator).openActivity(FeedbackTopicsActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            15 -> (host.listener as ActivityNavigator).openActivity(TopUpActivity::class.java, requestCode, CardScanResult.FROM_BOTTOM)
            16 -> (host.listener as ActivityNavigator).openActivity(PassengerUserInfoActivity::class.java, requestCode, CardScanResult.FROM_BOTTOM)
            17 -> (host.listener as PassengerListener).openActivity(CustomerSettingsActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            18 -> (host.listener as PassengerListener).openActivity(CustomerTopUpByCouponActivity::class.java, requestCode, CardScanResult.FROM_BOTTOM)
            19 -> (host.listener as PassengerListener).openActivity(CustomerWalletActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            20 -> (host.listener as ActivityNavigator).openActivity(SelectTopUpMethodActivity::class.java, requestCode, CardScanResult.FADE)
            21 -> (host.listener as PassengerListener).openActivity(CustomerReferralsActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            22 -> (host.listener as PassengerListener).openActivity(CustomerOnboardingActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            23 -> (host.listener as PassengerListener).openActivity(CustomerTaxiOptionsActivity::class.java, requestCode, CardScanResult.FADE)
            24 -> (host.listener as ActivityNavigator).openDefaultScreen(requestCode, CardScanResult.FROM_BOTTOM)
            25 -> (host.listener as ActivityNavigator).openActivity(PassengerDocumentsActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            26 -> (host.listener as PassengerListener).openActivity(CustomerCouponsActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            27 -> (host.listener as ActivityNavigator).openActivity(PassengerUserInfoActivity::class.java, requestCode, CardScanResult.FROM_BOTTOM)
            // A new destination number needs its own branch before else, or it lands on the
            // get-in-touch screen.
            28 -> (host.listener as PassengerListener).openActivity(CustomerFavouritePlacesActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
            else -> (host.listener as ActivityNavigator).openActivity(PassengerGetInTouchActivity::class.java, requestCode, CardScanResult.RIGHT_TO_LEFT)
        }
    }
}
