/*
 * Favourite place row holder that wraps its two text views in AuthButton holders and sets a
 * gradient background from ActivityLayouts when it is created. Of the ProfileHost calls, only
 * setEnabled and setVisible change the row. bind and setValue leave it as it is.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.graphics.drawable.Drawable
import android.view.View
import app.widget.AuthButton
import app.layouts.ActivityLayouts
import recycler.BaseItemHolder
import app.profile.ProfileHost

class ProfileViewHolder(itemView: View) : BaseItemHolder(itemView), ProfileHost {

    override val firstText = AuthButton(itemView, R.id.text1, 0)
    override val secondText = AuthButton(itemView, R.id.text2, 0)

    init {
        val gd: Drawable = ActivityLayouts.getGradientDrawable(itemView.context)
        itemView.background = gd
    }

    // The row's texts come from its binder (CrashReportHandler 23) alone.
    override fun bind(textReader: app.contracts.TextReader?) {
    }

    override fun setValue(obj: Any?) {
    }

    override fun setEnabled(enabled: Boolean) {
        itemView.isEnabled = enabled
    }

    override fun setVisible(visible: Boolean) {
        // Hiding uses GONE, so a hidden row takes up no space in the list.
        itemView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
