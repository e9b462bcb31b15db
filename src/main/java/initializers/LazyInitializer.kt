// Written from its callers: TripBottomSheet builds lazy(NONE, LazyInitializer(12, this, activity)).
package initializers

import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.customer.list.TripBottomSheet

/**
 * A lazy value's initializer over an owner and an argument; [kind] selects the value. Kind 12: the
 * bottom-sheet behaviour of a trip sheet's view (the argument is the sheet's activity).
 */
class LazyInitializer(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val arg: Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        12 -> BottomSheetBehavior.from((owner as TripBottomSheet).view)
        else -> throw IllegalArgumentException("No lazy value of kind $kind")
    }
}
