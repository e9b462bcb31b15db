// Builds the API version header value for a set of betas on top of the default version.
package apiversion

class ApiHeaderBuilder(private val betas: Set<String>) {
    /** The default version, then each beta after a semicolon. */
    fun build(): String = ApiDefaults(ApiDefaults.DEFAULT.version, betas).code
}
