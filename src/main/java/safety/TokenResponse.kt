package safety

/**
 * A safety service's answer; result holds the service-specific result object.
 */
class TokenResponse(@JvmField val result: Any?)
