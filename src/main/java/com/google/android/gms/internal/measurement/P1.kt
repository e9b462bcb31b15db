package com.google.android.gms.internal.measurement

import app.throttle.ThrottleConfig
import timing.throttle.FixedDelayThrottle
import timing.throttle.SortedSlotThrottle
import timing.throttle.Throttle

/**
 * The project's small holder under a shortened name: a kind with two values (b, c), and, when built
 * from a throttle config, the rate limiter that paces picks (e = now, o = one pick made, f = wait).
 */
class P1(
    /** What the two values are: 0 a rate limiter, 1 the one-sided parts of two sets, 4 the session's analytics pair. */
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) {
    /** The limits the picks are held to; empty unless built from a throttle config. */
    private val throttles = ArrayList<Throttle>()

    /**
     * Kind 5 (b is the embedded configs): the endpoint scheme of one server entry of the remote
     * config, or null when the entry has none (ServerUrlParser drops those).
     */
    fun i(entry: json.JsonObject?): remote.schemes.ServerEndpointResolveScheme? =
        (b as app.embedded.EmbeddedConfigs).parseServerEntry(entry)

    /** Count of picks reported, used as each pick's id. */
    private var picks = 0L

    /**
     * A rate limiter from the config: the base delay holds off the first pick, and the scheme allows
     * at most its limit of picks in each interval. [source] is kept as the second value.
     */
    constructor(config: ThrottleConfig?, source: Any?) : this(0, config, source) {
        if (config != null) {
            if (config.baseDelay > 0L) {
                val start = FixedDelayThrottle()
                start.delayMillis = config.baseDelay
                throttles.add(start)
            }
            val scheme = config.scheme
            if (scheme != null) {
                throttles.add(SortedSlotThrottle(scheme.interval, scheme.limitPerInterval))
            }
        }
    }

    /** The time the limiter counts in: the wall clock, in milliseconds. */
    fun e(): Long = System.currentTimeMillis()

    /** Records one pick made at [time], so it counts against every limit. */
    fun o(time: Long) {
        val id = picks++
        for (throttle in throttles) {
            throttle.onSent(time, id)
        }
    }

    /**
     * How long to wait before the next pick: 0 to go on now, a positive wait in milliseconds, or a
     * negative value when no wait can be computed yet. The longest wait of all the limits wins.
     */
    fun f(): Long {
        val now = e()
        var delay = 0L
        for (throttle in throttles) {
            val wait = throttle.getDelay(now)
            if (wait < 0L) {
                return -1L
            }
            if (wait > delay) {
                delay = wait
            }
        }
        return delay
    }

    /** Lets one caller at a time through [h]. */
    private val gate = kotlinx.coroutines.sync.Semaphore(1)

    /**
     * Takes one pick through the limiter, one caller at a time: suspends while [f] asks for a wait
     * (a short pause when no wait can be computed yet), records the pick, and gives [value] back.
     */
    suspend fun h(value: Any?): Any? {
        gate.acquire()
        try {
            while (true) {
                val wait = f()
                if (wait == 0L) {
                    break
                }
                kotlinx.coroutines.delay(if (wait > 0L) wait else 100L)
            }
            o(e())
        } finally {
            gate.release()
        }
        return value
    }
}
