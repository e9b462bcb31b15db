package app.wrapper

import Xh.f_2

/**
 * The shared do-nothing callbacks of the streams (the same instances as Xh.f_2): an error
 * consumer that reports an error nobody handles, an action that does nothing, and a consumer that
 * ignores its value.
 */
object StreamFunctions {
    @JvmField
    val ON_ERROR: f_2.MissingErrorConsumer = f_2.e

    @JvmField
    val EMPTY_ACTION: f_2.EmptyAction = f_2.c

    @JvmField
    val EMPTY_CONSUMER: f_2.EmptyConsumer = f_2.d
}
