// Keeps the last answer of the "required but nullable element" check of a serial descriptor.
package app.serialization.json

class OptionalFlagHolder {
    @JvmField
    var flag: Boolean = false
}
