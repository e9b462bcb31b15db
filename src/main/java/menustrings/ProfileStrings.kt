package menustrings

/**
 * Texts of the profile menu.
 */
interface ProfileStrings {
    fun personalInformation(): String
}
