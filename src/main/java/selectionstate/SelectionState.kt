package selectionstate

/**
 * What a selection screen shows: its texts and items, and what is selected (value, option,
 * detail), where the selection came from, an error text and whether it was confirmed. Fields are
 * numbered 0..11 in the order below; the masks of the constructor and copyWith use those numbers.
 */
class SelectionState(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val description: String?,
    @JvmField val type: Any?,
    @JvmField val note: String?,
    @JvmField val value: Any?,
    @JvmField val source: SelectionSource?,
    @JvmField val option: Any?,
    @JvmField val items: List<*>?,
    @JvmField val error: String?,
    @JvmField val confirmed: Boolean,
    @JvmField val detail: Any?
) {
    /** A state with the texts and items given; the fields whose bit is set in defaults start empty. */
    constructor(
        title: String?,
        subtitle: String?,
        description: String?,
        type: Any?,
        note: String?,
        items: List<*>?,
        defaults: Int
    ) : this(
        if (defaults and TITLE != 0) null else title,
        if (defaults and SUBTITLE != 0) null else subtitle,
        if (defaults and DESCRIPTION != 0) null else description,
        if (defaults and TYPE != 0) null else type,
        if (defaults and NOTE != 0) null else note,
        null,
        null,
        null,
        if (defaults and ITEMS != 0) null else items,
        null,
        false,
        null
    )

    override fun toString(): String =
        "SelectionState(title=$title, value=$value, option=$option, detail=$detail, source=$source, " +
            "error=$error, confirmed=$confirmed, items=${items?.size})"

    companion object {
        const val TITLE = 1
        const val SUBTITLE = 1 shl 1
        const val DESCRIPTION = 1 shl 2
        const val TYPE = 1 shl 3
        const val NOTE = 1 shl 4
        const val VALUE = 1 shl 5
        const val SOURCE = 1 shl 6
        const val OPTION = 1 shl 7
        const val ITEMS = 1 shl 8
        const val ERROR = 1 shl 9
        const val CONFIRMED = 1 shl 10
        const val DETAIL = 1 shl 11

        /**
         * A copy of base. A set bit in keep keeps base's field; a clear bit replaces it: value,
         * option and detail with the arguments, source with UserSelected, error with null,
         * confirmed with false. The texts and items are always kept.
         */
        @JvmStatic
        fun copyWith(base: SelectionState, value: Any?, option: Any?, detail: Any?, keep: Int): SelectionState =
            SelectionState(
                base.title,
                base.subtitle,
                base.description,
                base.type,
                base.note,
                if (keep and VALUE != 0) base.value else value,
                if (keep and SOURCE != 0) base.source else SelectionSource.UserSelected,
                if (keep and OPTION != 0) base.option else option,
                base.items,
                if (keep and ERROR != 0) base.error else null,
                if (keep and CONFIRMED != 0) base.confirmed else false,
                if (keep and DETAIL != 0) base.detail else detail
            )
    }
}
