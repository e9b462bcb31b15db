package app.payment6

/** The kinds of error a setup intent reports, under the codes the payment server sends. */
enum class SetupErrorType(@JvmField val code: String) {
    ApiConnectionError("api_connection_error"),
    ApiError("api_error"),
    AuthenticationError("authentication_error"),
    CardError("card_error"),
    IdempotencyError("idempotency_error"),
    InvalidRequestError("invalid_request_error"),
    RateLimitError("rate_limit_error");

    companion object {
        @JvmField
        val all: List<SetupErrorType> = values().toList()

        @JvmStatic
        fun fromCode(code: String?): SetupErrorType? = all.firstOrNull { it.code == code }
    }
}
