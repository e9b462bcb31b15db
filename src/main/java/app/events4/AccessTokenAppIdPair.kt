package app.events4

import java.io.Serializable

/**
 * The key app events are grouped under: the access token they were logged with (null when signed
 * out) and the app id; two pairs with the same values are the same key.
 */
data class AccessTokenAppIdPair(
    @JvmField val accessTokenString: String?,
    @JvmField val applicationId: String,
) : Serializable
