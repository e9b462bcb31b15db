package configerrors

/**
 * The rollouts metadata of a remote config could not be parsed.
 */
class RolloutParseException(message: String, cause: Throwable?) : Exception(message, cause)
