/*
 * Holds the logger and scheduler shared by the detection checks, plus a helper that turns one
 * check provider into a Single ready to be combined with the other checks.
 */
package app.root2

import app.rx.ClientContext
import app.rx.Single2

import reactivecallback.SideEffectConsumer

import hooks.AssemblyHooks

import app.flow4.FlowProvider

import app.logging.Logger2

import schedulers.SchedulerSet

import singleops.SingleOperator

import app.ui5.MessageWriter

object DetectionSupport {
    @JvmField
    val LOGGER: Logger2 = Logger2.create(DetectionSupport::class.java)

    /**
     * A new-thread scheduler, used by RootCheckSupplier for three of its four emulator checks.
     */
    @JvmField
    val SCHEDULER: ClientContext = SchedulerSet.newThread

    /**
     * Wraps a single check in its result handling and, when a scheduler is given, runs it there.
     */
    @JvmStatic
    fun prepareSingle(c: FlowProvider, s: ClientContext?): Single2<*> {
        // The check's Single goes through a MessageWriter stage on the same provider and then a
        // side-effect stage; each stage passes through the assembly hooks. With a null scheduler,
        // subscribeOn is not applied.
        val check = c.runCheck()
        val writer = MessageWriter(c)
        val written = AssemblyHooks.onSingle(SingleOperator(check, writer, 1))
        val sideEffect = SideEffectConsumer(c, 24)
        var transformed: Single2<*> = AssemblyHooks.onSingle(SingleOperator(written, sideEffect, 3))
        if (s != null) {
            transformed = transformed.subscribeOn(s)!!
        }
        return transformed
    }
}
