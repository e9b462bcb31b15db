/*
 * Builds one view binding for `TopUpConfirmationActivity`, chosen by `id`. Ids 0 and 1 give the
 * title and subtitle `AuthButton`s, and 2 gives the details button. Each `invoke` creates a new
 * object, so a caller wanting a single instance must keep the first.
 */
package app.emergency

import app.swipe.ActionSectionView
import app.list.ListConfig
import viewholder.ListItemConfig
import app.widget.AuthButton
import app.widget.ViewHolderWithButton
import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity
import avas.ride.taxi.maldives.passenger.R

class TopUpViewFactory(val activity: TopUpConfirmationActivity, val id: Int) : () -> Any {
    override fun invoke(): Any {
        // Any id other than 0 to 2 builds the confirmation list. Its rows are inflated from
        // `top_up_confirmation_item` and wrapped by `ItemViewHolderFactory`.
        return when (id) {
            0 -> AuthButton(activity, R.id.top_up_confirm_title)
            1 -> AuthButton(activity, R.id.top_up_confirm_subtitle)
            2 -> ViewHolderWithButton(activity, R.id.top_up_details_button)
            else -> ActionSectionView(
                activity,
                R.id.top_up_confirm_list,
                ListItemConfig(R.layout.top_up_confirmation_item, 1, ItemViewHolderFactory),
                listConfig = ListConfig(activity, null, null)
            )
        }
    }
}
