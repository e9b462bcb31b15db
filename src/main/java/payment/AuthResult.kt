package payment

import results.ParseResult

/**
 * The server's answer to a 3DS2 authentication: the ARes of the card's issuer or the error it
 * gave, with the redirect page to fall back to and the challenge request (creq) when one follows.
 */
data class AuthResult(
    @JvmField val id: String,
    @JvmField val ares: AuthResponse?,
    @JvmField val created: Long,
    @JvmField val source: String,
    @JvmField val state: String?,
    @JvmField val liveMode: Boolean,
    @JvmField val error: AuthError?,
    @JvmField val fallbackRedirectUrl: String?,
    @JvmField val creq: String?,
) : ParseResult
