package serialization.internal

import layouts.ActivityLayouts

/** The kinds of serialized shapes the built-in descriptors report (a primitive string, a map, a sealed value, a list, a contextual value, a single object). */
object SerialKinds {
    @JvmField val STRING = ActivityLayouts(1)
    @JvmField val MAP = ActivityLayouts(2)
    @JvmField val SEALED = ActivityLayouts(3)
    @JvmField val LIST = ActivityLayouts(4)
    @JvmField val CONTEXTUAL = ActivityLayouts(5)
    @JvmField val OBJECT = ActivityLayouts(6)
}
