package app.enums

/**
 * A read-only list base with the index check its subclasses use.
 */
abstract class AbstractList<E> : kotlin.collections.AbstractList<E>() {
    companion object {
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }
    }
}
