package app.customer.list


import com.lanviren.taxi.customer.R
import app.swipe.ActionSectionView
import viewholder.ListItemConfig
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.ButtonHolder
import app.widget.CardView2
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity

/**
 * Maps a numeric type to one trip total screen component. Types 0 to 11 each pick a fixed view id;
 * any other value falls through to button2, so an unknown type never throws. The payment
 * buttons (0, 6 and button2) keep the label their layout gives, as their presenters set none.
 */
class TripTotalViewHolderFactory(
    val activity: CustomerTripTotalActivity,
    val type: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                LabelledButton(activity, R.id.buttons)
            }
            1 -> {
                CardView2(activity, R.id.map_container)
            }
            2 -> {
                AuthButton(activity, R.id.message_text_view)
            }
            3 -> {
                AuthButton(activity, R.id.from_text_view)
            }
            4 -> {
                AuthButton(activity, R.id.from_message_field)
            }
            5 -> {
                ButtonHolder(activity, R.id.header)
            }
            6 -> {
                LabelledButton(activity, R.id.message_header)
            }
            7 -> {
                TripTotalHolder(activity)
            }
            8 -> {
                AuthButton(activity, R.id.to_text_view)
            }
            9 -> {
                StyleResourceText(activity, R.id.to_message_field, 1)
            }
            // Messages list, one column, rows built by TwoViewItemHolderFactory.
            10 -> {
                ActionSectionView(
                    view = activity,
                    id = R.id.messages_container,
                    renderer = ListItemConfig(
                        layout = R.layout.item_trip_message,
                        spanCount = 1,
                        viewHolderCreator = TwoViewItemHolderFactory.factory
                    )
                )
            }
            // Plain holder; the rating header needs only visibility control.
            11 -> {
                BaseHolder(activity, R.id.rating_header_container)
            }
            else -> {
                LabelledButton(activity, R.id.button2)
            }
        }
    }
}

/** A button whose presenter sets no label: a missing one keeps the layout's. */
private class LabelledButton(activity: CustomerTripTotalActivity, id: Int) : ButtonHolder(activity, id) {
    override fun setText2(text: String?) {
        if (text != null) super.setText2(text)
    }

    override fun showLabel(label: String?) = setText2(label)
}
