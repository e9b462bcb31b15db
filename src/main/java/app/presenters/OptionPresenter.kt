// Presenter of an option list: emits the selected item and then the option resolved from it.
package app.presenters

import app.subjects.EventSubject

/**
 * The presenter of a sectioned list as its rows' clicks reach it (app.lorvovel.ClickListener 5):
 * the clicked row's place goes out on [selectedItems], then the row's item, resolved from that
 * place, on [selectedOptions]. app.presenter3.HeaderListController is one.
 */
interface OptionPresenter {

    /** Turns a selected item into its option. */
    fun interface OptionResolver {
        fun resolve(item: Any?): Any
    }

    val optionResolver: OptionResolver
    val selectedItems: EventSubject<Any?>
    val selectedOptions: EventSubject<Any?>
}
