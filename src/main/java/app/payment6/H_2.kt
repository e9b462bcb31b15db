package app.payment6

/**
 * A payment or setup intent's client secret, parsed: [a] is the whole secret, [b] the intent id
 * before "_secret_" ("pi_123_secret_abc" gives "pi_123").
 */
class H_2(value: String) {
    @JvmField
    val a: String = value.trim()

    @JvmField
    val b: String

    init {
        val marker = a.indexOf("_secret")
        require(marker > 0 && PATTERN.matches(a)) { "Invalid client secret: $value" }
        b = a.substring(0, marker)
    }

    override fun toString(): String = "ClientSecret(id=$b)"

    private companion object {
        val PATTERN = Regex("^[a-z]+_[^_]+_secret_[^_]+$")
    }
}
