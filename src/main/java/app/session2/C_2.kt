package app.session2

/**
 * The encoder of session events, as the quality backend takes them: [i] gives an event's JSON
 * text (SessionEvent.toJson).
 */
class C_2 private constructor() {
    fun i(event: Any?): String = (event as SessionEvent).toJson().toString()

    companion object {
        /** The one encoder. */
        @JvmField
        val b = C_2()
    }
}
