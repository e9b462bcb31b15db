package rootstatus

import value.ValueHolder

/** Whether the device was found rooted; stored under its name in preferences. */
enum class RootStatus : ValueHolder {
    YES,
    NO;

    override fun getValue(): String = name
}
