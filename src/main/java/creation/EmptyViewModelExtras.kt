package creation

/** The creation extras of an owner that brings none: every key is absent. */
class EmptyViewModelExtras private constructor() {
    val map: Map<Any, Any?> = emptyMap()

    operator fun get(key: Any): Any? = map[key]

    companion object {
        @JvmField val instance = EmptyViewModelExtras()
    }
}
