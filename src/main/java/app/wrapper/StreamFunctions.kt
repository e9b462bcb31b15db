package app.wrapper

import Xh.f_2
import app.functional.ValueMapper

/**
 * The shared do-nothing callbacks of the streams (the same instances as Xh.f_2): an error
 * consumer that reports an error nobody handles, an action that does nothing, and a consumer that
 * ignores its value. Made with a kind it is one of the streams' mappers: 21 is the phone screen's
 * country button clicks (screen/flow/ScreenFlow.kt), which go on as they are.
 */
class StreamFunctions(@JvmField val kind: Int) : ValueMapper<Any?, Any?> {
    override fun apply(source: Any?): Any? = when (kind) {
        21 -> source
        else -> source
    }

    companion object {
        @JvmField
        val ON_ERROR: f_2.MissingErrorConsumer = f_2.e

        @JvmField
        val EMPTY_ACTION: f_2.EmptyAction = f_2.c

        @JvmField
        val EMPTY_CONSUMER: f_2.EmptyConsumer = f_2.d
    }
}
