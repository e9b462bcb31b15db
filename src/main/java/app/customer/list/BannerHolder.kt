/*
 * Binds the banner holder view of the main activity as a button holder, clipped to its outline,
 * whose text shows a given string.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.ButtonHolder
import com.lanviren.taxi.customer.view.CustomerMainActivity

internal class BannerHolder(activity: CustomerMainActivity) : ButtonHolder(activity, R.id.banner_holder_view) {
    val bannerText = activity.findViewById<TextView>(R.id.banner_holder_text)

    init {
        (view as ConstraintLayout).setClipToOutline(true)
    }

    fun setText(value: String) {
        bannerText.text = value
    }

    /**
     * Accepts only a non-null String; anything else makes the cast throw.
     */
    override fun setValue(value: Any?) {
        setText(value as String)
    }
}
