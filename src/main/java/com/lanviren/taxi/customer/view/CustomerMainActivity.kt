/*
 * Hosts the home screen, with its drawer, styled fragment and panels reached through Lazies made
 * by MainScreenViewFactory with keys. onCreate stops if the activity is finishing; otherwise it
 * sets the drawer layout, applies insets, wires the menu and location buttons, binds the
 * fragment's padding, styles drawer views and starts a timed gradient animation. On API 31 and
 * above, back moves the task back, while callSuperOnBackPressed still reaches the platform's own
 * handling.
 */
package com.lanviren.taxi.customer.view


import com.lanviren.taxi.customer.R
import app.imagepicker.ConsumerDispatcher as OpenMenu
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import animation.DelayedAlphaRunnable
import app.emergency.BaseActivity
import app.emergency.BaseStyledFragment
import binding.BindingHelper
import clicks.ClickAdapter
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import delegates.Lazies
import drawables.Backgrounds
import app.home.HomeView
import app.ui4.Transforms
import layouts.ActivityLayouts
import app.route.model.TripCallback
import app.customer.list.ConfirmOrderCallback
import app.customer.list.CrossFadeBackground
import app.customer.list.DynamicPaddingSetter
import app.customer.list.MainScreenViewFactory
import app.indicator.SideMenuPresenter

class CustomerMainActivity : BaseActivity(), HomeView {

    /**
     * Field initializers and the init block run in declaration order when the activity is
     * constructed, before onCreate; inside onCreate the first .value reads come only after the
     * layout is set.
     */
    @JvmField val menuLazy = Lazies.create(MainScreenViewFactory(this, 0))
    @JvmField val mapLazy = Lazies.create(MainScreenViewFactory(this, 2))
    @JvmField val statusLazy = Lazies.create(MainScreenViewFactory(this, 7))
    @JvmField val etaTextLazy = Lazies.create(MainScreenViewFactory(this, 8))
    @JvmField val pickupLazy = Lazies.create(MainScreenViewFactory(this, 9))
    @JvmField val destinationLazy = Lazies.create(MainScreenViewFactory(this, 10))
    @JvmField val etaLazy = Lazies.create(MainScreenViewFactory(this, 12))

    @JvmField val driverInfoLazy = Lazies.create(MainScreenViewFactory(this, 13))
    @JvmField val carTypeLazy = Lazies.create(MainScreenViewFactory(this, 14))
    @JvmField val orderButtonLazy = Lazies.create(MainScreenViewFactory(this, 15))
    @JvmField val bottomSheetLazy = Lazies.create(MainScreenViewFactory(this, 11))
    @JvmField val searchLazy = Lazies.create(MainScreenViewFactory(this, 17))
    @JvmField val drawerLazy = Lazies.create(MainScreenViewFactory(this, 18))
    @JvmField val promoBannerLazy = Lazies.create(MainScreenViewFactory(this, 19))
    @JvmField val walletItemLazy = Lazies.create(MainScreenViewFactory(this, 20))
    @JvmField val bonusItemLazy = Lazies.create(MainScreenViewFactory(this, 21))
    @JvmField val favItemLazy = Lazies.create(MainScreenViewFactory(this, 22))
    @JvmField val historyItemLazy = Lazies.create(MainScreenViewFactory(this, 23))
    @JvmField val supportItemLazy = Lazies.create(MainScreenViewFactory(this, 24))
    @JvmField val settingsItemLazy = Lazies.create(MainScreenViewFactory(this, 1))
    @JvmField val notificationItemLazy = Lazies.create(MainScreenViewFactory(this, 3))

    init {
        // Created but never kept
        Lazies.create(MainScreenViewFactory(this, 4))
    }

    /**
     * This value is cast to BaseStyledFragment for the location button, the padding binding and
     * route callbacks, and any other type throws ClassCastException at those casts.
     */
    @JvmField val presenterLazy = Lazies.create(MainScreenViewFactory(this, 5))
    @JvmField val callbackLazy = Lazies.create(MainScreenViewFactory(this, 6))

    override fun onRouteChanged(callback: TripCallback) {
        (presenterLazy.value as BaseStyledFragment).whenReady(callback)
    }

    override fun onBackPressed() {
        // From API 31 on, the task is moved to the back instead of finishing the activity
        if (Build.VERSION.SDK_INT >= 31) {
            // With true, moveTaskToBack works even when this activity is not the root of its task,
            // and the return keeps super from also handling the press.
            moveTaskToBack(true)
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isFinishing) return

        pendingState = true
        ActivityLayouts.setLayoutWithDrawer(this, R.layout.screen_main)

        // The insets and lookups follow setLayoutWithDrawer, because these views come from that
        // layout and findViewById returns null before it, which the non-null calls below would not
        // survive.
        Transforms.applyPaddingInsets(findViewById<View>(R.id.toolbarDrawer), 5)
        Transforms.applyPaddingInsets(findViewById<View>(R.id.menuFrame), 13)
        Transforms.applyPaddingInsets(findViewById<View>(R.id.confirmPanel), 7)
        toolbarMenu = SideMenuPresenter(this)
        (presenterLazy.value as BaseStyledFragment).setLocationButton(findViewById<ImageView>(R.id.locationButton))
        (menuLazy.value as ImageViewWithIndicator).setOnClickListener(ClickAdapter(OpenMenu(this, 17)))
        // Auto-mirroring lets these drawables flip in right-to-left layouts; each call needs the
        // image view to have a drawable, or it throws.
        findViewById<ImageView>(R.id.rating_bg).drawable.setAutoMirrored(true)
        findViewById<ImageView>(R.id.rating_image).drawable.setAutoMirrored(true)
        findViewById<TextView>(R.id.menu_wallet).setBackground(Backgrounds.createRoundedCornerBackground(this))
        findViewById<TextView>(R.id.menu_bonus).setBackground(Backgrounds.createRoundedCornerBackground(this))
        // A TextView scrolls marquee-ellipsized text only while selected, so if these views use
        // marquee, they start scrolling from here.
        findViewById<TextView>(R.id.cost_view_text).setSelected(true)
        findViewById<TextView>(R.id.menu_wallet_text_money).setSelected(true)

        resources.getDimensionPixelOffset(R.dimen.orderOverviewContentPadding)
        // getDimensionPixelSize rounds and keeps any nonzero size at least 1 px, so a 10.6 px
        // dimension becomes 11, where getDimensionPixelOffset would give 10.
        val menuOpenedPadding = resources.getDimensionPixelSize(R.dimen.orderMapMenuOpenPadding)

        // menuOpenedPadding is passed both as the padding and into DynamicPaddingSetter, alongside
        // the ConfirmOrderCallback.
        BindingHelper.bindPadding(
            presenterLazy.value as BaseStyledFragment,
            menuOpenedPadding,
            DynamicPaddingSetter(this, menuOpenedPadding, 1),
            ConfirmOrderCallback(this, 2)
        )

        startGreetingAnimation()
    }

    /**
     * Timeline from this call: the day gradient's cross-fade runs at once; at 1000 ms come its
     * alpha step and the night cross-fade; at 2000 ms comes the night alpha step. Both delays
     * count from this call, not from each other.
     */
    private fun startGreetingAnimation() {
        // The handler is bound to the main looper, so every posted step runs on the UI thread that
        // owns these views.
        val handler = Handler(Looper.getMainLooper())
        val dayGradient = findViewById<View>(R.id.dayGradient)
        val nightGradient = findViewById<View>(R.id.nightGradient)

        val toolbarColor = resources.getColor(R.color.menu_text_color_blue)

        handler.post(CrossFadeBackground(dayGradient, toolbarColor, MORNING))

        handler.postDelayed(DelayedAlphaRunnable(dayGradient, 2), 1000L)
        handler.postDelayed(CrossFadeBackground(nightGradient, toolbarColor, NIGHT), 1000L)
        handler.postDelayed(DelayedAlphaRunnable(nightGradient, 3), 2000L)
    }

    /** The menu button at the top of the map (menuLazy's view). */
    val menuView: View
        get() = menuLazy.value as View

    /** The platform's back handling, without this screen's own. */
    fun superOnBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    companion object {
        /** The constant MainIndicatorBinder and CrossFadeBackground read before they bind. */
        const val DEFAULT_VALUE = 0

        /**
         * Phase values for CrossFadeBackground: MORNING goes with the day gradient and NIGHT with
         * the night one.
         */
        private const val MORNING = 0
        private const val NIGHT = 1

        /** Runs the platform's back handling of the activity (superOnBackPressed). */
        @JvmStatic
        fun callSuperOnBackPressed(activity: CustomerMainActivity) {
            // The call goes through superOnBackPressed because Kotlin allows a super call only
            // from inside the class itself.
            activity.superOnBackPressed()
        }
    }
}
