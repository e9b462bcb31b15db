/*
 * Maps an index to one view wrapper of the add-card screen: indexes 0 to 20 each pick a widget
 * class and a resource id on the activity, and any other index falls through to the header
 * section. Indexes 1, 20 and that fallback return sections already held by activity.screenViews
 * instead of constructing a new wrapper.
 */
package creditcards.ui




import avas.ride.taxi.maldives.passenger.R
import android.view.View
import app.recaptcha.ScreenViews
import app.widget.AuthButton
import app.widget.AuthInput
import app.widget.BaseHolder
import app.widget.ButtonHolder
import app.widget.ButtonWidget
import app.widget.CardView2
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity

/**
 * index is fixed at construction, so each factory instance yields the same kind of view on every
 * call.
 */
class AddCreditCardViewFactory(private val activity: AddCreditCardActivity, private val index: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> AuthButton(activity, R.id.continue_button)
            1 -> activity.screenViews.progressSection
            2 -> DeferredValueView(activity, R.id.name_input)
            3 -> AuthInput(activity, R.id.name_input_wrapper)
            4 -> ButtonHolder(activity, R.id.name_input_text)
            5 -> ButtonHolder(activity, R.id.postal_input_text)
            6 -> ButtonWidget(activity, R.id.postal_input)
            7 -> DeferredValueView(activity, R.id.postal_input_wrapper)
            8 -> DeferredValueView(activity, R.id.name_progress)
            9 -> ButtonWidget(activity, R.id.name_input_clear)
            10 -> CardFieldView(activity, CardFieldView.TYPE_DEFAULT)
            11 -> DeferredValueView(activity, R.id.postal_progress)
            12 -> ButtonWidget(activity, R.id.postal_input_clear)
            13 -> AuthButton(activity, R.id.name_text)
            14 -> {
                // The icon is looked up inside content_section, not from the activity root, so it
                // is that section's field_icon.
                val view = activity.findViewById<View>(R.id.content_section)
                CardView2(view, R.id.field_icon)
            }
            15 -> ButtonWidget(activity, R.id.logo)
            16 -> ButtonWidget(activity, R.id.expired)
            17 -> ButtonWidget(activity, R.id.expiry_input_clear)
            // Indexes 18 and 19 wrap the same screen_content id in two different holder types.
            18 -> ScreenViews(activity, R.id.screen_content)
            19 -> BaseHolder(activity, R.id.screen_content)
            20 -> activity.screenViews.contentSection
            else -> activity.screenViews.headerSection
        }
    }
}
