package filtering

/**
 * A test of flow values against expected: kind 1 accepts values equal to it, kind 2 values that
 * differ from it (with a null expected: any value that is there).
 */
class ValueFilter(private val kind: Int, private val expected: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        1 -> value == expected
        2 -> value != expected
        else -> throw IllegalStateException("ValueFilter kind $kind is unknown")
    }
}
