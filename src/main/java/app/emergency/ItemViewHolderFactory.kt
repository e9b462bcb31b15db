/*
 * A stateless function that wraps each given view in a new `TopUpConfirmationViewHolder`.
 */
package app.emergency

import android.view.View

object ItemViewHolderFactory : (View) -> TopUpConfirmationViewHolder {
    override fun invoke(container: View): TopUpConfirmationViewHolder {
        return TopUpConfirmationViewHolder(container)
    }
}
