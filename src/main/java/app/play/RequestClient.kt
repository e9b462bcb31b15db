package app.play

import com.google.android.gms.common.api.internal.l

/** A Play-services client that sends a queued call, given by its listener key, with a method code. */
interface RequestClient {
    fun send(call: l, methodKey: Int)
}
