package app.emergency

import app.swipe.ActionSectionView
import app.list.ListConfig
import viewholder.ListItemConfig
import app.widget.AuthButton
import app.widget.ViewHolderWithButton
import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity

class TopUpViewFactory(val activity: TopUpConfirmationActivity, val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            // Ids 0 and 1 are button views, 2 a holder with a button, anything else the list
            // section.
            0 -> AuthButton(activity, 2131363250)
            1 -> AuthButton(activity, 2131363248)
            2 -> ViewHolderWithButton(activity, 2131363245)
            else -> ActionSectionView(
                activity,
                2131363249,
                ListItemConfig(2131558770, 1, ItemViewHolderFactory),
                listConfig = ListConfig(activity, null, null)
            )
        }
    }
}
