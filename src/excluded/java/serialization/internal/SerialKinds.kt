package serialization.internal

import layouts.ActivityLayouts

/** The kinds of serialized shapes the built-in descriptors report (a primitive string, a map, a sealed value). */
object SerialKinds {
    @JvmField val STRING = ActivityLayouts(1)
    @JvmField val MAP = ActivityLayouts(2)
    @JvmField val SEALED = ActivityLayouts(3)
}
