package country

/** A country the user can pick in a country field: its ISO code and its name, which the list shows. */
class CountryOption(@JvmField val code: String, @JvmField val name: String) {
    override fun toString(): String = name

    override fun equals(other: Any?): Boolean = other is CountryOption && other.code == code

    override fun hashCode(): Int = code.hashCode()
}
