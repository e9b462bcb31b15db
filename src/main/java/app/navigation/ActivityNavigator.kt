package app.navigation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import app.events3.CardScanResult

/**
 * Navigator that opens the app's screens as activities. It follows the activity in front (it is
 * registered for the application's activity callbacks) and starts each screen from it for result,
 * with the request code the caller gives, then applies the transition. It is the navigator the
 * screen components (app.base.BaseComponent, app.navigation2.Context2) are given as their ViewRef.
 */
open class ActivityNavigator : Application.ActivityLifecycleCallbacks, app.base.ViewRef {

    /** The activity in front, the one screens are opened from; null while none is alive. */
    @JvmField
    var activity: Activity? = null

    /** The bottom bar's texts and actions the polling refresh (app.tasks4.TaskRunner kind 20) last set (an app.trip.state.FormatContext). */
    @JvmField
    var formatContext: Any? = null

    /**
     * Starts the screen for result from the activity in front and applies the transition. The
     * request code is the id of the controller the screen shows, which the intent carries too.
     */
    open fun openActivity(screen: Class<*>, requestCode: Int, transition: CardScanResult) {
        val current = activity ?: return
        current.startActivityForResult(Intent(current, screen).putExtra(CONTROLLER_ID, requestCode), requestCode)
        applyTransition(current, transition)
    }

    /** Same as openActivity. */
    fun open(screen: Class<*>, requestCode: Int, transition: CardScanResult) {
        openActivity(screen, requestCode, transition)
    }

    /** Same as openActivity. */
    fun openScreen(screen: Class<*>, requestCode: Int, transition: CardScanResult) {
        openActivity(screen, requestCode, transition)
    }

    /** Same as openActivity. */
    fun startActivity(screen: Class<*>, requestCode: Int, transition: CardScanResult) {
        openActivity(screen, requestCode, transition)
    }

    /**
     * The routes that name no activity (RideScreenRouter 1, WalletScreenRouter 15 and 27) open an
     * add-card controller (RideMapScreen over a RideMapPresenter): its screen is the add-credit-card one.
     */
    fun open(requestCode: Int, transition: CardScanResult) {
        openAddCreditCard(requestCode, transition)
    }

    /** Opens the payment account form (the account presenters' view: WalletScreenRouter 18, 23, 25) with the system's own transition. */
    fun show(requestCode: Int) {
        openActivity(com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity::class.java, requestCode, CardScanResult.DEFAULT_SYSTEM)
    }

    /** Starts the app's default screen (the package's launch activity) for result. */
    fun openDefaultScreen(requestCode: Int, transition: CardScanResult) {
        val current = activity ?: return
        val intent = current.packageManager.getLaunchIntentForPackage(current.packageName)?.putExtra(CONTROLLER_ID, requestCode) ?: return
        current.startActivityForResult(intent, requestCode)
        applyTransition(current, transition)
    }

    /**
     * Opens the add-credit-card screen (the one the card form binds, registered in the manifest),
     * named by class name because it is built with the card flow.
     */
    fun openAddCreditCard(requestCode: Int, transition: CardScanResult) {
        val current = activity ?: return
        val intent = Intent().setClassName(current, ADD_CREDIT_CARD_SCREEN).putExtra(CONTROLLER_ID, requestCode)
        current.startActivityForResult(intent, requestCode)
        applyTransition(current, transition)
    }

    /** Closes the screen that was started with this request code. */
    /** The screen request waiting to be made once an activity is in front; null when there is none. */
    @JvmField
    var pendingRequest: Any? = null

    /** The bottom bar's texts and actions last shown (the polling refresh sets them); null when none is shown. */
    @JvmField
    var pendingInfo: app.listholder.ListHolderInitializer? = null

    /** Opens the system settings page of this app, where a denied permission (location) can be granted. */
    fun openSettings() {
        val current = activity ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", current.packageName, null))
        current.startActivity(intent)
    }

    /** openSettings, under the name the user info screen opens the app's settings by (GOTO_APP_SETTINGS). */
    fun navigate() = openSettings()

    fun closeScreen(requestCode: Int) {
        activity?.finishActivity(requestCode)
    }

    /** Goes back from the activity in front, as the back key does. */
    @Suppress("DEPRECATION")
    fun goBack() {
        activity?.onBackPressed()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }

    /**
     * Told whether any of the app's screens is visible, at start() and whenever that changes (the
     * processor's session listeners hear it through it); null until the processor sets it.
     */
    @JvmField
    var callback: app.events3.LifecycleListener? = null

    /** The screens started and not yet stopped. */
    @JvmField
    var startedCount: Int = 0

    @JvmField
    var reporting: Boolean = false

    /** Whether one of the app's screens is visible (started). */
    val isVisible: Boolean
        get() = startedCount > 0

    /** Starts reporting the visibility to the callback, beginning with the current one. */
    fun start() {
        reporting = true
        callback?.onVisibilityChanged(isVisible)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && reporting) {
            callback?.onVisibilityChanged(true)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) {
            startedCount--
            if (startedCount == 0 && reporting) {
                callback?.onVisibilityChanged(false)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
        }
    }

    companion object {
        /**
         * Applies the screen change's animation. Only the platform's animations exist in this
         * build (fade, slide in from the left / out to the right); a direction without its own
         * animation fades.
         */
        const val ADD_CREDIT_CARD_SCREEN = "com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity"

        /** The intent extra naming the controller a screen shows (app.emergency.BaseActivity attaches the screen to it). */
        const val CONTROLLER_ID = "controller_id"

        @JvmStatic
        fun applyTransition(activity: Activity, transition: CardScanResult) {
            when (transition) {
                CardScanResult.DEFAULT_SYSTEM -> {}
                CardScanResult.NONE -> activity.overridePendingTransition(0, 0)
                CardScanResult.LEFT_TO_RIGHT ->
                    activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                CardScanResult.FADE, CardScanResult.RIGHT_TO_LEFT, CardScanResult.FROM_BOTTOM, CardScanResult.TO_BOTTOM ->
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
