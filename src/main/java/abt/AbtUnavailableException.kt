package abt

/**
 * The A/B testing service cannot be reached (its analytics connector is missing), so
 * experiments can be neither read nor set.
 */
class AbtUnavailableException(message: String) : Exception(message)
