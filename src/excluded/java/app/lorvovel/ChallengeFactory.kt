/*
 * Builds one object for the challenge screen each time it is invoked, picked by the mode fixed at
 * construction, and implementing () -> Any? lets an instance act as a value provider. Every branch
 * runs inside host.run, so bare names such as intent, layoutInflater and applicationContext refer
 * to the host activity. Several branches take values from S, V, R, W, T or U through .value and a
 * cast, so building one object can trigger building others. A value of the wrong type fails with
 * ClassCastException. Results come back as Any?, so callers cast them.
 */
package app.lorvovel

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import app.compat.Bundles
import app.databinding.ChallengeActivityBinding
import app.errors.DefaultErrorReporter
import reporting.ErrorReporter
import app.errors.ErrorReporterConfig
import app.net.AcsHttpClient
import app.transaction.ChallengeActionHandler
import app.transaction.DefaultChallengeActionHandler
import app.transaction.ErrorRequestExecutor
import app.transaction.TransactionTimer
import app.viewbinding.ViewFinder
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import kotlinx.coroutines.Dispatchers

// Lazy value providers for ChallengeActivity, one per mode.
class ChallengeFactory : () -> Any? {

    /**
     * Modes 0 to 9 each build a different object, and any other value falls through to the binding
     * inflation in the else branch.
     */
    @JvmField val mode: Int;
    @JvmField val host: ChallengeActivity;

    constructor(host: ChallengeActivity, mode: Int) {
        this.mode = mode
        this.host = host
    }

    override fun invoke(): Any? {

        return host.run {

            when (mode) {

                0 -> {
                    val challengeRequest = z().challengeRequest
                    val errorReporter = S.value as ErrorReporter
                    val executorFactory = z().executorFactory
                    // The handler gets the request, reporter and executor factory, plus
                    // ChallengeActivity.d0 as its last argument, which is the same value that
                    // modes 1 and 2 pass.
                    DefaultChallengeActionHandler(challengeRequest, errorReporter, executorFactory, ChallengeActivity.d0)
                }

                1 -> {
                    // Here ChallengeActivity.d0 goes to the HTTP client, while the executor built
                    // around that client receives Dispatchers.IO instead.
                    val workContext = ChallengeActivity.d0
                    val acsUrl = z().executorConfig.acsUrl
                    val errorReporter = S.value as ErrorReporter
                    val httpClient = AcsHttpClient(acsUrl, errorReporter, workContext)
                    ErrorRequestExecutor(httpClient, errorReporter, Dispatchers.IO)
                }

                2 -> {
                    val actionHandler = V.value as ChallengeActionHandler
                    val timer = R.value as TransactionTimer
                    val errorReporter = S.value as ErrorReporter
                    ChallengeViewModelFactory(actionHandler, timer, errorReporter, ChallengeActivity.d0)
                }

                3 -> {
                    // intent.extras is null when the intent has no extras, and Bundle.EMPTY keeps
                    // the lookup on a non-null bundle; requireNotNull throws
                    // IllegalArgumentException if "extra_args" yields null.
                    var extras: Bundle? = intent.extras
                    if (extras == null) {
                        extras = Bundle.EMPTY
                    }
                    val args = requireNotNull(Bundles.getParcelable(extras, "extra_args", ChallengeArgs::class.java))
                    args as ChallengeArgs
                }

                4 -> {
                    ActivityHolder(host)
                }

                5 -> {
                    val timeoutMinutes = z().timeoutMinutes
                    val errorRequestExecutor = W.value as ErrorRequestExecutor
                    val challengeRequest = z().challengeRequest
                    TransactionTimer(timeoutMinutes, errorRequestExecutor, challengeRequest)
                }

                6 -> {
                    val uiCustomization = z().uiCustomization
                    ChallengeFragmentFactory(host, uiCustomization)
                }

                7 -> {
                    val applicationContext = applicationContext
                    // The error reporter is tied to this transaction through its sdkTransactionId.
                    val sdkTransactionId = z().challengeRequest.sdkTransactionId
                    DefaultErrorReporter(applicationContext, ErrorReporterConfig(sdkTransactionId))
                }

                8 -> {
                    (U.value as ChallengeActivityBinding).fragmentContainer.getFragment<ChallengeFragment>()
                }

                9 -> {
                    (T.value as ChallengeFragment).requireViewBinding()
                }

                else -> {
                    // With a null parent and attachToRoot false, the inflated root comes back
                    // attached to nothing. The container is then looked up among its children, and
                    // if it is absent a NullPointerException names the resource.
                    layoutInflater.inflate(2131558706, null, false).let { view ->
                        val containerView = ViewFinder.findChildViewById(view, 2131362318) as FragmentContainerView?
                            ?: throw NullPointerException("Missing required view with ID: ".plus(
                                view.resources.getResourceName(2131362318)
                            )
                            )
                        // The cast requires the layout's root to be a FrameLayout and throws
                        // ClassCastException otherwise.
                        val layout = view as FrameLayout
                        ChallengeActivityBinding(layout, containerView)
                    }
                }

            }

        }

    }
}
