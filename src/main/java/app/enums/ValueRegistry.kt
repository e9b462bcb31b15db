/*
 * Read-only list over an array of enum constants that finds elements by their ordinal instead of
 * scanning, and serializes through EnumEntriesSerialized.
 */
package app.enums

import java.io.Serializable

class ValueRegistry(@JvmField val entries: Array<Enum<*>>) : AbstractList<Enum<*>>(), ValueEntries, Serializable {

    override val size: Int
        get() = entries.size

    override fun contains(element: Enum<*>): Boolean {
        val enumElement: Enum<*> = element
        // Only the slot at the element's ordinal is checked, by identity, so an ordinal past the
        // end or a constant of another enum gives false.
        return entries.getOrNull(enumElement.ordinal) === enumElement
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override operator fun get(index: Int): Enum<*> {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: Enum<*>): Int {
        val enumElement: Enum<*> = element
        val ordinal = enumElement.ordinal
        return if ((entries.getOrNull(ordinal) === enumElement)) ordinal else -1
    }

    override fun lastIndexOf(element: Enum<*>): Int {
        // indexOf only ever looks at the slot at the ordinal, so the first and last index are the
        // same.
        return indexOf(element)
    }

    private fun writeReplace(): Any {
        // Only the element class is written, so deserializing rebuilds the entries from the enum
        // itself.
        return EnumEntriesSerialized(entries)
    }
}
