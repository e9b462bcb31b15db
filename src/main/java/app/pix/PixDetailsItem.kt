package app.pix

/**
 * One Pix key in the list of the Pix details screen: its type, its value, and whether it is the
 * chosen one.
 */
data class PixDetailsItem(
    @JvmField val keyType: KeyType,
    @JvmField val value: String,
    @JvmField val selected: Boolean,
) : list.diff.DiffItem {
    /** The row's view type (its key type), as the list's adapter reads it. */
    override fun getValue(): Any = keyType

    override fun isSameItem(other: list.diff.DiffItem?): Boolean = other is PixDetailsItem && other.keyType == keyType

    override fun hasSameContents(other: list.diff.DiffItem?): Boolean = other == this

    /** The kinds of document a Pix key can be; the list labels them by position. */
    enum class KeyType {
        CPF,
        CNPJ,
    }
}
