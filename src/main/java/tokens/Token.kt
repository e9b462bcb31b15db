// An opaque token; its text form is the token's value.
package tokens

class Token(val value: String) {
    override fun equals(other: Any?): Boolean = other is Token && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value
}
