/*
 * Serialized form of an enum entries list that keeps only the element class; on deserialization,
 * readResolve passes that class's current constants to Closer.entriesOf.
 */
package app.enums

import app.holder.Closer
import java.io.Serializable

class EnumEntriesSerialized(entries: Array<Enum<*>>) : Serializable {
    @JvmField
    val entryType: Class<*> = entries.javaClass.componentType!!

    private fun readResolve(): Any {
        return Closer.entriesOf(entryType.enumConstants as Array<Enum<*>>)
    }

    private companion object EmptyMarker
}
