package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.widget.AuthButton
import creditcards.ui.CouponStateListener
import listitem.IconItemView
import recycler.BaseItemHolder

/**
 * Binds the pass row's title, left icon and right icon views once, at construction; the label and
 * click helpers reuse the same title view id.
 */
internal class IconItemHolder(itemView: View) : BaseItemHolder(itemView), IconItemView {
    val titleText = itemView.findViewById<TextView>(R.id.pass_title_textview)
    val leftIcon = itemView.findViewById<ImageView>(R.id.pass_left_icon)
    val rightIcon = itemView.findViewById<ImageView>(R.id.pass_right_icon)
    val labelHelper: AuthButton = AuthButton(itemView, R.id.pass_title_textview)
    val clickHandler: CouponStateListener = CouponStateListener(itemView, this, 2)

    /** The title's label (labelHelper), under the name the option rows (DispatchAdapter2 kind 13) set their text by. */
    @JvmField
    val label: AuthButton = labelHelper

    /** The right icon as the row's shown/hidden indicator (DispatchAdapter2 kind 13 shows it for a visible option). */
    @JvmField
    val indicator: holders.VisibilityHolder = holders.VisibilityHolder(itemView, R.id.pass_right_icon)
}
