package loading

import models.ModelProvider

/** Keeps a screen's loaders by id across configuration changes, in id order. */
class LoaderViewModel {
    @JvmField
    val loaders = Loaders()

    /** The loaders by id, kept sorted by id. */
    class Loaders {
        private val map = java.util.TreeMap<Int, LoaderInfo>()

        val size: Int get() = map.size

        val keys: IntArray get() = map.keys.toIntArray()

        fun valueAt(index: Int): LoaderInfo = map.values.elementAt(index)

        operator fun get(id: Int): LoaderInfo? = map[id]

        fun put(id: Int, info: LoaderInfo) {
            map[id] = info
        }

        fun remove(id: Int) {
            map.remove(id)
        }
    }

    companion object {
        @JvmField
        val factory: ModelProvider.Factory = object : ModelProvider.Factory {
            override fun create(modelClass: kotlin.reflect.KClass<*>, extras: Any?): Any {
                require(modelClass == LoaderViewModel::class) { "Cannot create $modelClass" }
                return LoaderViewModel()
            }
        }
    }
}
