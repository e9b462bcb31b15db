package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import android.widget.TextView
import app.widget.ButtonHolder

/**
 * Представление, предоставлящее доступ к контейнеру и текстовому представлению общей суммы поездки.
 *
 * @property textView текстовое представление суммы.
 */
internal class TripTotalHolder(activity: android.app.Activity) : ButtonHolder(
    activity, R.id.totalFareButton, 0
) {

    /**
     * Searched inside the button's view, not in the activity.
     */
    val textView: TextView = view.findViewById(R.id.totalFareTextView)

    /**
     * Присваивает текстовому представлению переданную текстовую строку.
     */
    fun setText(text: String?) {

        textView.text = text
    }

    /**
     * Only a String or null is accepted; any other type throws ClassCastException.
     */
    override fun setValue(value: Any?) = setText(value as String?)

    override fun setVisible(value: Boolean) {

        view.visibility = when (value) {

            true -> View.VISIBLE
            // INVISIBLE keeps the total's space, so the layout does not shift when it is hidden.
            false -> View.INVISIBLE
        }
    }

}
