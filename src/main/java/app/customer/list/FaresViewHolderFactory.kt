/*
 * Builds one fares screen component, chosen by the numeric type given at construction. Types 0 to
 * 9 each bind a fixed view id, and any other value falls back to the header, so an unknown type
 * never throws.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.ViewGroup
import app.list.ListConfig
import app.emergency.MultiOperation
import app.emergency.ViewHolderFactory
import app.holder.ViewHolderSpec
import app.swipe.SessionStoreHolder
import app.widget.AuthButton
import app.widget.CardView2
import com.lanviren.taxi.customer.view.CustomerFaresActivity

class FaresViewHolderFactory(
    val activity: CustomerFaresActivity,
    val type: Int
) : () -> Any {
    /**
     * Every call builds a fresh component, and nothing is cached between calls.
     */
    override fun invoke(): Any = when (type) {
        0 -> CardView2(activity, R.id.fares_baggage)
        1 -> ImageListView(activity.findViewById<ViewGroup>(R.id.item_image_list))
        // Type 2 is the fare list. Its rows are typed by TripStatusLabels.labels, its row holders
        // come from the activity's createFareViewHolder through ViewHolderFactory, and its spacing
        // is a ListConfig built on the same activity.
        2 -> SessionStoreHolder(
            activity,
            R.id.fare,
            ViewHolderSpec(
                typeEnumValues = TripStatusLabels.labels.toTypedArray(),
                viewHolderCreator = ViewHolderFactory(2, activity, CustomerFaresActivity::class.java, "createFareViewHolder", "createFareViewHolder(Lcom/lanviren/taxi/customer/presentation/presenter/fares/CustomerFaresView\$ViewType;Lkotlin/jvm/functions/Function1;)Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;", 0, 6)
            ),
            spacing = ListConfig(activity, null, MultiOperation(15))
        )
        3 -> AuthButton(activity, R.id.fares_info)
        4 -> AuthButton(activity, R.id.fares_subtitle)
        5 -> AuthButton(activity, R.id.fares_message_bundle)
        6 -> StyledTextView(activity, R.id.fares_notes, 0)
        7 -> CardView2(activity, R.id.fares_info_container)
        8 -> AuthButton(activity, R.id.fares_status)
        9 -> AuthButton(activity, R.id.fares_share_current_trip)
        else -> AuthButton(activity, R.id.fares_header)
    }
}
