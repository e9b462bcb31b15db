package app.animation



import app.widget.ButtonWidget
import app.widget.FareTextRow
import app.widget.GroupWidget
import app.widget.InputField
import app.widget.TextWidget
import app.widget.ViewWidget
import com.lanviren.taxi.passenger.view.PassengerRateTripActivity
/**
 * Builds one widget for the rate-trip screen; kind picks which, and each call builds a new
 * instance. Any kind above 12 gets the fallback view.
 */
class RateTripViewFactory(
    val activity: PassengerRateTripActivity,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val activity = activity
        return when (kind) {
            0 -> FareTextRow(
                TextWidget(activity, 2131362768, 0, 0),
                activity.backButton()
            )
            1 -> ViewWidget(activity, 2131362766)
            2 -> TextWidget(activity, 2131362769)
            3 -> TextWidget(activity, 2131362770)
            4 -> TextWidget(activity, 2131362771)
            5 -> TextWidget(activity, 2131362772)
            6 -> TextWidget(activity, 2131362773)
            7 -> GroupWidget(activity, 2131362759)
            8 -> ButtonWidget(activity, 2131362760)
            9 -> ButtonWidget(activity, 2131362767)
            // Widget reads views and resources from the activity as it is constructed, so these
            // views must already be in the activity's layout.
            10 -> Widget(activity)
            11 -> InputField(activity, 2131362764)
            12 -> ViewWidget(activity, 2131362762)
            else -> ViewWidget(activity, 2131362761)
        }
    }
}
