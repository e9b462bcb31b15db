package app.pix

/**
 * One Pix key in the list of the Pix details screen: its type, its value, and whether it is the
 * chosen one.
 */
data class PixDetailsItem(
    @JvmField val keyType: KeyType,
    @JvmField val value: String,
    @JvmField val selected: Boolean,
) {
    /** The kinds of document a Pix key can be; the list labels them by position. */
    enum class KeyType {
        CPF,
        CNPJ,
    }
}
