package registry

import android.os.Bundle
import androidx.lifecycle.A_2
import androidx.lifecycle.r_2
import providers.StateProvider

/**
 * The saved-state registry of an owner: the components that give state when the owner saves,
 * and the state restored for them, kept until they claim it.
 */
class RegistryImpl(@JvmField val owner: A_2) {
    @JvmField
    val lock = Any()

    @JvmField
    val components: MutableMap<String, StateProvider> = LinkedHashMap()

    @JvmField
    var attached = false

    @JvmField
    var restored = false

    @JvmField
    var savedState: Bundle? = null

    /** Ties the registry to its owner; this may happen only while the owner is being created. */
    fun attach() {
        val state = owner.w().d
        if (state != r_2.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        }
        attached = true
    }
}
