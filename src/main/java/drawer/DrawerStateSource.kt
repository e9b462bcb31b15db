package drawer

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Tracks whether the side drawer is open, and how far it is slid out, for whoever observes it. */
class DrawerStateSource {
    private val openSubject = BehaviorSubject.createDefault(false)

    /** How far the drawer is slid out: 0 closed, 1 fully open. */
    var slideOffset: Float = 0f
        private set

    val isOpen: Boolean get() = openSubject.value == true

    /** The open state now, then after each change. */
    fun observeOpen(): Observable<Boolean> = openSubject.distinctUntilChanged()

    fun onSlide(offset: Float) {
        slideOffset = offset
    }

    fun setOpen(open: Boolean) {
        slideOffset = if (open) 1f else 0f
        openSubject.onNext(open)
    }
}
