/*
 * Row holder for a booking list item that contains a map. It sets colour A and colour B icons on
 * the origin and destination image views, and wraps the row's labels, actions, booking button and
 * map in holders. It also gives the row an animator running from 0 to 1. Both the map holder's
 * ready callback and the animator's update listener point back at this holder. Property
 * initialisers and init blocks run in declaration order, so the final init block can style
 * actionButton only because that property is created before it.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import app.booking.BookingItemView
import app.emergency.IconButtonHolder
import app.icons.IconDrawables
import app.map.overlay.AnimatorUpdateDispatcher
import recycler.BaseItemHolder
import drawables.IconColor
import app.style.IconTextButtonStyles
import app.widget.AuthButton
import app.widget.MapHolder
import com.google.android.gms.maps.MapView

class MapBookingViewHolder(itemView: View) : BaseItemHolder(itemView), BookingItemView {

    init {
        itemView.findViewById<ImageView>(R.id.iv_origin).setImageDrawable(
                IconDrawables.create(IconColor.A, itemView.context, R.dimen.spacing_m))
        itemView.findViewById<ImageView>(R.id.iv_destination).setImageDrawable(
                IconDrawables.create(IconColor.B, itemView.context, R.dimen.spacing_m))
    }

    override val titleText = AuthButton(itemView, R.id.product_type_label, 0)
    override val subtitleText = AuthButton(itemView, R.id.airport_label, 0)
    override val amountText = AuthButton(itemView, R.id.price, 0)
    override val actionsView = VisibilityContainerHolder(itemView, 1)
    override val actionButton = IconButtonHolder(itemView, R.id.product_booking_button, 2)
    override val progressView = itemView.findViewById<View>(R.id.progress)

    override val mapView = MapHolder(itemView.findViewById<MapView>(R.id.map)).apply {
        mapReadyCallback = MapReadyCallback(this@MapBookingViewHolder, 1)
    }

    override val fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        // The fade length comes from the map_booking_fade_duration integer resource and is used as
        // milliseconds.
        duration = itemView.resources.getInteger(R.integer.map_booking_fade_duration).toLong()
        addUpdateListener(AnimatorUpdateDispatcher(this@MapBookingViewHolder, 9))
    }

    init {

        actionButton.view.background = IconTextButtonStyles.getBackground(actionButton.view.context, null)
    }
}
