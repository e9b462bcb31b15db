package di

import logging.CrashEventSender
import platform.PlatformComponents
import java.util.function.Supplier

/**
 * The platform part of the app component: the platform components and the services made from
 * them on first use.
 */
class PlatformGraph(@JvmField val platformComponents: PlatformComponents) {
    private val sender by lazy { CrashEventSender() }

    @JvmField
    val crashEventSender: Supplier<Any> = Supplier { sender }
}
