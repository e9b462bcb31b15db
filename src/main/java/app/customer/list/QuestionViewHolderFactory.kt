/*
 * Internal factory that wraps each given row view in a new TripSectionHolder, and the companion
 * keeps one shared instance.
 */
package app.customer.list

import android.view.View

internal class QuestionViewHolderFactory : (View) -> TripSectionHolder {
    override fun invoke(view: View): TripSectionHolder {
        return TripSectionHolder(view)
    }
    companion object {
        val factory = QuestionViewHolderFactory()
    }
}
