/*
 * Bundles many small deferred computations into one Function0: each instance holds a payload and
 * an integer kind, and invoke casts the payload to the type that kind expects and runs only that
 * branch. Most branches are a single lookup or constructor call. The larger branches do three
 * jobs: build a card metadata repository whose source depends on whether a publishable key can be
 * resolved, enqueue a chain of background work after a cycle check inside one database
 * transaction, and cancel and reset all scheduled jobs before scheduling again. A payload of the
 * wrong type for its kind fails with a ClassCastException.
 */
package app.payment.threeds2



import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.a0_2
import androidx.lifecycle.f_2
import androidx.lifecycle.k0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.p_2
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.passenger.view.PassengerWebBrowserActivity
import com.lanviren.taxi.design.customviews.ProgressPlaceholder
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.lanviren.taxi.passenger.view.PassengerLauncherActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CardNumberEditText
import java.util.HashSet
import org.json.JSONObject
import app.sms2.SmsRetrieverReceiver
import app.screen.ScreenHost
import app.ui3.ScrollAwareEditText
import app.camera.CameraController
import app.camera.CameraScanActivity
import app.storage.PrefsStore
import app.emergency.BaseStyledFragment
import view.helpers.ViewTagObserver
import savedstate.restore.ViewTagValue
import app.background.LocationHolder
import app.internal.AppComponents
import app.cardmetadata.MetadataRepository
import lists.ListSource as MetadataSource
import lists.ListStore as MetadataStore
import app.cardmetadata.RemoteMetadataSource
import app.config.ConfigFlags
import app.config.ConfigStore
import app.config.Presenter
import payment3.ApplicationHolder as ApiClient
import app.api.EventRequestFactory
import app.request.RequestExecutor
import app.request.RequestHeaders
import app.request.RequestOptions
import app.error.ErrorConsumer
import app.loading.LoadTask
import app.customer.list.CenterSmoothScroller
import app.overlay.ProgressOverlay
import app.binding.BindingLookup
import app.databinding.ProgressOverlayBinding
import app.browser.BrowserController
import app.work.SchedulerHelper
import app.work.WorkChain
import app.work.WorkRuntime
import app.work.enqueue.EnqueueSupport
import app.work.jobs.JobCanceller
import app.work.jobs.JobNamespace
import app.model.DescriptorBuilder
import app.model.ScheduleResetStatement
import app.module.ContextModule
import app.provider.ContextProvider
import descriptors.Descriptor
import app.descriptor.DescriptorKind
import app.descriptor.TypeDescriptor
import app.serializer.DescriptorSupport
import app.serializer.SingletonSerializer
import app.authweb.AuthWebViewModel
import app.authweb.AuthWebViewState

/**
 * Deferred computation over [payload]; [kind] selects which of the bundled computations runs.
 */
class RetryableTask(@JvmField val payload: Any, @JvmField val kind: Int) : Function0<Any?> {

    /**
     * Kinds 0 to 28 each have a branch; any other value, including a negative one, reaches the
     * else branch, which expects an AuthWebViewModel.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (payload as app.envelope.ApplePayToken).value
            1 -> return SmsRetrieverReceiver((payload as p_2).c as ScreenHost)
            2 -> {
                // Climbs one parent at a time and returns the nearest TextInputLayout ancestor,
                // already typed as one because the loop ends only on a match.
                var parent = (payload as ScrollAwareEditText).parent
                while (parent !is TextInputLayout) {
                    parent = parent.parent
                }
                return parent
            }
            3 -> {
                // Returns half of a dimension resource in pixels; for example, a dimension that
                // resolves to 48px gives 24.0f.
                return (payload as ProgressPlaceholder).resources.getDimension(0x7f07005c) / 2.0f
            }
            // With no camera the branch returns null; otherwise it starts the preview and returns
            // what startPreview returns.
            4 -> return (payload as CameraController).camera?.startPreview() ?: return null
            5 -> return PrefsStore((payload as CameraScanActivity).applicationContext)
            6 -> return (payload as BaseStyledFragment).styleSheet
            7 -> return (payload as MessageBottomBarLayout).findViewById<AppCompatTextView>(0x7f0a02c0)
            8 -> {
                val vh = payload as ViewTagValue
                // Registers an observer wrapping this same value into the value's own registry;
                // Unit is returned so the branch fits Function0<Any?>.
                vh.registry().add(ViewTagObserver(vh))
                return Unit
            }
            9 -> return (payload as Card3DSecureActivity).findViewById<WebView>(0x7f0a00d0)
            10 -> {
                val pi = payload as LocationHolder
                // This one store is handed to AppComponents, the remote source and the repository,
                // so all three share it.
                val tc = MetadataStore(0)
                val pd = AppComponents(tc)
                val ctx = pi.appContext as Context
                // Uses the cached Presenter key when present; otherwise it reads
                // key_publishable_key and key_account_id from ConfigStore preferences, caches a
                // new Presenter and takes its key. When no key is stored it throws, and
                // runCatching turns that into a failure result rather than letting it propagate.
                val localPublishableKey = runCatching { Presenter.instance?.publishableKey ?: run { val prefs = ConfigStore(ctx).prefs; val pk = prefs.getString("key_publishable_key", null); val p = if (pk != null) Presenter(pk, prefs.getString("key_account_id", null)) else null; if (p == null) throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."); Presenter.instance = p; p.publishableKey } }
                // Exactly one of these two events fires; the failure event carries the fixed text
                // pk_undefined in place of a key.
                localPublishableKey.onSuccess { pi.fireAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it) }
                localPublishableKey.onFailure { pi.fireAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined") }
                // With a key, metadata comes from a remote source whose ApiClient reads the key
                // through a kind 11 task. Without one, an ErrorConsumer built with 14 is the
                // source, so a repository is returned either way.
                val authClient: MetadataSource = localPublishableKey.fold(
                    onSuccess = { RemoteMetadataSource(ApiClient(pi.appContext as Context, RetryableTask(it, 11), null, null, null, null, null, 32764), RequestOptions(6, it, null), tc, RequestExecutor(), EventRequestFactory(ctx, it, pi.productTags as Set<String?>)) },
                    onFailure = { ErrorConsumer(14) }
                )
                val ts = LoadTask()
                return MetadataRepository(pd, authClient, ts, tc)
            }
            // Returns the payload unchanged, which lets the metadata branch hand a key to
            // ApiClient as a Function0.
            11 -> return payload as String
            12 -> return PassengerLauncherActivity.invokeSuperOnBackPressed(payload as PassengerLauncherActivity)
            13 -> return CenterSmoothScroller((payload as RecyclerView).context)
            14 -> {
                // Inflates without attaching to a parent; the root is then cast to FrameLayout, so
                // the layout's root must be one.
                val view = (payload as ProgressOverlay).layoutInflater.inflate(0x7f0d0134, null, false)
                // The indicator is required: if the child is absent, the branch throws with the
                // resource name of the missing id.
                val indicator = BindingLookup.findChildView(view, 0x7f0a03c0) as CircularProgressIndicator?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(0x7f0a03c0))
                return ProgressOverlayBinding(view as FrameLayout, indicator)
            }
            // Yields -1 when the object has no timestamp key or its value cannot be read as a
            // number.
            15 -> return (payload as JSONObject).optLong("timestamp", -1L)
            16 -> return payload as RequestOptions
            17 -> return BrowserController(payload as PassengerWebBrowserActivity)
            // Opens the app-private preferences file stripe_shared_prefs.
            18 -> return (payload as PrefsStore).context.getSharedPreferences("stripe_shared_prefs", Context.MODE_PRIVATE)
            19 -> {
                val m = payload as WorkChain
                val workDatabase = m.workManager.workDatabase
                val allPrerequisites = HashSet<String?>()
                allPrerequisites.addAll(m.workIds)
                val allPrerequisites2 = WorkChain.prerequisitesOf(m)
                val iterator = allPrerequisites.iterator()
                // A chain whose own ids appear among its prerequisites is cyclic.
                var isCircular = false
                // Checks each of the chain's own ids against its prerequisites and stops at the
                // first match, which marks the chain as cyclic.
                while (true) {
                    if (!iterator.hasNext()) {
                        allPrerequisites.removeAll(m.workIds)
                        break
                    } else if (allPrerequisites2.contains(iterator.next())) {
                        isCircular = true
                        break
                    }
                }
                // Throws before the database is touched, so a cyclic chain writes nothing.
                if (isCircular) throw IllegalStateException("WorkContinuation has cycles ($m)")
                // The limit check and the insert share one transaction, and endTransaction runs in
                // finally. If checkLimits or addToDatabase throws, setTransactionSuccessful is
                // skipped and nothing is committed.
                workDatabase.beginTransaction()
                try {
                    EnqueueSupport.checkLimits(workDatabase, m.workManager.configuration, m)
                    // The flag is reused to hold what addToDatabase returns; the schedulers are
                    // asked to schedule only when it returns true.
                    isCircular = EnqueueSupport.addToDatabase(m)
                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                }
                if (isCircular) SchedulerHelper.schedule(m.workManager.configuration, workDatabase, m.workManager.schedulers)
                return Unit
            }
            20 -> {
                val op = payload as WorkRuntime
                val operation = op.workDatabase
                // On API 34 and above, all jobs in the scheduler from JobNamespace are cancelled
                // first, before the per-job cancellation below.
                if (Build.VERSION.SDK_INT >= 34) JobNamespace.schedulerFor(op.context).cancelAll()
                val js = op.context.getSystemService("jobscheduler") as JobScheduler
                val jobInfo = JobCanceller.pendingJobs(op.context, js)
                // Each pending job is cancelled by its id; a null or empty list skips the loop.
                if (jobInfo != null && !jobInfo.isEmpty()) for (item in jobInfo) {
                    JobCanceller.cancelJob(js, (item as JobInfo).id)
                }
                // Clear the scheduled state of all work, then schedule again.
                val pi = operation.workSpecDao()
                val j0 = pi.database as WorkDatabase_Impl
                j0.assertNotSuspendingTransaction()
                // The statement is acquired here and released in the outer finally, so it goes
                // back even if the update or the transaction throws.
                val r = pi.resetScheduledStatement as ScheduleResetStatement
                val r0 = r.acquire()
                try {
                    j0.beginTransaction()
                    try {
                        r0.execute()
                        j0.setTransactionSuccessful()
                    } finally { j0.endTransaction() }
                } finally { r.release(r0) }
                // Runs only after the reset transaction has ended, so scheduling sees the cleared
                // state.
                SchedulerHelper.schedule(op.configuration, operation, op.schedulers)
                return Unit
            }
            21 -> return ContextProvider((payload as ContextModule).context)
            22 -> { (payload as f_2).m = null; return Unit }
            23 -> return a0_2.g(payload as k0_2)
            // Passes the descriptor together with its own parameters.
            24 -> return DescriptorSupport.compute(payload as TypeDescriptor, payload.parameters)
            25 -> {
                val handler = payload as SingletonSerializer
                // Describes kotlin.Unit as an object with no element descriptors, passing a kind
                // 18 LambdaDispatcher around the serializer as the last argument.
                return DescriptorBuilder.build("kotlin.Unit", DescriptorKind.OBJECT, arrayOf<Descriptor>(), LambdaDispatcher(handler, 18))
            }
            26 -> return (payload as CardNumberEditText).d0
            27 -> {
                val serviceContext = (payload as ContextHolder).context as Context
                // Same key lookup as kind 10 but without runCatching, so a missing key reaches the
                // caller as IllegalStateException.
                return Presenter.instance?.publishableKey ?: run { val prefs = ConfigStore(serviceContext).prefs; val pk = prefs.getString("key_publishable_key", null); val p = if (pk != null) Presenter(pk, prefs.getString("key_account_id", null)) else null; if (p == null) throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."); Presenter.instance = p; p }.publishableKey
            }
            28 -> {
                val j = payload as AuthWebViewState
                // Only sets the finished flag; nothing else in the state changes.
                j.finished = true
                return Unit
            }
            else -> {
                val extras = payload as AuthWebViewModel
                // The Referer entry is added only when the arguments carry a referrer, so the map
                // may be empty.
                val headerMap = buildMap {
                    val referer = extras.args.referrer
                    if (referer != null) put("Referer", referer)
                }
                val du = RequestHeaders()
                val auth = ConfigFlags.enabled
                // Merges the referrer map over the base headers; on a duplicate key the Referer
                // from headerMap wins, because plus keeps the right-hand value.
                return du.create() + headerMap
            }
        }
    }
}
