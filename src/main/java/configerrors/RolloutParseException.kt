package configerrors

import app.remoteconfig.PublishException

/**
 * The rollouts metadata of a remote config could not be parsed.
 */
class RolloutParseException(message: String, cause: Throwable?) : PublishException(message, cause)
