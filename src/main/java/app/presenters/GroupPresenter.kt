// Presenter of a grouped selection list: emits the selected item and then the group it belongs to.
package app.presenters

import app.model.ItemGroup
import io.reactivex.rxjava3.subjects.PublishSubject

class GroupPresenter {
    @JvmField val selectedItems: PublishSubject<Any> = PublishSubject.create()
    @JvmField val selectedGroups: PublishSubject<ItemGroup> = PublishSubject.create()
    /** Groups keyed by the position of the items they hold. */
    @JvmField val groupsByPosition: MutableMap<Int, ItemGroup> = HashMap()
}
