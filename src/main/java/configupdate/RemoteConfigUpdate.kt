package configupdate

/** A real-time update of the remote config: the keys whose values changed on the server. */
class RemoteConfigUpdate(@JvmField val values: Set<String>)
