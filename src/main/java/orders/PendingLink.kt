package orders

/**
 * A link waiting to be opened in-app; cleared once its page has been shown.
 */
class PendingLink {
    @JvmField var url: String? = null

    val isPending: Boolean
        get() = url != null

    fun clear() {
        url = null
    }
}
