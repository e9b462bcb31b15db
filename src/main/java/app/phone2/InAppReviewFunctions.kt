// Written from its caller (SdkServiceHolder's in-app review flow): the small functions the flow passes to its streams.
package app.phone2

import com.google.android.gms.tasks.Task
import java.util.Optional

object InAppReviewFunctions {
    /** Passes present foreground activities. */
    @JvmField
    val i = Vh.j_2 { (it as Optional<*>).isPresent }

    /** Unwraps a present foreground activity. */
    @JvmField
    val v = Vh.i_2 { (it as Optional<*>).get() }

    /** Pairs the activity with the review info. */
    @JvmField
    val w = Vh.c_2 { activity, reviewInfo -> Pair(activity, reviewInfo) }

    /** Completes when the launched review flow's task has finished. */
    @JvmField
    val A = Vh.i_2 { task -> bi.a_2(7, R1.i_2.U(task as Task<*>), Vh.i_2 { bi.j_2.a }) }
}
