/*
 * Holds an API version string together with a set of beta codes and joins them into one
 * semicolon-separated value.
 */
package app.stripe.model

data class ApiVersion private constructor(private val version: String, private val betaCodes: Set<String>) {

    constructor(betas: Set<String>) : this("2020-03-02", betas)

    fun joinCodes(): String {
        // The version always comes first, followed by the beta codes in set iteration order; e.g.
        // betas {a, b} give version;a;b, and an empty set gives the version alone.
        val list = listOf(version)
        val mapped = list + betaCodes.map { it }
        return mapped.joinToString(";")
    }

    companion object {
        val DEFAULT: ApiVersion = ApiVersion(emptySet())
    }
}
