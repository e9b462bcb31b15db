package app.customer.list

import android.view.View

/**
 * Stateless creator of TripSectionHolder rows; the shared instance can be reused.
 */
class QuestionViewHolderFactory : (view: View) -> TripSectionHolder {
    override fun invoke(view: View): TripSectionHolder {
        return TripSectionHolder(view)
    }
    companion object {
        val factory = QuestionViewHolderFactory()
    }
}
