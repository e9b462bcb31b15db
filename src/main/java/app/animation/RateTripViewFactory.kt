/*
 * Builds one widget of the rate-trip screen each time it is invoked, choosing it by the kind
 * number fixed at construction and binding it to the given activity's views. Kinds 0 to 12 each
 * map to a fixed widget, and any other value falls through to the footer view, so no kind value
 * fails.
 */
package app.animation



import app.widget.ButtonWidget
import app.widget.FareTextRow
import app.widget.GroupWidget
import app.widget.InputField
import app.widget.TextWidget
import app.widget.ViewWidget
import com.lanviren.taxi.passenger.view.PassengerRateTripActivity
import avas.ride.taxi.maldives.passenger.R
class RateTripViewFactory(
    val activity: PassengerRateTripActivity,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val activity = activity
        return when (kind) {
            // Kind 0 is the only compound widget: the fare text is paired with the activity's back
            // button.
            0 -> FareTextRow(
                TextWidget(activity, R.id.rate_fare_text, 0, 0),
                activity.backButton()
            )
            1 -> ViewWidget(activity, R.id.rate_header_view)
            2 -> TextWidget(activity, R.id.rate_text_1)
            3 -> TextWidget(activity, R.id.rate_text_2)
            4 -> TextWidget(activity, R.id.rate_text_3)
            5 -> TextWidget(activity, R.id.rate_text_4)
            6 -> TextWidget(activity, R.id.rate_text_5)
            7 -> GroupWidget(activity, R.id.rate_stars_group)
            8 -> ButtonWidget(activity, R.id.rate_done_button)
            9 -> ButtonWidget(activity, R.id.rate_toolbar_right_button)
            // Kind 10 builds the Widget whose hide call runs the rate screen's exit animation.
            10 -> Widget(activity)
            11 -> InputField(activity, R.id.rate_comment_input)
            12 -> ViewWidget(activity, R.id.rate_tip_view)
            else -> ViewWidget(activity, R.id.rate_footer_view)
        }
    }
}
