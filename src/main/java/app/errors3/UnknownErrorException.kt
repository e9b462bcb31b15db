package app.errors3

/** Raised for failures that are not API errors; [errorType] falls back to "unknown". */
class UnknownErrorException
/**
 * Private, so every instance has one of the two shapes below, never a request-id, and always
 * status DEFAULT_STATUS.
 */
private constructor(
  val kind: Kind,
  private val errorTypeValue: String? = null,
  message: String? = null,
  cause: Throwable? = null
) : ServiceRequestException(cause = cause, message = message) {

  /**
   * Creates an exception with the [Kind.HTTP_EXCEPTION] type.
   * @param message the error message
   * @param errorType the failing response error type
   */
  internal constructor(
    message: String?,
    errorType: String?
  ) : this(kind = Kind.HTTP_EXCEPTION, errorTypeValue = errorType, message = message)

  /**
   * Creates an exception with the [Kind.SDK_EXCEPTION] type.
   * @param errorType the type of error associated to the cause
   * @param cause the cause of this exception, whose message becomes this exception's message
   */
  internal constructor(
    errorType: String?,
    cause: Throwable
  ) : this(
    kind = Kind.SDK_EXCEPTION,
    errorTypeValue = errorType,
    message = cause.message,
    cause = cause
  )

  // A null error type from either constructor reads as "unknown".
  override val errorType: String
    get() = errorTypeValue ?: "unknown"

  /** Types of [UnknownErrorException] that can be encountered. */
  enum class Kind {
    SDK_EXCEPTION,
    HTTP_EXCEPTION
  }
}
