/*
 * Supplies a Bundle to saved state in one of two modes chosen by the constructor. Kind 0 registers
 * itself under a fixed key when built and saves its set of class names. Kind 1 wraps an Owner, so
 * the type of source follows kind.
 */
package savedstate.restore

import android.os.Bundle
import app.holder.Bundles
import app.holder.SavedStateRegistry
import app.host.Owner

class RestorableClassesProvider private constructor(
    @JvmField val kind: Int,
    @JvmField val source: Any,
) : SavedStateProvider {

    @Suppress("LeakingThis")
    constructor(registry: SavedStateRegistry) : this(0, LinkedHashSet<String>()) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(owner: Owner) : this(1, owner)

    /**
     * Any kind other than 0 casts source to Owner.
     */
    override fun saveState(): Bundle = when (kind) {
        0 -> {
            val classes = Bundles.bundleOf().apply {
                @Suppress("UNCHECKED_CAST")
                val list: Collection<String> = (source as LinkedHashSet<String>).toList()
                putStringArrayList(
                    "classes_to_restore",
                    if (list is ArrayList<String>) list else ArrayList(list)
                )
            }
            classes
        }

        else -> {
            Bundle().apply {
                (source as Owner).getDelegate()
            }
        }
    }
}
