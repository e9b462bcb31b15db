// Written from its caller (SdkServiceHolder built from the app and its activity stream): the lazy initializers it holds.
package app.phone2

import android.content.Context
import android.os.Handler
import android.os.Looper
import threeds.core.SdkServiceHolder

/**
 * Kind 0: the review host (InAppReviewHost) over the app (first slot) and its foreground-activity stream
 * (second slot). Kind 1: a review manager (Cc.c_2) over the Play review service for the app.
 */
class InAppReviewInitializer(@JvmField val owner: SdkServiceHolder, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> InAppReviewHost(owner.first as Context, owner.second as Sh.l)
        1 -> Cc.c_2().also {
            it.b = Handler(Looper.getMainLooper())
            it.a = v4.f_2(owner.first as Context)
        }
        else -> throw IllegalStateException("No initializer of kind $kind")
    }
}
