/*
 * Groups small callbacks in one class, where the integer kind fixed at construction picks the
 * branch each interface method runs. Mapping, combining and filtering functions turn API
 * responses, optionals, pairs and typed events into account, profile and input events, order data
 * and strings. Two binders fill stop rows and header rows. The d branches change static fields on
 * several holders when called with true. Instances keep no state besides kind, so calls need no
 * set order.
 */
package app.dispatch5

import android.content.Context
import android.util.Log
import app.analytics.SavedPlacesStateSetter
import app.api.ApiResponse
import app.ui.BindableView
import app.binding.ItemBinder
import app.binding.ListModel
import app.binding.ModelBinder
import app.binding.ModelView
import app.events.TypedEvent
import app.fare.ui.HeaderItem
import app.filters.ItemFilter
import app.model.ProfileSelection
import app.navigation.AccountAction
import app.screenevents.AccountEvent
import app.navigation.InputAction
import app.navigation.InputEvent
import app.navigation.ProfileAction
import app.events2.ProfileEvent
import app.order.state.OrderStateSets
import app.api2.OrderDetails
import app.ride.RideQuote
import order.create.CreateOrderData as RouteSelection
import app.screen.DispatchFlowScreenItemGroup
import app.screen3.StopItem
import app.screen3.StopType
import app.selection.SelectionMapper
import app.service.ContextService
import app.state.StatePair
import app.storage.StorageConfig
import app.storage.StorageProvider
import app.tracking.EventTracker
import app.ui.TextField
import app.util4.CollectionUtils
import common.ValuePair
import app.customer.list.PairItemHolder as HeaderViewHolder
import app.viewholder.StopViewHolder
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.ArrayList
import java.util.Optional
import java.util.concurrent.ScheduledExecutorService

/**
 * Every when below compares against kind, and a kind with no case of its own falls into that
 * method's else branch, whose casts then throw ClassCastException for an input of another type.
 */
class SwitchAdapter(val kind: Int) : D5.a_2, Vh.i_2, Vh.c_2, O4.c_2<Any?>, e2.g_2, OnFailureListener, ModelBinder, T0.p_2, Vh.j_2, ItemBinder, Vh.f_2 {
    override fun a(listener: T0.o_2, transition: T0.q_2, reverse: Boolean) {
        when (kind) {
            // Kind 16 forwards the transition to listener.c, and every other kind calls
            // listener.e; the reverse flag is not read.
            16 -> listener.c(transition)
            else -> listener.e()
        }
    }

    override fun accept(o: Any?) {
        when (kind) {
            24 -> EventTracker.logEvent("DEV_Geo_Geocode_For_Route_Point")
            else -> {
                // Items that ItemFilter(13) passes are counted, and the rest form the remainder.
                // For a list of 5 where 2 pass, the event gets SavedPlacesStateSetter(3, 2).
                val list = o as List<*>
                val count = list.stream().filter(ItemFilter(13)).count()
                val remaining = (list.size - count).toInt()
                EventTracker.logEventWithData("ca_main_address_carousel_view", SavedPlacesStateSetter(remaining, count.toInt()))
            }
        }
    }

    override fun apply(o: Any?): Any? {
        return when (kind) {
            1 -> (o as Optional<Any?>).map(SelectionMapper(6))
            4 -> AccountEvent(AccountAction.LOGOUT_ACCOUNT, null)
            8 -> {
                // A null second element means no profile was chosen, which yields a public sign-up
                // event instead of a selection event.
                val selection = (o as ValuePair<*, *>).second
                if (selection != null) {
                    ProfileEvent(ProfileAction.PROFILE_SELECTED, (selection as ProfileSelection).profile)
                } else {
                    ProfileEvent(ProfileAction.PUBLIC_SIGN_UP, null)
                }
            }
            // A null items list becomes a new empty ArrayList, so this branch never returns null
            // for a missing list.
            9 -> (o as ApiResponse).body.items ?: ArrayList<Any?>()
            10 -> (o as ApiResponse).body
            19 -> (o as Boolean).let { b -> InputEvent(InputAction.EMERGENCY_PHONE_INPUT_COMPLETED, null) }
            20 -> {
                var selection = o as RouteSelection
                // An invalid selection is replaced by an empty one
                if (!selection.isValid()) {
                    selection = RouteSelection(Optional.empty<Any>(), Optional.empty<Any>())
                }
                selection
            }
            // The same order object is returned with its confirmed flag set, so every holder of
            // that reference sees the change.
            21 -> (o as OrderDetails).also { draft -> draft.confirmed = true }
            23 -> (o as StatePair).value as RideQuote
            // The Optional must be present, because get() on an empty one throws
            // NoSuchElementException.
            27 -> (o as Optional<*>).get() as DispatchFlowScreenItemGroup
            28 -> CollectionUtils.fromSet(o as Set<*>, OrderStateSets.DEFAULT_SET)
            // The address search's typed text, as its field's presenter gives it (an Optional; empty when cleared).
            29 -> (o as TypedEvent).payload.let { if (it is Optional<*>) (it.orElse(null) ?: "") else it } as String
            else -> (o as TypedEvent).payload as String
        }
    }

    override fun apply(o: Any?, o2: Any?): Any? {
        return when (kind) {
            // Kind 2 pairs the map with the optional string, or with null when that Optional is
            // empty. The else branch is true only for (true, false), because the second flag is
            // negated.
            2 -> ValuePair(o as Map<*, *>, (o2 as Optional<Any?>).orElse(null) as String?)
            else -> (o as Boolean) && !(o2 as Boolean)
        }
    }

    override fun bind(o: Any?, view: BindableView?) {
        val item = o as StopItem
        val holder = view as StopViewHolder
        val marker = holder.marker
        // The isDropoff flag chooses both the marker type and the label. A dropoff shows the
        // letter B, and any other stop shows its index as text.
        marker.setValue(if (item.isDropoff) StopType.DROPOFF else StopType.STOP)
        val label = marker.label
        label.setText(if (item.isDropoff) "B" else item.index.toString())
        holder.addressText.setText(item.address)
        holder.divider.visible = item.showDivider
    }

    override fun bindModel(model: ListModel?, view: ModelView?) {
        val header = model as HeaderItem
        val holder = view as HeaderViewHolder
        holder.firstView.setText(header.title)
        // Only the title is shown, and the header's second view is always hidden.
        holder.secondView.setVisible(false)
    }

    override fun d(z: Boolean) {
        when (kind) {
            6 -> {
                // The three registrations run only when z is true and Q1.G_2.c() also returns
                // true.
                if (z && Q1.G_2.c()) {
                    e2.j_2.a(aa.x_2(21), e2.h_2.CrashReport)
                    e2.j_2.a(aa.z_2(21), e2.h_2.ErrorReport)
                    e2.j_2.a(ab.b_2(21), e2.h_2.AnrReport)
                }
            }
            11 -> {
                if (z) {
                    if (!j2.a_2.b(Y1.g_2::class.java)) {
                        try {
                            Y1.g_2.a.a()
                            val set = Y1.g_2.c
                            // Y1.g_2.b ends false only when c and d are both null or empty. If
                            // either holds an element, the code falls through and sets it true. A
                            // Throwable from any step goes to j2.a_2.a instead of propagating.
                            if (set == null || set.isEmpty()) {
                                val map = Y1.g_2.d
                                if (map == null || map.isEmpty()) {
                                    Y1.g_2.b = false
                                    return
                                }
                            }
                            Y1.g_2.b = true
                        } catch (t: Throwable) {
                            j2.a_2.a(t, Y1.g_2::class.java)
                        }
                    }
                }
            }
            12 -> {
                if (z) {
                    if (!j2.a_2.b(a2.f_2::class.java)) {
                        try {
                            val task = R1.c_2(10)
                            try {
                                Q1.n_2.c().execute(task)
                            } catch (e: Exception) {
                                // A rejected execution is ignored
                            }
                        } catch (t: Throwable) {
                            j2.a_2.a(t, a2.f_2::class.java)
                        }
                    }
                }
            }
            13 -> {
                if (z) {
                    if (!j2.a_2.b(Y1.e_2::class.java)) {
                        try {
                            // The flag is set before a.a() runs, so it stays true even if that
                            // call throws.
                            Y1.e_2.b = true
                            Y1.e_2.a.a()
                        } catch (t: Throwable) {
                            j2.a_2.a(t, Y1.e_2::class.java)
                        }
                    }
                }
            }
            else -> {
                if (z) {
                    if (!j2.a_2.b(Y1.f_2::class.java)) {
                        try {
                            Y1.f_2.a.a()
                            // This branch only ever sets the flag to true. An empty c leaves its
                            // earlier value unchanged.
                            if (!Y1.f_2.c.isEmpty()) {
                                Y1.f_2.b = true
                            }
                        } catch (t: Throwable) {
                            j2.a_2.a(t, Y1.f_2::class.java)
                        }
                    }
                }
            }
        }
    }

    override fun e(container: sd.b_2?): Any? = ExecutorsRegistrar.b.get() as ScheduledExecutorService

    /**
     * Builds a ContextService from a Context, StorageProvider and StorageConfig passed untyped, so
     * an argument of another type throws ClassCastException.
     */
    fun create(o1: Any?, o2: Any?, o3: Any?): Any {
        val context = o1 as Context
        val provider = o2 as StorageProvider
        val config = o3 as StorageConfig
        return ContextService(context, provider, config)
    }

    override fun g(b_: D5.b_2?) { }

    override fun onFailure(e: Exception) { Log.e("FirebaseCrashlytics", "Error fetching settings.", e) }

    /**
     * Passes only a false Boolean.
     */
    override fun test(o: Any?) = !(o as Boolean)
}
