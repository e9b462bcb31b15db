package safetyimpl

/**
 * The result of a reCAPTCHA check; tokenResult is absent when the check gave no token.
 */
class RecaptchaResult(@JvmField val tokenResult: TokenResult?) {
    /** The token the check produced (null or blank when there was none). */
    class TokenResult(@JvmField val token: String?)
}
