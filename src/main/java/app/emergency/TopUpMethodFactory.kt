package app.emergency

import app.customer.list.PlainViewHolderConstructor
import app.swipe.ActionSectionView
import app.widget.ButtonHolder
import com.lanviren.taxi.android.R
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity
import viewholder.ListItemConfig

/**
 * The views of the top-up method sheet by kind: 0 the sheet's button, any other kind the list of
 * top-up methods, one action row a method.
 */
class TopUpMethodFactory(val activity: SelectTopUpMethodActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ButtonHolder(activity, R.id.top_up_method_button)
            else -> ActionSectionView(
                activity,
                R.id.top_up_method_list,
                ListItemConfig(R.layout.list_section_action, 1, PlainViewHolderConstructor)
            )
        }
    }
}
