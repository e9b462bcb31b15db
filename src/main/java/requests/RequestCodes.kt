package requests

import java.util.concurrent.atomic.AtomicInteger

/** Hands out distinct request codes that fit in the lower 16 bits Android allows for them. */
object RequestCodes {
    private val counter = AtomicInteger(1)

    /** The next code, from 1 up, wrapping within 0..0xFFFF. */
    @JvmStatic
    fun next(): Int = counter.getAndIncrement() and 0xFFFF
}
