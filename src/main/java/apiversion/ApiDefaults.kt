// The payment API version the client speaks by default, and the betas it asks for on top of it.
package apiversion

class ApiDefaults(val version: String, val betas: Set<String> = emptySet()) {
    /** The header value: the version, then each beta after a semicolon. */
    val code: String
        get() = (listOf(version) + betas).joinToString(";")

    companion object {
        @JvmField
        val DEFAULT = ApiDefaults("2020-03-02")
    }
}
