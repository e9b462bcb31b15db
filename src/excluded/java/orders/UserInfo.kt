package orders

/** The signed-in user's account name and phone number, as the profile gives them. */
class UserInfo(
    val account: String?,
    val phoneNumber: String?
)
