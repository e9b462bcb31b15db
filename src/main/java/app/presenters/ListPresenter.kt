// Presenter of a plain item list: holds the items and emits item clicks.
package app.presenters

import app.events.ItemClickEvent
import io.reactivex.rxjava3.subjects.PublishSubject

class ListPresenter {
    @JvmField val items: MutableList<Any?> = ArrayList()
    @JvmField val itemClicks: PublishSubject<ItemClickEvent> = PublishSubject.create()
}
