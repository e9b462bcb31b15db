package app.emergency

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import app.activityresult.ResultCallback
import app.ui.listeners.SnackbarHostListener
import avas.ride.taxi.maldives.passenger.R
import app.widget.RunnableValueBinding
import contracts.ResultContract
import menu.SideMenuToggle

/**
 * Base of the app's screens. The activity result contracts every screen supports are registered
 * once, by the application, in activityResultContracts.
 */
open class BaseActivity : FragmentActivity(), app.events3.Subscriber {

    /** Set before the layout is attached: the content is laid out beneath the system bars. */
    @JvmField
    var drawsUnderSystemBars = false

    /** Set before the layout is attached: edge to edge, beneath transparent system bars. */
    @JvmField
    var isEdgeToEdge = false

    /**
     * The map screens' name for [drawsUnderSystemBars]: set before their layout is attached, they
     * then pad their own bars by the insets.
     */
    var pendingState: Boolean
        get() = drawsUnderSystemBars
        set(value) {
            drawsUnderSystemBars = value
        }

    /**
     * The screen's snackbar host (a SnackbarHostListener on its coordinator view), built on first
     * use as app.emergency.LazyComponentFactory's case 0 builds it.
     */
    @JvmField
    val snackbarHost: Lazy<Any?> = lazy {
        SnackbarHostListener(
            host = findViewById<View>(R.id.coordinator_container) as CoordinatorLayout,
            dismissCallback = this,
            actionCallback = pendingState,
        )
    }

    /**
     * The screen's status-bar / dialogs view (the base presenter's dialog overlay binds to it);
     * null until the screen sets one.
     */
    @JvmField
    var statusBarController: Any? = null

    /** The screen's message dialog (an app.ui.listeners.MessageDialogListener), the value a screen sets in messageDialogView; read on first use. */
    @JvmField
    var messageDialogView: Any? = null

    @JvmField
    val messageDialog: Lazy<Any?> = lazy { messageDialogView }

    /** The screen's progress dialog (an app.ui.listeners.ProgressDialogListener), the value a screen sets in progressDialogView; read on first use. */
    @JvmField
    var progressDialogView: Any? = null

    @JvmField
    val progressDialog: Lazy<Any?> = lazy { progressDialogView }

    /**
     * Shows the bottom bar (in the snackbar host) with the primary text and, where given, the
     * secondary text; a click on a text runs its action.
     */
    fun showBottomBar(primaryText: String?, secondaryText: String?, primaryAction: Runnable?, secondaryAction: Runnable?) {
        val bar = android.widget.LinearLayout(this)
        bar.orientation = android.widget.LinearLayout.VERTICAL
        val primary = android.widget.TextView(this)
        primary.text = primaryText
        if (primaryAction != null) primary.setOnClickListener { primaryAction.run() }
        bar.addView(primary)
        if (secondaryText != null) {
            val secondary = android.widget.TextView(this)
            secondary.text = secondaryText
            if (secondaryAction != null) secondary.setOnClickListener { secondaryAction.run() }
            bar.addView(secondary)
        }
        (snackbarHost.value as SnackbarHostListener).bottomBar.show(bar)
    }

    /** The side menu of a screen with a drawer, set once its layout is in place; its button opens it. */
    lateinit var toolbarMenu: SideMenuToggle

    /** The screen's header: the view with id header in its layout (the trip screens have one), or null. */
    open val headerView: View?
        get() = findViewById(R.id.header)

    /** The root of the screen's content (the window's content view), as the field selectors read it. */
    open val contentView: View
        get() = findViewById(android.R.id.content)

    /**
     * The controller this screen shows: the one its opener registered, named by the intent's
     * controller id (ActivityNavigator.CONTROLLER_ID); null while none is attached.
     */
    @JvmField
    var screenController: app.checkout.flow.Controller? = null

    /** Once the screen has its layout, it is attached as the view of its controller (which the scope starts if needed). */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val id = intent?.getIntExtra(app.navigation.ActivityNavigator.CONTROLLER_ID, -1) ?: -1
        if (id < 0 || this !is app.events3.Subscribable) {
            return
        }
        val scope = com.lanviren.taxi.passenger.application.PassengerApp.fromContext(this).subComponent.scope as? app.processor.Processor ?: return
        // The screen's dialogs, message dialog and progress dialog, as its controller's screen state
        // binds them (app.payment.ValueExtractor kinds 18 to 20), unless the screen set its own.
        val root = findViewById<android.view.ViewGroup>(android.R.id.content)
        if (statusBarController == null) {
            statusBarController = app.dialog.DialogHolder(0L).also { it.context = this }
        }
        if (messageDialogView == null) {
            messageDialogView = progressbar.ProgressBarPresenter(root)
        }
        if (progressDialogView == null) {
            progressDialogView = app.ui.listeners.MessageBarPresenter(root)
        }
        val controller = scope.getController(id) ?: return
        screenController = controller
        controller.setResult(this)
    }

    /** The screen's controller has finished (or let the screen go): the screen closes with the controller's exit transition. */
    override fun onEvent(scanResult: app.events3.CardScanResult) {
        finish()
        app.navigation.ActivityNavigator.applyTransition(this, scanResult)
    }

    /** A screen going away is detached from its controller, unless another screen shows it by now. */
    override fun onDestroy() {
        val controller = screenController
        if (controller != null && controller.controllerInteractor.viewHolder.view === this) {
            controller.setResult(null)
        }
        screenController = null
        super.onDestroy()
    }

    override fun setContentView(layoutResID: Int) {
        applySystemBars()
        super.setContentView(layoutResID)
    }

    override fun setContentView(view: View) {
        applySystemBars()
        super.setContentView(view)
    }

    /** Lets the window's content reach under the status and navigation bars where asked for. */
    @Suppress("DEPRECATION")
    private fun applySystemBars() {
        if (!drawsUnderSystemBars && !isEdgeToEdge) {
            return
        }
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        if (isEdgeToEdge) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
    }

    // Result launchers: each registered contract gets its own request code, and the result that
    // comes back for that code is parsed by the contract and handed to its callback.
    private class Registration(val contract: ResultContract<Any?, Any?>, val callback: ResultCallback)

    private val registrations = HashMap<Int, Registration>()
    private var nextRequestCode = 0x4000

    /** Registers the contract; the launcher it returns starts the contract's intent for a result. */
    @Suppress("UNCHECKED_CAST")
    fun <I, O> registerForResult(callback: ResultCallback, contract: ResultContract<I, O>): ActivityResultLauncher<I> {
        val requestCode = nextRequestCode++
        registrations[requestCode] = Registration(contract as ResultContract<Any?, Any?>, callback)
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I, options: Bundle?) {
                val registration = registrations[requestCode]
                    ?: throw IllegalStateException("Launcher was unregistered")
                val intent = registration.contract.createIntent(this@BaseActivity, input)
                if (intent.action == RequestPermission.ACTION_REQUEST_PERMISSIONS) {
                    // As androidx does: the system asks; its answer comes to onRequestPermissionsResult.
                    requestPermissions(intent.getStringArrayExtra(RequestPermission.EXTRA_PERMISSIONS)!!, requestCode)
                } else {
                    startActivityForResult(intent, requestCode, options)
                }
            }

            override fun unregister() {
                registrations.remove(requestCode)
            }
        }
    }

    /** The registry launchers are kept in (androidx's name): this activity's own registrations. */
    val activityResultRegistry: BaseActivity
        get() = this

    /** androidx's form of registerForResult: the contract is registered in the given registry. */
    fun <I, O> registerForActivityResult(contract: ResultContract<I, O>, registry: BaseActivity, callback: ResultCallback): ActivityResultLauncher<I> =
        registry.registerForResult(callback, contract)

    @Deprecated("Results of registered contracts are routed to their callbacks")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val registration = registrations[requestCode]
        if (registration == null) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        registration.callback.onResult(registration.contract.parseResult(resultCode, data))
    }

    /** The system's answer to a permission request a registered contract made: the contract's result, as an intent would carry it. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val registration = registrations[requestCode]
        if (registration == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        registration.callback.onResult(registration.contract.parseResult(RESULT_OK, Intent()
            .putExtra(RequestPermission.EXTRA_PERMISSIONS, permissions).putExtra(RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)))
    }

    /**
     * The screen's system back press: a presenter that binds it posts the action back runs; while
     * an action is posted it replaces the default back (closing the screen).
     */
    @JvmField val backHandler: RunnableValueBinding = RunnableValueBinding()

    /** backHandler, as the field selectors call it. */
    fun getBackHandler(): RunnableValueBinding = backHandler

    /**
     * The screen's connector (an app.events.EventCompletable the screen's presenter sets), told when
     * the flow the screen runs completes; null while no presenter is connected.
     */
    @JvmField var connector: Any? = null

    /** Hands the connector to the action (the web bridges' completion tasks); nothing happens while none is set. */
    fun runWithConnector(action: java.util.function.Consumer<Any?>) {
        val current = connector ?: return
        action.accept(current)
    }

    @Deprecated("Back goes through backHandler when a presenter has posted its action")
    override fun onBackPressed() {
        val action = backHandler.action
        if (action != null) {
            action.run()
            return
        }
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    companion object {
        @JvmField
        val activityResultContracts: MutableSet<Any> = LinkedHashSet()

        /** Whether the app holds the permission (a granted runtime permission or an install one). */
        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
