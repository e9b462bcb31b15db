/*
 * Drives the enabled and visible state of one item view for three holder kinds chosen by kind.
 * Selectable rows show or hide their icon together with the selected state, deletable rows toggle
 * enabled and a disabled overlay, and any other kind recolours an IconItemHolder's title and
 * icons. Each branch casts owner to the holder type its kind implies, so kind and owner must match
 * or the cast throws.
 */
package creditcards.ui


import avas.ride.taxi.maldives.passenger.R
import android.graphics.PorterDuff
import android.view.View
import app.customer.list.IconItemHolder
import app.customer.list.TripInfoItemHolder
import app.ui.EnableableView
import recycler.BaseItemHolder

class CouponStateListener(private val view: View, private val owner: BaseItemHolder, private val kind: Int) : EnableableView {

    /**
     * Only the deletable kind reacts here; the removable kind has no branch and ignores the call.
     */
    override fun setEnabled(enabled: Boolean) {
        when (kind) {
            TYPE_COUPON_SELECTABLE -> {
                // no-op
            }
            TYPE_COUPON_DELETABLE -> {
                view.isEnabled = enabled
                val couponDisabledForeground = (owner as TripInfoItemHolder).couponDisabledForeground
                couponDisabledForeground.visibility = if (!enabled) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setVisible(visible: Boolean) {
        when (kind) {
            TYPE_COUPON_SELECTABLE -> {
                setFocused(visible)
                val icon = (owner as CreditCardViewHolder).icon
                icon.visibility = if (visible) View.VISIBLE else View.GONE
            }
            TYPE_COUPON_DELETABLE -> setFocused(visible)
            else -> setHighlight(visible)
        }
    }

    private fun setFocused(visible: Boolean) {
        view.isSelected = visible
    }

    private fun setHighlight(visible: Boolean) {
        val owner = owner as IconItemHolder
        // Visible gives a black title and left icon with the right icon shown; hidden gives magic
        // green with the right icon INVISIBLE, so it keeps its layout space.
        val colorInt = view.context.getColor(if (visible) R.color.g_black else R.color.g_magicGreen)
        owner.titleText.setTextColor(colorInt)
        owner.leftIcon.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        owner.rightIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        const val TYPE_COUPON_SELECTABLE = 0
        const val TYPE_COUPON_DELETABLE = 1
        const val TYPE_COUPON_REMOVABLE = 2
    }
}
