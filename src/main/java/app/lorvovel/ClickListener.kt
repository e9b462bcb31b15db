/*
 * Acts as one View.OnClickListener whose behaviour is chosen by the mode given at construction,
 * with target and second cast to whatever that mode needs. Mode 0 submits a cancel action, and
 * modes 1 and 2 forward the click to a handler or listener. Modes 3 to 5 turn the clicked list row
 * into events on a presenter's streams. Any other mode plays an animation and passes the click to
 * the parent view. A mode paired with the wrong objects fails with ClassCastException on the first
 * click.
 */
package app.lorvovel

import android.view.View
import android.view.animation.AnimationUtils
import app.actions.ItemActionHandler
import app.choices.ChoiceHolder
import app.choices.ChoiceListener
import app.events.ItemClickEvent
import app.widget.BaseHolder
import app.items.ActionItem
import app.list.ItemListAdapter
import app.lists.OptionSelectionAdapter
import app.list.SelectionAdapter
import app.model.ItemGroup
import app.lists.ItemPosition
import app.presenters.GroupPresenter
import app.presenters.ListPresenter
import app.presenter3.ItemsPresenter
import app.presenters.OptionPresenter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import app.rows.RowHolder
import app.transaction.CancelAction
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button

class ClickListener : View.OnClickListener {

    @JvmField val target: Any?;
    @JvmField val second: Any?;
    @JvmField val mode : Int;

    constructor(mode : Int, target : Any?, second : Any?) {
        this.mode = mode
        this.target = target
        this.second = second
    }

    override fun onClick(view: View) {

        when(mode) {

            0 -> {
                val button: View = target as ThreeDS2Button
                val activity = second as ChallengeActivity
                // Clickability is turned off before submitting, so further taps on the same button
                // no longer reach this listener.
                button.isClickable = false
                activity.A().submitAction(CancelAction)
            }

            1 -> {
                (target as ItemActionHandler).handle(second as ActionItem)
            }

            2 -> {
                (target as ChoiceListener).onChoice((second as ChoiceHolder).position())
            }

            3 -> {
                (target as SelectionAdapter).let {list ->
                                                        val index = (second as ItemHolder).position()
                                                        // position() gives -1 when the holder has no valid
                                                        // row, and such clicks are ignored here and in modes
                                                        // 4 and 5.
                                                        if (index != -1) {
                                                                val callback = list.callback
                                                                val item = list.itemAt(index)
                                                                val presenter = callback.presenter as GroupPresenter
                                                                // The item is emitted before its group, which is
                                                                // found in groupsByPosition by the item's own
                                                                // position; a missing entry makes the cast throw.
                                                                presenter.selectedItems.onNext(item)
                                                                presenter.selectedGroups.onNext(presenter.groupsByPosition.get(item.position) as ItemGroup)
                                                        }
                }
            }

            4 -> {
                (target as ItemListAdapter).let {adapter ->
                                                        val holder = second as ItemHolder
                                                        val callback = adapter.listAdapter
                                                        val index = holder.position()
                                                        if (index == -1) return@let
                                                        // The second coordinate is the row index, which also
                                                        // indexes presenter.items, so those items must line
                                                        // up with the adapter's rows one to one.
                                                        val itemPosition = ItemPosition(0, index)
                                                        // The adapter's rows are the items of an ItemsPresenter, whose changes carry the picked items.
                                                        val presenter = callback.target as ItemsPresenter
                                                        presenter.changes.onNext(ItemClickEvent(itemPosition, presenter.items.get(index)))
                }
            }

            5 -> {
                (target as OptionSelectionAdapter).let {list ->
                                                        val index = (second as ItemHolder).position()
                                                        if (index != -1) {
                                                                val callback = list.callback
                                                                val item = list.itemAt(index)
                                                                val presenter = callback.presenter as OptionPresenter
                                                                presenter.selectedItems.onNext(item)
                                                                // As in mode 3, the picked item is emitted first,
                                                                // followed by the option that optionResolver derives
                                                                // from it.
                                                                presenter.selectedOptions.onNext(presenter.optionResolver.resolve(item))
                                                        }
                }
            }

            else -> {
                val holder: BaseHolder = target as RowHolder
                (second as View).let {clicked ->
                                                        holder.view.let {
                                                            // The animation plays on the row holder's view, not
                                                            // on the clicked view.
                                                            it.startAnimation(AnimationUtils.loadAnimation(it.context, 2130772008))
                                                        }
                                                        val parent = clicked.parent
                                                        // A parent can be a ViewParent that is not a View,
                                                        // so the click is forwarded only when the parent can
                                                        // perform one.
                                                        if (parent is View) { parent.performClick() }
                }
            }

        }

    }
}
