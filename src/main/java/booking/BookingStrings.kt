package booking

/** The booking texts a localized strings set gives: the invitation message shared with friends. */
interface BookingStrings {
    /** The invitation: the code, the discount and the brand in the language's order, ending with the link. */
    fun buildInviteMessage(inviteCode: String?, discount: String?, brand: String?, downloadLink: String?): String
}
