// Presenter of an option list: emits the selected item and then the option resolved from it.
package app.presenters

import io.reactivex.rxjava3.subjects.PublishSubject

class OptionPresenter(@JvmField val optionResolver: OptionResolver) {

    /** Turns a selected item into its option. */
    fun interface OptionResolver {
        fun resolve(item: Any?): Any
    }

    @JvmField val selectedItems: PublishSubject<Any> = PublishSubject.create()
    @JvmField val selectedOptions: PublishSubject<Any> = PublishSubject.create()
}
