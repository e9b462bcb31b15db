// The constants of one enum class as a read-only list, in declaration order.
package app.enums

interface ValueEntries : List<Enum<*>>
