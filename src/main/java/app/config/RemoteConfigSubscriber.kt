/*
 * Holds a remote config client and exposes its lookup under several field names, all of them the
 * same context object. toggleListener registers or removes a single update listener on the
 * client's update handler, depending on listening. The handler's DelegateHandler is the path by
 * which toggleListener and ConfigStateMapper reach the RemoteConfigClient. Set listening before
 * calling toggleListener; repeated calls while a registration is held change nothing.
 */
package app.config

import app.accounts.ConfigRegistration
import app.core3.ConfigListener
import app.core3.DelegateHandler
import app.core3.TraceFactory
import app.payment4.TypedHolder
import app.rx.Single
import callbacks.UpdateCallback
import events.ConfigUpdated
import kh.ErrorHandler
import java.util.LinkedHashSet
import registration.ListenerRegistration
import remote.RemoteConfigClient
import app.subjects.EventSubject

class RemoteConfigSubscriber(
        config: TypedHolder,
        traceFactory: TraceFactory
) : ContextHolder(CallbackDispatcher(config)) {
    @JvmField val listeners = EventSubject<ConfigUpdated>()
    /** Ticks once per fetched config change set (TaggedDispatcher.onSuccess2); RemoteConfigSupplier waits on and streams it. */
    @JvmField val updates = EventSubject<Any>()
    /** The config lookup (ContextHolder.context: getString, resolve), under the names the trackers, plugins and throttler read it by. */
    @JvmField val remoteConfig: CallbackDispatcher = context
    @JvmField val resolver: CallbackDispatcher = context
    @JvmField val configStore: CallbackDispatcher = context

    /**
     * Read by toggleListener to choose between registering and unregistering.
     */
    @JvmField var listening: Boolean = false
    @JvmField var stateSubject: app.rx.Completion? = null
    /**
     * Set after a successful registration and cleared on unregister; its handle leads back to the
     * update handler and the registration to remove.
     */
    var listenerRegistration: ErrorHandler? = null

    /**
     * Kind 12 falls to getString's default branch; primary wraps config in a DelegateHandler, and
     * secondary holds the trace factory.
     */
    @JvmField val handler = CallbackDispatcher(12, DelegateHandler(config), traceFactory)
    @JvmField var hasPending = false
    /** Set when a refresh was due while one was pending (RemoteConfigSupplier). */
    @JvmField var refreshSkipped = false
    @JvmField var disabled = false
    @JvmField var tracked = false

    // Registers for config updates while listening and removes the registration otherwise.
    fun toggleListener() {
        if (listening) {
            // An existing registration or the disabled flag makes the call a no-op, so repeated
            // calls never add a second listener.
            if (listenerRegistration != null || disabled) {
                return
            }

            val callback = UpdateCallback(this, 4)
            val config = (handler.primary as DelegateHandler).delegate as TypedHolder
            val listener = ConfigListener(callback)
            val client = config.target as RemoteConfigClient
            val registration = ConfigRegistration(client, listener)
            val updateHandler = client.updateHandler
            // Locks the update handler, the same monitor flushPending synchronizes on, so adding
            // and flushing happen as one step. The lock is reentrant, so the nested flushPending
            // call does not block.
            val handle = synchronized(updateHandler) {
                (updateHandler.primary as LinkedHashSet<Any>).add(registration)
                updateHandler.flushPending()
                ListenerRegistration(5, updateHandler, registration)
            }

            listenerRegistration = ErrorHandler(handle)
        } else {
            // Removal takes the same lock as registration; with no registration held, nothing is
            // removed.
            listenerRegistration?.let {
                val handle = it.registration as ListenerRegistration
                val updateHandler = handle.handler as CallbackDispatcher
                val listener = handle.listener as ConfigRegistration
                synchronized(updateHandler) {
                    (updateHandler.primary as LinkedHashSet<*>).remove(listener)
                }
            }

            // Cleared so that the next call with listening set registers again.
            listenerRegistration = null
        }
    }
}
