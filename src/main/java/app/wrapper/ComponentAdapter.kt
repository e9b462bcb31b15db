/*
 * Implements many callback, mapper and store interfaces in one class, with the integer kind chosen
 * at construction deciding how target is read and which branch a method takes. Constructors either
 * store a caller-supplied target or build one: a NodeProviderCompat, an empty AtomicReference, an
 * asynchronous main-thread Handler, a registered result launcher or a backing store. Each
 * interface method casts target to the type its role expects and forwards to it, so a method must
 * only be called on an instance whose kind matches, or the cast throws ClassCastException.
 * Observer callbacks send kind 7 to a CompletableObserver and every other kind to a
 * DelegatingObserver's downstream.
 */
package app.wrapper




import java.lang.InstantiationException
import java.lang.IllegalAccessException
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.common.api.internal.l
import com.google.android.gms.common.api.internal.m_2
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.util.LinkedList
import java.util.Optional
import java.util.concurrent.atomic.AtomicReference
import app.accessibility.NodeInfo
import app.accessibility.NodeProviderCompat
import app.activityresult.ResultLauncher
import kotlin.coroutines.Continuation
import app.bankaccount.BankAccountConfiguration
import app.bankaccount.BankAccountRequest
import app.bankaccount.launcher.BankAccountLaunchArgs
import app.bankaccount.launcher.BankAccountLauncher
import app.callbacks.ResultCallbackAdapter
import app.checkout3.CustomerFieldSelector
import app.checkout3.MenuStateConsumer
import app.compat.ActionBarImpl
import app.compat.CompatDelegate
import app.crashshield.CrashShield
import app.deferred.DeferredListener
import app.deferred.DeferredResult
import app.deferred.DeferredValue
import app.device.detection.BootTimePreferences
import app.devicestate.PreferenceWriter
import app.drawer.DrawerItem
import app.emulator.EmulatorDetector
import app.emulator.YesNo
import app.flow4.FlowProvider
import app.flow.ValueFlow
import app.functional.TripleMapper
import app.functional.ValueConsumer
import app.functional.ValueMapper
import app.json.JsonEncoderConfig
import app.json.JsonValueWriter
import app.menu.MenuCallback
import menu.MenuBuilder
import menu.MenuBuilder as MenuModel
import app.menu.MenuPresenterCallback
import app.messages.Money
import app.os.HandlerApi28
import app.play.RequestCallback
import app.play.RequestClient
import app.results.CollectResultCallback
import app.rx.CompletableObserver
import app.rx.ResultObserver
import app.rx.SingleObserver
import app.disposables.Disposable
import disposal.DisposableHelper
import disposal.DisposableHelper as DisposableSlots
import app.maybe.DelegatingObserver
import app.sdk.SdkContext
import app.storage.TransformLambda
import app.store.BackingStore
import app.store.ValueStore
import app.util4.SimpleEntry
import app.util4.StringUtils

// One adapter class serving several roles; `kind` selects the role and `target` holds the wrapped object.
open class ComponentAdapter : ValueMapper<Any?, Any?>, ResultObserver, BankAccountLauncher, SingleObserver, InstallReferrerStateListener, m_2, ValueConsumer<Any?>, MenuPresenterCallback, MenuCallback, ValueStore {
    /**
     * Fixed at construction; apply, onSubscribe, accept, onComplete, onError and onSuccess branch
     * on it.
     */
    @JvmField
    val kind: Int
    /**
     * Its type depends on kind and is cast at each use rather than checked.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores kind and target as given; extra is accepted but not kept.
     */
    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds target from kind alone: 4 gives a NodeProviderCompat wrapping this adapter, 5 an
     * empty AtomicReference, 29 leaves target null, and any other value a main-looper Handler.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                this.target = NodeProviderCompat(this)
            }

            5 -> {
                this.target = AtomicReference<Any?>(null)
            }

            29 -> {
            }

            else -> {
                // Asynchronous main-thread handler; before API 28 the hidden constructor is reached by reflection.
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // From API 28 a public async factory is used; below it the three-argument
                // constructor is looked up by reflection with the async flag set to true.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerApi28.createAsync(mainLooper)
                } else {
                    handler = try {
                        Handler::class.java
                            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        // If the constructor cannot be found, accessed or instantiated, the
                        // failure is logged and an ordinary main-looper Handler is used instead.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor is not swallowed: runtime
                        // exceptions and errors are rethrown unchanged, and any other cause is
                        // wrapped in a RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                this.target = handler
            }
        }
    }

    /**
     * Kind 9: builds the instant-debits contract from intentBuilder, passes it to the activity's r
     * with a ResultCallbackAdapter wrapping callback, and keeps what r returns as target, which
     * present later casts to ResultLauncher.
     */
    constructor(activity: CollectBankAccountActivity, intentBuilder: Function1<*, *>, callback: CollectResultCallback) {
        this.kind = 9
        @Suppress("UNCHECKED_CAST")
        val lc = FinancialConnectionsSheetForInstantDebitsContract(intentBuilder as Function1<Any?, Nothing>)
        val lci = activity.r(ResultCallbackAdapter(callback, 2), lc)
        this.target = lci
    }

    /**
     * Kind 27: target is the store that data and updateData delegate to.
     */
    constructor(delegate: BackingStore) {
        this.kind = 27
        this.target = delegate
    }

    /**
     * Argument order is target first, kind second.
     */
    constructor(arg: Any?, arg2: Int) {
        this.kind = arg2
        this.target = arg
    }

    override fun apply(t: Any?): Any? {
        when (kind) {
            // Kind 0 requires exactly three elements and spreads them into mapTriple.
            0 -> {
                val argList = t as Array<*>
                if (argList.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got ${argList.size}")
                }
                return (target as TripleMapper).mapTriple(argList[0], argList[1], argList[2])
            }

            else -> {
                // Every other kind requires nine combined values; index 4 is never read.
                val argList = t as Array<*>
                if (argList.size != 9) {
                    throw IllegalArgumentException("Array of size 9 expected but got ${argList.size}")
                }
                val presenter = (target as MenuStateConsumer).owner
                val notificationsBadge = argList[0] as Boolean
                val walletEnabled = argList[1] as Boolean
                @Suppress("UNCHECKED_CAST")
                val balance = argList[2] as Optional<Money?>
                val walletVisible = argList[3] as Boolean
                val paymentMethods = argList[5] as List<*>
                val balanceLoaded = argList[6] as Boolean
                val feedbackEnabled = argList[7] as Boolean
                @Suppress("UNCHECKED_CAST")
                val becomeDriver = argList[8] as Optional<String?>
                val items = LinkedList<Any?>()
                // The rating comes from two field selectors applied to the optional user,
                // defaulting to 0; a rating that is not above zero, such as 0 or a negative value,
                // becomes null.
                val rating = presenter.userOptional().map(CustomerFieldSelector(0)).map(CustomerFieldSelector(1)).orElse(0.0f) as Float
                val profileRating = if (!(rating > 0.0f)) null else rating
                items.add(SimpleEntry(DrawerItem.PROFILE, profileRating))
                items.add(SimpleEntry(DrawerItem.NOTIFICATIONS, notificationsBadge))
                // The wallet is shown unless there are no payment methods and the wallet is not
                // visible; an empty list with walletVisible false hides it.
                val showWallet = !(paymentMethods.isEmpty() && !walletVisible)
                val selected = presenter.walletResolver.resolve(paymentMethods)
                var walletValue: Any? = selected?.display()
                // When walletEnabled, WALLET is always added; if a balance is present or still
                // loading, the value becomes a (balance, still-loading) pair instead of the
                // selected method's display.
                if (walletEnabled) {
                    if (balance.isPresent || !balanceLoaded) {
                        walletValue = SimpleEntry(balance.orElse(null), !balanceLoaded)
                    }
                    items.add(SimpleEntry(DrawerItem.WALLET, walletValue))
                } else if (showWallet) {
                    items.add(SimpleEntry(DrawerItem.WALLET, walletValue))
                }
                items.add(SimpleEntry(DrawerItem.TRIPS, null))
                items.add(SimpleEntry(DrawerItem.PROMO, null))
                items.add(SimpleEntry(DrawerItem.SETTINGS, null))
                if (feedbackEnabled) {
                    items.add(SimpleEntry(DrawerItem.FEEDBACK, null))
                }
                // Written to the presenter even when absent, so an earlier link is cleared.
                val driverLink = becomeDriver.orElse(null)
                presenter.becomeDriverUrl = driverLink
                if (driverLink != null) {
                    // The flag stays true until the shown counter reaches 10: a count of 9 gives
                    // true, 10 gives false.
                    val showBadge = presenter.accountStore.preferences.getInt("BECOME_DRIVER_SHOWN_TIMES", 0) < 10
                    items.add(SimpleEntry(DrawerItem.BECOME_A_DRIVER, showBadge))
                }
                // Items keep a fixed order: profile, notifications, wallet, trips, promo,
                // settings, then the optional feedback and become-a-driver entries.
                return items
            }
        }
    }

    override fun onSubscribe(disposable: Disposable?) {
        when (kind) {
            7 -> {
                val observer = target as CompletableObserver
                observer.onSubscribe(disposable)
            }

            else -> {
                // Other kinds treat target as the DelegatingObserver's AtomicReference slot and
                // hand it to setOnce with the incoming disposable.
                DisposableSlots.setOnce(target as DelegatingObserver? as AtomicReference<Disposable>?, disposable)
            }
        }
    }

    override fun data(): ValueFlow {
        // Kind 27: exposes the backing store's data flow.
        return (target as BackingStore).dataFlow
    }

    override fun updateData(arg2: Function2<*, *, *>, arg3: Continuation<*>?): Any? {
        // The transform is wrapped in a TransformLambda before delegating; the continuation is
        // passed through unchanged.
        val store = target as BackingStore
        return store.updateData(TransformLambda(arg2, null, 0), arg3)
    }

    override fun d(t: Any?) {
        // Under the state's lock, clears the in-progress flag and takes the next queued call via
        // b; a waiting call is then sent outside the lock with 2441.
        val state = (target as RequestCallback).state
        val pendingCall: l? = synchronized(state) {
            state.inProgress = false
            (state.queue as com.google.android.gms.common.api.internal.n_2).b()
        }
        if (pendingCall != null) {
            (state.client as RequestClient).send(pendingCall, 2441)
        }
    }

    override fun present(configuration: BankAccountConfiguration, request: BankAccountRequest?) {
        (target as ResultLauncher).launch(BankAccountLaunchArgs(configuration, request))
    }

    fun createNodeInfo(arg: Int): NodeInfo? {
        return null
    }

    fun findFocus(arg: Int): NodeInfo? {
        return null
    }

    override fun accept(t: Any?) {
        when(kind) {
            // Kind 23 records the emulator result as YES or NO under IS_EMULATOR_KEY.
            23 -> {
                val preferences = target as BootTimePreferences?
                PreferenceWriter.write(preferences, "IS_EMULATOR_KEY", if ((t as Boolean)) YesNo.YES else YesNo.NO)
            }
            else -> {
                // Other kinds only log the checker's name and result.
                val result = t as Boolean
                val checker = target as FlowProvider?
                EmulatorDetector.logger.debug("Emulator checker ${StringUtils.simpleName(checker)} returned $result")
            }
        }

    }

    override fun onMenuItemSelected(menu: MenuModel?, menuItem: MenuItem?): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: MenuModel?) {
        val actionBar = target as ActionBarImpl
        val callback = actionBar.windowCallback
        // While the toolbar overflow menu is showing, the panel is reported closed and nothing
        // else happens; otherwise it is reported opened only when onPreparePanel returns true.
        if (actionBar.decorToolbar.toolbar.isOverflowMenuShowing()) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        // Always reports the submenu as handled, notifying the window callback only when one is
        // set.
        val delegate = target as CompatDelegate
        val callback = delegate.window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {
        val delegate = target as CompatDelegate
        delegate.closeActionMenu(menu)
    }

    fun setResult(result: DeferredResult?) {
        val deferred = target as DeferredValue
        // The result is stored before notifying so listeners can read it in onReady; the list is
        // then cleared so each listener fires once, and the pending task is dropped.
        deferred.value = result
        val iterator = deferred.listeners.iterator()
        while (iterator.hasNext()) {
            iterator.next().onReady()
        }
        deferred.listeners.clear()
        deferred.pendingTask = null
    }

    fun performAction(i: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    override fun onComplete() {
        when (kind) {
            7 -> {
                (target as CompletableObserver).onComplete()
            }
            else -> {
                val downstream = (target as DelegatingObserver).downstream as SingleObserver
                downstream.onComplete()
            }
        }
    }


    /**
     * Routed like onComplete: kind 7 to the CompletableObserver, every other kind to the
     * delegating observer's downstream.
     */
    override fun onError(error: Throwable?) {
        when (kind) {
            7 -> {
                val observer = target as CompletableObserver
                observer.onError(error)
            }
            else -> {
                ((target as DelegatingObserver).downstream as SingleObserver).onError(error)
            }
        }


    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Nothing runs once CrashShield flags this object, and any throwable below goes to
        // CrashShield instead of propagating.
        val client = target as InstallReferrerClient?
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            when (responseCode) {
                InstallReferrerResponse.OK -> {
                    // A remote failure reading the referrer ends the connection and returns early,
                    // leaving the flag unset.
                    val referrerDetails: ReferrerDetails = try {
                        // On a RemoteException the connection is closed and the method returns
                        // early, so is_referrer_updated is never written for that attempt.
                        client!!.installReferrer
                    } catch (e: RemoteException) {
                        try {
                            client?.endConnection()
                        } catch (e2: Exception) {
                        }
                        return
                    }
                    val referrerUrl = referrerDetails.installReferrer
                    // The referrer string is saved only when it contains fb or facebook; the
                    // updated flag is set either way.
                    if (referrerUrl != null && (referrerUrl.contains("fb") || referrerUrl.contains("facebook"))) {
                        SdkContext.applicationContext()
                            .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                            .edit()
                            .putString("install_referrer", referrerUrl)
                            .apply()
                    }
                    SdkContext.applicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }
                InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    // An unsupported feature is also marked as updated; any other response code
                    // writes no preference.
                    SdkContext.applicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }
            }

            // After any response code that did not return early, the connection is closed, and
            // errors while closing are ignored.
            if (client != null) {
                try {
                    client.endConnection()
                } catch (e: Exception) {
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, this)
        }
    }

    fun serialize(o: Any?): String {
        // Builds a JSON writer from the encoder config held in target, then writes, finishes and
        // flushes; an IOException is swallowed and whatever reached the StringWriter is returned,
        // possibly an empty string.
        val sw: StringWriter = StringWriter()

        try {
            val encoderConfig = this.target as JsonEncoderConfig
            val wr = JsonValueWriter(sw, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues)

            wr.write(o)

            wr.finish()

            wr.jsonWriter.flush()

        } catch (ioe: IOException) {
        }

        return sw.toString()
    }

    override fun onInstallReferrerServiceDisconnected() {}

    override fun onSuccess(response: Any?) {
        // Kind 7 treats a success as completion of the CompletableObserver and drops the response;
        // every other kind forwards it downstream.
        when(kind) {
            7 -> {
                val observer = target as CompletableObserver
                observer.onComplete()
            }
            else -> {
                ((target as DelegatingObserver).downstream as SingleObserver).onSuccess(response)
            }
        }
    }
}
