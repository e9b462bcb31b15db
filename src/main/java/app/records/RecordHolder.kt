// Holds one record's content; list entries use it as their key.
package app.records

class RecordHolder(@JvmField val content: Any?) {
    override fun equals(other: Any?): Boolean = other is RecordHolder && other.content == content

    override fun hashCode(): Int = content?.hashCode() ?: 0

    override fun toString(): String = "RecordHolder($content)"
}
