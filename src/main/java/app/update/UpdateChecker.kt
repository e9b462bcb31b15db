/*
 * Builds a reactive update-check chain. It filters the foreground-activity stream with a shared
 * predicate, then runs the stream through further operators and adapter steps. Those steps receive
 * the foreground waiter, the update priority, this checker and the redirect type, and the final
 * stream is returned.
 */
package app.update

import Sh.t_2
import app.core3.PlatformServiceFactory
import app.diff.DualHolder
import app.dispatch9.ListenerAdapter
import app.inapp.EventAdapter
import app.inapp.ResultMapper
import app.payment4.DispatchAdapter
import app.phone2.ForegroundActivityWaiter
import app.phone2.PhoneNumberUtils

internal class UpdateChecker(private val activityProvider: PlatformServiceFactory) {

    val logger = b9.a_2.g(UpdateChecker::class.java)

    fun checkUpdate(updateType: UpdatePriority, redirectType: String?): t_2 {
        // The provider must return a ForegroundActivityWaiter, or the cast throws before any
        // stream is built.
        return (activityProvider.get() as ForegroundActivityWaiter).run {
            foregroundActivityObservable
                .filter(PhoneNumberUtils.resultActivityFilter)
                .j(PhoneNumberUtils.resultActivityGetter)
                .q()
                .flatMap(DualHolder(this, updateType))
                .map(ResultMapper(21))
                .flatMap(ListenerAdapter(updateType, 22))
                .map(ListenerAdapter(this@UpdateChecker, 23))
                .flatMap(DispatchAdapter(23, this, redirectType))
                .map(EventAdapter(21))
        }
    }
}
