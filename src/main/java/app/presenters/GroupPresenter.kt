// Presenter of a grouped selection list: emits the selected item and then the group it belongs to.
package app.presenters

import app.model.ItemGroup
import app.subjects.EventSubject

/**
 * Presenter of a selection list's clicks (ClickListener 3): the selected item (its place in the
 * list), then the group it belongs to. A flat list (app.list.SelectionAdapter) hands the selected
 * places to its list presenter's selections (ListPresenter2.selectionSubject).
 */
class GroupPresenter @JvmOverloads constructor(
    @JvmField val selectedItems: EventSubject<Any> = EventSubject(),
) {
    @JvmField val selectedGroups: EventSubject<ItemGroup> = EventSubject()
    /** Groups keyed by the position of the items they hold. */
    @JvmField val groupsByPosition: MutableMap<Int, ItemGroup> = HashMap()
}
