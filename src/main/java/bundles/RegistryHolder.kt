package bundles

import registry.RegistryImpl

/**
 * Holds an owner's saved-state registry (kind 0) for the code that saves and restores through it.
 */
class RegistryHolder(@JvmField val kind: Int) {
    @JvmField
    var impl: RegistryImpl? = null
}
