package menu

/**
 * The rows of the profile menu, in display order.
 */
enum class ProfileSection {
    PERSONAL_INFORMATION,
    MY_DOCUMENTS,
}
