package app.payment6

/**
 * A setup intent's client secret, parsed: [a] is the whole secret, [b] the setup intent id before
 * "_secret_" ("seti_123_secret_abc" gives "seti_123").
 */
class H0_2(value: String) {
    @JvmField
    val a: String = value.trim()

    @JvmField
    val b: String

    init {
        val marker = a.indexOf("_secret")
        require(marker > 0 && PATTERN.matches(a)) { "Invalid Setup Intent client secret: $value" }
        b = a.substring(0, marker)
    }

    override fun toString(): String = "SetupIntentClientSecret(id=$b)"

    private companion object {
        val PATTERN = Regex("^seti_[^_]+_secret_[^_]+$")
    }
}
