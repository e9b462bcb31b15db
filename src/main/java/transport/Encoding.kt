package transport

/**
 * The encoding a transport payload is written in, by name (for example "json" or "proto").
 */
data class Encoding(val name: String) {
    override fun toString(): String = "Encoding{name=\"$name\"}"
}
