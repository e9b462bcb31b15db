/*
 * Packs many small deferred actions into one runnable. The integer type picks a branch, obj is the
 * object that branch works on and arg is its payload, and run() casts both to the types the branch
 * expects. Most branches register or remove entries in keyed stores, push values into subjects, or
 * clear a view's pending action and then run it. Others release tracked handles, fail payment
 * requests, rebuild launcher shortcuts from saved places, drop socket observers or show a short
 * error code. If obj or arg has the wrong runtime type, the cast throws ClassCastException when
 * the task runs.
 */
package app.tasks

import android.content.Context

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import app.phone2.PreferencesStore
import app.phone2.PreferencesStore as NotificationPreferences
import errors.ErrorDisplay
import events.EventObserver
import app.functional.ThrowingRunnable
import handles.Handle
import handleutil.HandleSet
import handleutil.Handles
import handleutil.ReleasedHandle
import images.ImageDataProvider
import labels.PlaceLabelFormatter
import members.MemberList
import members.MemberSync
import app.messages.EntityId
import model.Member
import app.cache.Snapshot
import app.navigation.NavigationInfo
import nestedlisteners.NestedListener
import observation.ObserverRegistry
import panels.ControlPanel
import params.ListenerParams
import payments.PaymentAccountRequest
import places.suggest.SavedPlace
import preferences.readMap
import app.emit.ResultCallback
import scheduling.ScheduledHandle
import shortcuthelper.ShortcutsHelper
import shortcuts.ShortcutsUpdater
import shortcutstore.ShortcutsRepository
import snapshots.SnapshotHolder
import socket.SocketClientManager
import storedcallbacks.StoredCallback
import storedhandlers.StoredHandler
import storedlisteners.StoredListener
import storedobservers.StoredObserver
import storedsubscribers.StoredSubscriber
import app.rx.CompletionObserver
import text.TextHelpers
import tracking.TrackedHandle
import views.DetailView
import views.MainView
import views.OverlayView
import android.content.Intent

/**
 * All three inputs are read-only, so each run of one instance takes the same branch on the same
 * objects; type 24 runs a second instance after its own step.
 */
class TaskRunner2(val type: Int, val obj: Any?, val arg: Any?) : ThrowingRunnable {

    override fun run() {
        // Any type outside 0 to 28 falls to the else branch, which expects an ErrorDisplay obj and
        // a Throwable arg.
        when (type) {

            // Keys the listener by its params' scopeId, so registering a second listener with the
            // same scopeId replaces the first.
            0 -> (obj as ListenerStore).listeners.put(
                ((arg as StoredListener).params as ListenerParams).scopeId,
                arg)

            1 -> {
                val store = obj as ListenerStore
                val id = arg as EntityId
                // Drops the entry whose key equals the id; an id that was never registered leaves
                // the map unchanged.
                store.listeners.entries.removeIf {
                    it.key == id
                }
            }

            // Same keyed registration as type 0, applied to callbacks.
            2 -> (obj as CallbackStore).callbacks.put(
                ((arg as StoredCallback).params as ListenerParams).scopeId,
                arg)

            3 -> {
                val store = obj as CallbackStore
                val id = arg as EntityId
                store.callbacks.entries.removeIf {
                    it.key == id
                }
            }

            // Same keyed registration as type 0, applied to handlers.
            4 -> (obj as HandlerStore).handlers.put(
                ((arg as StoredHandler).params as ListenerParams).scopeId,
                arg)

            5 -> {
                val store = obj as HandlerStore
                val id = arg as EntityId
                store.handlers.entries.removeIf {
                    it.key == id
                }
            }

            // Pushes the flag to whoever subscribes to updates.
            6 -> (obj as FlagPublisher).updates.onNext(
                arg as Boolean)

            // Keeps nested listeners two levels deep. The outer map is keyed by scopeId and gets
            // an empty inner HashMap the first time a scope appears; the inner map is keyed by
            // itemId. Two listeners with the same scope and item replace each other, and different
            // items under one scope are all kept.
            7 -> (obj as NestedListenerStore).listeners.computeIfAbsent(((arg as NestedListener).params as ListenerParams).scopeId) {
                HashMap()}
                .put((arg.params as ListenerParams).itemId, arg)

            8 -> {
                val store = obj as NestedListenerStore
                val id = arg as EntityId
                // Removes the scope's whole inner map, so every item listener registered under
                // that scope goes at once.
                store.listeners.entries.removeIf {
                    it.key == id
                }
            }

            // Same keyed registration as type 0, applied to observers.
            9 -> (obj as ObserverStore).observers.put(
                ((arg as StoredObserver).params as ListenerParams).scopeId,
                arg)

            10 -> {
                val store = obj as ObserverStore
                val id = arg as EntityId
                store.observers.entries.removeIf {
                    it.key == id
                }
            }

            11 -> {
                // The wallet cache (ChatSubjectHolder) takes the server's wallet update (UpdateWallet) as the
                // wallet the screens read (PaymentMethodInfo: wallet id, merchant, merchant name, balances).
                val store = obj as ChatSubjectHolder
                val k = arg as app.api2.UpdateWallet
                val chatId: EntityId = k.walletId
                val label = k.merchantName
                val entries = k.balance
                @Suppress("UNCHECKED_CAST")
                val m = store.index as MutableMap<Any?, Any?>
                // Looks the wallet up by walletId. An unknown id adds a new wallet, and a known id
                // edits the existing one in place.
                var s = m[chatId] as payment4.PaymentMethodInfo?
                // The first update for a wallet creates it, and its merchant is only taken then;
                // later updates change the label and balances only.
                if (s == null) {
                    s = payment4.PaymentMethodInfo(chatId, k.merchantId, label, entries)
                    m[chatId] = s

                } else {
                    s.label = label
                    // A null balance on a later update clears the tags to an empty list, while a
                    // null balance on the first update goes to the constructor unchanged.
                    s.tags = entries ?: Collections.emptyList<Any?>()
                }
                // All wallets are published after every update, not just the changed one.
                store.subject.onNext(ArrayList(m.values))
            }

            12 -> {
                val store = obj as SubscriberStore
                val id = arg as EntityId
                // Calls dispatch once per stored subscriber with the same id; with no subscribers,
                // nothing is dispatched.
                store.subscribers.forEach { _, subscriber ->
                    store.dispatch(subscriber, id)
                }
            }

            // Registers a subscriber under its scopeId, replacing any earlier one with that
            // scopeId; type 12 then reaches it.
            13 -> (obj as SubscriberStore).subscribers.put(
                ((arg as StoredSubscriber).params as ListenerParams).scopeId,
                arg)

            14 -> {
                val view = obj as MainView
                val action = arg as Runnable
                // Clears pendingAction before running the action, so a new pending action that the
                // action sets on the same view is kept rather than wiped afterwards.
                view.pendingAction = null
                action.run()
            }

            15 -> {
                val view = obj as DetailView
                val action = arg as Runnable
                // Same clear-then-run order as type 14.
                view.pendingAction = null
                action.run()
            }

            16 -> {
                val view = obj as OverlayView
                val action = arg as Runnable
                // Same clear-then-run order as type 14.
                view.pendingAction = null
                action.run()
            }

            // Replaces the held snapshot; a null arg leaves the holder empty.
            17 -> (obj as SnapshotHolder).snapshot = (arg as Snapshot?)

            18 -> (obj as ObserverRegistry).observers.remove(arg as EventObserver?)

            19 -> {
                val panel = obj as ControlPanel
                val action = arg as Runnable
                // Same clear-then-run order as type 14.
                panel.pendingAction = null
                action.run()
            }
            // Removes the member; a member that is not present leaves the list unchanged.
            20 -> (obj as MemberList).members.remove(arg as Member?)

            21 -> {
                val memberSync = obj as MemberSync
                (arg as HandleSet).clear()
                // Refreshes only after the handle set has been emptied, so the refresh sees none
                // of the earlier handles in it.
                memberSync.refresh()
            }

            22 -> {
                val request = obj as PaymentAccountRequest
                // This branch always fails the request's callback, and the gateway ids (possibly
                // null) appear only in the error message.
                val gatewayIds = arg as List<*>?
                request.callback.onError(
                    IllegalStateException("Add payment account infos is empty for paymentGatewayIds: $gatewayIds")
                )
            }

            23 -> {
                val trackedHandle = obj as TrackedHandle
                val reference = arg as AtomicReference<Any?>
                // Mark the slot as released and hand the previous handle back to the tracker
                val released = ReleasedHandle.INSTANCE
                // getAndSet swaps atomically, so only one run gets the real handle back and
                // removes it from the tracker. Any later run reads the released marker and removes
                // nothing.
                val oldState = reference.getAndSet(released) as Handle?
                if (oldState != null && oldState !== released) {
                    trackedHandle.tracker.remove(oldState)
                }
            }

            24 -> {
                val handle = obj as ScheduledHandle
                val next = arg as TaskRunner2
                // Releases the scheduled handle first, then runs the chained task; an exception
                // from next propagates out of this run.
                Handles.release(handle)
                next.run()
            }

            25 -> {
                val done = obj as AtomicBoolean
                val observer = arg as CompletionObserver
                // The flag is only read here, never set, so each run made while done is false
                // completes the observer again.
                if (!done.get()) {
                    observer.onComplete()
                }
            }
            26 -> {
                val context = obj as Context
                val notificationId = arg as String?
                val shownNotificationMap = NotificationPreferences(context).readMap(
                "cleared_notifications"
            ) { value -> value.toLong() }
                // Stored values are parsed as Long millisecond timestamps keyed by notification
                // id; an id missing from the map lets the branch finish with no effect.
                val canceledNotificationTimestamp = shownNotificationMap[notificationId]
                if (canceledNotificationTimestamp != null) {
                    // Reports the age in whole seconds. For example, a timestamp 90,500 ms before
                    // now gives 90, because the division by 1000 truncates.
                    throw RuntimeException("Received already cancelled notification. It was canceled ${(System.currentTimeMillis() - canceledNotificationTimestamp) / 1000L} seconds ago")
                }
            }

            27 -> {
                val cd = obj as ShortcutsUpdater
                val shouldAppendShortcuts = arg as List<SavedPlace>?
                val iconData = (cd.imageProvider as ImageDataProvider).get("IC_LAUNCHER")
                val dynamicShortcutsCompat = (cd.repository as ShortcutsRepository)
                // Removes every existing dynamic shortcut through the repository before adding new
                // ones, so afterwards only the places pushed in this run remain.
                ShortcutManagerCompat.getDynamicShortcuts(
                    (dynamicShortcutsCompat.shortcutsHelper as ShortcutsHelper).context
                ).map { shortcut -> shortcut.id }
                    .stream()
                    .filter(Objects::nonNull)
                    .forEach(dynamicShortcutsCompat::removeShortcut)
                var dynamicShortcuts = 0
                // A null list is treated as empty, which leaves no dynamic shortcuts at all.
                for (sci in shouldAppendShortcuts ?: emptyList<SavedPlace>()) {
                    // Stops after five pushed shortcuts. Excluded places and places with a blank
                    // label are skipped without counting, so with seven places where the second is
                    // excluded, places 1 and 3 to 6 get ranks 0 to 4 and place 7 is left out.
                    if (dynamicShortcuts == 5) break
                    val appendShortcut = sci.excluded
                    val shortcutId = sci.id
                    if (appendShortcut) continue
                    val label = (cd.labelFormatter as PlaceLabelFormatter).format(sci)
                    if (!TextHelpers.hasText(label)) continue
                    val extras: MutableMap<String, String?> = HashMap()
                    // These extras are copied onto the launch intent below and carry the saved
                    // place id as text.
                    extras["NAVIGATION_INFO_TYPE"] = "ORDER_TO_SAVED_PLACE_TYPE"
                    extras["ORDER_TO_SAVED_PLACE_ID_KEY"] = shortcutId.toString()
                    val navInfo = NavigationInfo(extras)
                    val shortcutFlags = shortcutId.toString()
                    // Post-increment gives this shortcut the count before it, so ranks run 0, 1, 2
                    // in push order.
                    val shortcutExtras: Int = dynamicShortcuts++
                    val shortcutWrapper =
                        dynamicShortcutsCompat.shortcutsHelper
                    // Each shortcut id is PREFIX_SAVED_PLACE_ followed by the place id, so one
                    // place always maps to the same shortcut id.
                    val s = "PREFIX_SAVED_PLACE_$shortcutFlags"
                    val ctx = shortcutWrapper.context
                    // Targets the app's own launch intent; if the package has none, the branch
                    // throws and the remaining places are not pushed.
                    val shortcutLaunchIntentKey = ctx.packageManager.getLaunchIntentForPackage(
                        ctx.packageName
                    ) ?: throw Throwable("Can't get launch intent")
                    // Sets the MAIN action and LAUNCHER category and adds FLAG_ACTIVITY_CLEAR_TOP
                    // on top of what the launch intent already carries.
                    shortcutLaunchIntentKey.setAction("android.intent.action.MAIN")
                    shortcutLaunchIntentKey.addCategory("android.intent.category.LAUNCHER")
                    shortcutLaunchIntentKey.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val shortcutLaunchIntentValue: Set<Map.Entry<*, *>> =
                        navInfo.parameters.entries
                    val iterator: Iterator<*> = shortcutLaunchIntentValue.iterator()
                    // Copies each navigation parameter onto the intent as a String extra.
                    while (iterator.hasNext()) {
                            val entry = iterator.next() as Map.Entry<*, *>
                        shortcutLaunchIntentKey.putExtra(
                            entry.key as String?,
                            entry.value as String?
                        )
                    }
                val icon: IconCompat? = if (iconData == null) {
                    shortcutWrapper.logger.warn("Provided image data is not instance of AndroidResourceImageData.")
                    null
                } else {
                    val shortcutExtrasKey = iconData.resourceId
                    IconCompat.createWithResource(
                        ctx.resources,
                        ctx.packageName,
                        shortcutExtrasKey
                    )
                }
                    // Builds the shortcut from the label, the optional icon, the rank and the
                    // single launch intent; pushDynamicShortcut then adds it, or updates it by id.
                    val dynamicShortcutsDomainInfo = ShortcutInfoCompat.Builder(ctx, s)
                        .setShortLabel(label!!)
                        .setIcon(icon)
                        .setRank(shortcutExtras)
                        .setIntents(arrayOf(shortcutLaunchIntentKey))
                    if (label != null) {
                        dynamicShortcutsDomainInfo.setLongLabel(label)
                    }
                    ShortcutManagerCompat.pushDynamicShortcut(ctx, dynamicShortcutsDomainInfo.build())
                }
            }
            28 -> {
                val socketClientManager = obj as SocketClientManager
                val observerId = arg as String

                // Unsubscribes from the socket client first, then drops the local observer entry
                // and releases it, in that order.
                socketClientManager.client.unsubscribe(observerId)
                socketClientManager.observers.remove(observerId)
                socketClientManager.releaseObserver(observerId)
            }

            else -> {
                val c = obj as ErrorDisplay
                val throwable = arg as Throwable
                // Short hex code built from the stack trace and the exception class
                val saltBuilder = StringBuilder("[#sh_")
                // Builds eight hex digits from one hash of the stack trace and the exception class
                // name, top four bits first. Minus binds tighter than the infix ushr and and,
                // which group left to right, so each digit is (hash ushr (28 - i*4)) and 15 with
                // shifts 28, 24 down to 0. For example, a hash of 0x1A2B3C4D gives indices 1, 10,
                // 2, 11, 3, 12, 4, 13. The same exception thrown from the same place yields the
                // same code.
                for (i in 0..7) {
                    val x =
                        Objects.hash(throwable.stackTrace.contentHashCode(), throwable.javaClass.name) ushr
                                28 - i * 4 and 15
                    if (x != 0 || i >= 0) {
                        saltBuilder.append(TextHelpers.HEX_DIGITS[x])
                    }
                }
                saltBuilder.append(']')
                val saltValue = saltBuilder.substring(0)
                c.setState(4)
                val idlingResInfoMan =
                    c.codeView
                // codeView may be null; the state is still set, but no code is shown.
                idlingResInfoMan?.showCode(saltValue, false)
            }
        }
    }
}
