/*
 * Builds one view wrapper of the bonus screen, chosen by an integer kind, each time it is invoked,
 * so that an instance can serve as a lazy initializer. Most kinds wrap a single element looked up
 * by id on the activity. Kind 4 builds a horizontal list. Any kind not matched falls through to a
 * ViewHolderWithButton over R.id.wrapper.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activities.ActivityHolderCreator
import app.lists.ListSpacing
import app.lists.ListView
import app.widget.AuthButton
import app.widget.ButtonHolder
import app.widget.ViewHolderWithButton
import com.lanviren.taxi.customer.view.CustomerBonusForDriverActivity
import viewholder.ListItemConfig

class BonusActivityViewFactory(
        private val activity: CustomerBonusForDriverActivity,
        private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = activity.run {
        when (kind) {
            0 -> AuthButton(this, R.id.buttonRequest)
            1 -> AuthButton(this, R.id.buttonRemove)
            2 -> AuthButton(this, R.id.buttonFilter)
            3 -> ButtonHolder(this, R.id.action)
            // Reads bonusButtonsLazy.value, so building this list also initializes that lazy
            // value, and the cast fails unless it holds a RecyclerView.
            4 -> ListView(
                bonusButtonsLazy.value as RecyclerView,
                ListItemConfig(R.layout.list_item_text, 0, ActivityHolderCreator(this, 28)),
                LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false),
                true,
                ListSpacing(resources, R.dimen.list_edge_spacing_x, R.dimen.list_spacing_x),
                32
            )
            // The return type is nullable, so a null from findViewById passes through to the
            // caller.
            5 -> findViewById<RecyclerView>(R.id.textViewError)
            else -> ViewHolderWithButton(this, R.id.wrapper)
        }
    }
}
