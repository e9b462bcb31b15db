package messages

/**
 * Texts about discounts, invitations and ordering, in the language of the set that gives them.
 */
interface MessageProvider {
    fun getDiscountMessage(discountAmount: String, pluralCategory: String?): String

    fun foodLabel(): String

    fun inviteFriendsMessage(coupon: String): String

    val orderNowLabel: String
}
