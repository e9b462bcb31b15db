/*
 * Maps an index to one part of the get-in-touch screen, built against the given activity. Indexes
 * 0 and 1 give buttons, 2 gives the contact list made of SingleViewHolder rows, and any other
 * index gives the principality list made of PairViewHolder rows.
 */
package app.presentation.misc

import com.lanviren.taxi.android.R
import com.lanviren.taxi.passenger.view.PassengerGetInTouchActivity
import app.swipe.ActionSectionView
import viewholder.ListItemConfig
import app.widget.AuthButton

// Builds the view binding of the get-in-touch screen that is selected by index.
class GetInTouchProvider(val activity: PassengerGetInTouchActivity, val index: Int) : () -> Any? {
    /**
     * Returns Any?, so callers must cast to the type their index yields.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> AuthButton(activity, R.id.create_account_button)
            1 -> AuthButton(activity, R.id.btn_authorize)
            2 -> ActionSectionView(activity, R.id.contact_list, ListItemConfig(R.layout.get_in_touch_contact_item, 1, SingleViewHolderCreator.creator))
            else -> ActionSectionView(activity, R.id.principality_list, ListItemConfig(R.layout.get_in_touch_pair_item, 1, PairViewHolderCreator.creator))
        }
    }
}
