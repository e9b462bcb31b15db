package social

import android.net.Uri

/**
 * The signed-in social account's public profile: its id, name parts, full name, profile link and
 * picture.
 */
data class UserProfile(
    val id: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val name: String?,
    val linkUri: Uri?,
    val pictureUri: Uri?,
)
