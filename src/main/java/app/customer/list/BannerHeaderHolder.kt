/*
 * Wraps the main activity's banner view as a button holder that clips its drawing to the view's
 * outline and shows a string in the banner text.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.ButtonHolder
import com.lanviren.taxi.customer.view.CustomerMainActivity

internal class BannerHeaderHolder(activity: CustomerMainActivity) : ButtonHolder(activity, R.id.banner_view) {
    val bannerText = activity.findViewById<TextView>(R.id.banner_text)

    init {
        (view as ConstraintLayout).setClipToOutline(true)
    }

    fun setText(value: String) {
        bannerText.text = value
    }

    override fun setValue(value: Any?) {
        // A null or non-String value makes the cast throw.
        setText(value as String)
    }
}
