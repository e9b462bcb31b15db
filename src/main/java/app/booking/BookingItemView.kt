package app.booking

import android.animation.ValueAnimator
import android.view.View
import app.customer.list.VisibilityContainerHolder
import app.emergency.IconButtonHolder
import app.widget.AuthButton
import app.widget.MapHolder

/**
 * The views of one booking row: its labels and amount, the action area with its button, the
 * progress view, the row's map and the animator that fades the row's content. A grouped list binds it as a row.
 */
interface BookingItemView : list.diff.FareListSpec {
    val titleText: AuthButton
    val subtitleText: AuthButton
    val amountText: AuthButton
    val actionsView: VisibilityContainerHolder
    val actionButton: IconButtonHolder
    val progressView: View
    val mapView: MapHolder
    val fadeAnimator: ValueAnimator
}
