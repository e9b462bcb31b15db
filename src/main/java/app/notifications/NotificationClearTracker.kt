/*
 * Keeps a map from notification tag to a time in milliseconds, stored in preferences and mirrored
 * in memory, and cancels notifications by tag. onDetach loads the map, keeps the processor's main
 * handler, runs cleanupTask once and subscribes three observers to the dispatcher. onAttach undoes
 * this: it prunes the map, writes it back and drops it. dismiss and the static markShown both
 * stamp a tag in preferences, but dismiss also touches the in-memory map, so it may only run
 * between onDetach and onAttach.
 */
package app.notifications

import app.tasks.CleanupTask
import app.disposables.Disposables
import app.wallet.handlers.CallbackAction
import app.observers.CallbackObserver
import app.errors.ErrorConsumer
import app.flow.FlowUtils
import app.operators.SubjectSource
import app.operators.SubjectSource as FilteredStream
import app.system.NotificationSystem
import android.content.Context
import app.dispatch2.PairMapper
import app.events3.Listener
import app.map.overlay.ConditionPredicate
import app.notification.NotificationHelper
import app.phone2.PreferencesStore
import app.processor.Processor
import app.util2.PermanentStorageUtils
import app.wrapper.Schedulers
import com.lanviren.taxi.passenger.application.PassengerApp
import app.os.MainHandler
import java.util.HashMap

open class NotificationClearTracker(app: PassengerApp): Listener {
    override fun onAttach(processor: Processor) {
        disposables.clear()

        // This !! and those below need onDetach to have run first; otherwise they throw
        // NullPointerException.
        processorHandle!!.removeCallbacks(cleanupTask)
        processorHandle = null

        // Pruning comes before the write, so only entries the predicate keeps reach preferences.
        // The map is then emptied and nulled, and dismiss throws until onDetach loads it again.
        clearedNotifications!!.entries.removeIf(ConditionPredicate(7))
        PermanentStorageUtils.putStringsMap(prefs, CLEARED_NOTIFICATIONS, clearedNotifications!!)
        clearedNotifications!!.clear()
        clearedNotifications = null
    }

    override fun onDetach(processor: Processor) {
        // Reloads whatever onAttach, dismiss or markShown last persisted.
        clearedNotifications = PermanentStorageUtils.getStringsMap2(prefs, CLEARED_NOTIFICATIONS, PairMapper(21)) as HashMap<String, Long>?

        processorHandle = processor.mainHandler
        cleanupTask.run()

        val dispatcher = processor.dispatcher
        val sessionObserver = CallbackObserver(CallbackAction(this, 7), Schedulers.main)
        dispatcher.sessionSubject.subscribe(sessionObserver)
        // The session stream is observed twice: once directly, and once through FilteredStream
        // with OrderFilter, wrapped by FlowUtils.
        val filteredSession = FlowUtils.wrap(FilteredStream(dispatcher.sessionSubject, OrderFilter, 5))
        val filteredObserver = CallbackObserver(ErrorConsumer(this, 6), Schedulers.main)
        filteredSession.subscribe(filteredObserver)
        val pendingObserver = CallbackObserver(OrderFilter, Schedulers.main)
        dispatcher.pendingSubject2.subscribe(pendingObserver)
        // All three observers are collected here so that one clear() in onAttach releases them
        // together.
        disposables.addAll(
            sessionObserver,
            filteredObserver,
            pendingObserver,
        )
    }

    fun dismiss(tag: String) {
        val now = System.currentTimeMillis()
        // Reading the stored map afresh, not writing the in-memory copy, keeps entries that
        // markShown stored after onDetach loaded that copy.
        val stored = PermanentStorageUtils.getStringsMap2(prefs, CLEARED_NOTIFICATIONS, PairMapper(21))
        stored[tag] = now
        PermanentStorageUtils.putStringsMap(prefs, CLEARED_NOTIFICATIONS, stored)
        clearedNotifications!![tag] = now

        val logger = NotificationHelper.logger
        // cancel gets this tag with id 0.
        NotificationSystem(context).manager.cancel(tag, 0)
    }

    val context: Context = app
    val disposables = Disposables(0)
    /**
     * Property initializers run in declaration order, so context must stay above prefs, which is
     * built from it.
     */
    val prefs: PreferencesStore = PreferencesStore(context)
    var processorHandle: MainHandler? = null
    var clearedNotifications: HashMap<String, Long>? = null
    val cleanupTask = CleanupTask(this, 3)

    companion object {
        private const val CLEARED_NOTIFICATIONS = "cleared_notifications"

        /** Records the tag with the current time in the stored map when no tracker is in memory (NotificationHelper). */
        @JvmStatic
        fun markShown(context: Context, tag: String) {
            val prefs = PreferencesStore(context)
            val stored = PermanentStorageUtils.getStringsMap2(prefs, CLEARED_NOTIFICATIONS, PairMapper(21))
            stored[tag] = System.currentTimeMillis()
            PermanentStorageUtils.putStringsMap(prefs, CLEARED_NOTIFICATIONS, stored)
        }
    }
}
