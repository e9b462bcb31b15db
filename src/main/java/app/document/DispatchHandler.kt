/*
 * Bundles many small callbacks into one class whose behaviour is chosen by the integer kind passed
 * at construction. Each interface method switches on kind and runs a single branch, and any kind
 * that is not listed falls into that method's else branch. One instance can therefore serve as a
 * predicate, mapper, consumer, list-binding callback, toggle listener or executor provider, but in
 * each method only the branch for its own kind applies. The only shared state is kind itself plus
 * the global singletons some branches touch: AppContextHolder, AnalyticsModule, ProfileModule and
 * PrivacyModule. Every branch casts its arguments to the types it expects, so passing anything
 * else throws ClassCastException.
 */
package app.document

import app.pix.PixDetailsItem
import app.pix.PixDetailsTarget
import app.location.GeoService
import app.messages.GeocodeResponse
import app.messages.GeocodeResponse as GeocodeResult
import app.selection.ItemPair
import app.profile.ProfileModule
import app.data.DataSource
import app.privacy.PrivacyModule
import app.activity.ActivityFieldExtractor
import app.pairs.LabeledValue
import app.api2.RegionInfoResponse
import app.context.HostContext
import app.contracts.Releasable
import app.contracts.TextReader
import app.customer.list.ImageViewHolder
import app.dispatch5.DispatchCallback
import app.errors.ValidationException
import app.events4.EventRunnable
import app.functional.BinaryMapper
import app.functional.PairFilter
import app.functional.ValueConsumer
import app.functional.ValueMapper
import app.functional.ValuePredicate
import app.map.overlay.ActionRunnable
import app.messages.Location2
import app.messages.ProfileAndCompany
import app.passenger.PassengerOrder
import app.presentation.misc.CardScreen
import app.screen2.ScreenHolder
import app.screen2.Wrapper
import app.timeline.TimelineItemHolder
import app.ui.Status2
import app.strings.TextFormatter
import app.util4.GeoUtils
import app.util4.SimpleEntry
import app.util4.StringUtils
import app.util5.MiscUtils
import app.widget.CardView2
import app.tracking.AnalyticsModule
import app.exit.ExitKindCode
import app.dialog.ExitMessageCode
import app.actions.ImageAction
import app.profile.event.UserInfoEvent
import app.actions.UpdateAction
import app.actions.UpdatePrompt
import com.google.firebase.concurrent.ExecutorsRegistrar
import app.settings.AppSettingsManager
import app.settings.JsonArrayUtils
import reporting.Reporter
import guard.ReflectionGuard
import list.diff.FareListSpec
import list.diff.ResultCallback
import app.components.ExecutorProvider
import places.ComponentContainer
import places.ComponentContainer as PlaceQuery
import rxutil.SingletonHolder
import app.state.StateListener
import app.state.StateSource
import app.state.StateTarget
import app.providers.ProviderFactory
import appcontext.AppContextHolder
import ui.event.AddressInputAction
import app.analytics.Analytics
import java.util.ArrayList
import java.util.Collections
import java.util.Optional
import java.util.concurrent.ScheduledExecutorService
import android.view.View
import android.widget.ImageView

/**
 * kind is fixed for the life of the instance and selects the branch in every overridden method;
 * values outside the listed cases take the else branch.
 */
class DispatchHandler(private val kind: Int) : ValuePredicate<Any>, ResultCallback, DispatchCallback, ValueMapper<Any, Any?>, ValueConsumer<Any>, Reporter, StateListener, ExecutorProvider, PairFilter, BinaryMapper<Any, Any, Any?> {

    /**
     * The host argument is accepted but not stored; only kind reaches the primary constructor.
     */
    constructor(host: HostContext, kind: Int) : this(kind)

    /**
     * Kind 15 attaches the target to the source; every other kind detaches the source and ignores
     * both target and flag.
     */
    override fun onTransition(source: StateSource, target: StateTarget, flag: Boolean) {
        when (kind) {
            15 -> source.attach(target)
            else -> source.detach()
        }
    }

    /**
     * Kind 4 expects a byte array and rejects an empty one with ValidationException; any other
     * kind expects a geocode result and only logs an analytics event for it.
     */
    override fun accept(value: Any) {
        when (kind) {
            4 -> {
                if ((value as ByteArray).size == 0) {
                    throw ValidationException("Ech is 0-length.")
                }
                return
            }
            else -> {
                val result = value as GeocodeResult
                Analytics.logEvent("DEV_Geo_Geocode_For_New_Order")
                return
            }
        }
    }

    /**
     * Two-argument mapper. For kind 26, a true Boolean second argument gives an empty Optional and
     * false passes the first Optional through, e.g. (Optional.of(x), false) returns
     * Optional.of(x). Other kinds pair a collection with a passenger order in a SimpleEntry.
     */
    override fun apply(first: Any, second: Any): Any? {
        return when (kind) {
            26 -> {
                val optional = first as Optional<*>
                if (second as Boolean) Optional.empty<Any>() else optional
            }
            else -> {
                val collection = first as Collection<*>
                val order = second as PassengerOrder
                SimpleEntry(collection, order)
            }
        }
    }

    override fun onEvent(item: Any, target: FareListSpec) {
        when (kind) {
            1 -> {
                // Kind 1 copies the wrapper's image data, variant, status and text into the
                // matching widgets of the card screen. Each get() must return a value of the cast
                // type, and the screen must really be a CardScreen.
                val wrapper = item as Wrapper
                val screen = (target as ScreenHolder) as CardScreen
                val imageWidget = screen.imageWidget
                val imageData = wrapper.imageData.get() as TextReader
                imageWidget.setImageData(imageData)
                val variantWidget = screen.variantWidget
                val variant = wrapper.variant.get() as String
                variantWidget.variant = variant
                variantWidget.setStatus(wrapper.status.get() as Status2)
                val textWidget = screen.textWidget
                val text = wrapper.text.get() as String
                textWidget.setText(text)
                return
            }
            7 -> {
                val profile = item as ProfileAndCompany
                throw ClassCastException()
            }
            21 -> {
                // Kind 21 loads the releasable image into the holder's ImageView through a newly
                // created CardView2.
                val image = item as Releasable
                val imageView: ImageView = (target as ImageViewHolder).imageView
                CardView2(imageView).setImageData(image)
                return
            }
            else -> {
                // The default branch renders a pix details row. The key type's ordinal picks the
                // label: 0 gives CPF, 1 gives CNPJ, and any other ordinal throws
                // IllegalArgumentException naming the type.
                val details = item as PixDetailsItem
                val holder = (target as PixDetailsTarget) as TimelineItemHolder
                val textWidget = holder.textWidget
                val keyType = details.keyType
                val ordinal = keyType.ordinal
                val label: String = when (ordinal) {
                    0 -> "CPF"
                    1 -> "CNPJ"
                    else -> throw IllegalArgumentException(
                        TextFormatter.concat("Unknown pix key type: ", keyType.name)
                    )
                }
                textWidget.setText(label)
                // The row view mirrors the item's selection state. For a selected row,
                // ActionRunnable with code 22 is posted to the view's message queue, so it runs
                // later on the UI thread rather than during binding.
                val selected = details.selected
                val view: View = holder.view
                view.isSelected = selected
                if (selected) {
                    view.post(ActionRunnable(holder, 22))
                }
                return
            }
        }
    }

    /**
     * Reacts to an enable flag. Kinds 10, 11 and 12 and the default each start their module only
     * when enabled is true and ReflectionGuard does not report that module as disabled. Any
     * Throwable is passed to ReflectionGuard.handleFailure instead of propagating to the caller.
     */
    override fun onToggle(enabled: Boolean) {
        when (kind) {
            6 -> {
                val holder = AppContextHolder
                return
            }
            10 -> {
                // The double negation means: proceed only if enabled is true and GeoService is not
                // disabled.
                if (!(!enabled || ReflectionGuard.isDisabled(GeoService::class.java))) {
                    try {
                        try {
                            val executor = AppContextHolder.getExecutor()
                            executor.execute(EventRunnable(4))
                        } catch (e: Exception) {
                            val holder = AppContextHolder
                            // The inner catch rethrows, so the outer handler reports the failure
                            // against GeoService.
                            throw e
                        }
                    } catch (error: Throwable) {
                        ReflectionGuard.handleFailure(error, GeoService::class.java)
                    }
                }
                return
            }
            11 -> {
                if (enabled) {
                    val module = AnalyticsModule
                    val disabled = ReflectionGuard.isDisabled(AnalyticsModule::class.java)
                    if (!disabled) {
                        try {
                            AnalyticsModule.enabled = true
                            AnalyticsModule.start()
                        } catch (error: Throwable) {
                            ReflectionGuard.handleFailure(error, AnalyticsModule::class.java)
                        }
                    }
                }
                return
            }
            12 -> {
                if (enabled) {
                    val module = ProfileModule
                    val disabled = ReflectionGuard.isDisabled(ProfileModule::class.java)
                    if (!disabled) {
                        try {
                            // The module's enabled flag is set before initialize() runs.
                            val enabledFlag = ProfileModule.enabled
                            enabledFlag.set(true)
                            ProfileModule.initialize()
                        } catch (error: Throwable) {
                            ReflectionGuard.handleFailure(error, ProfileModule::class.java)
                        }
                    }
                }
                return
            }
            else -> {
                // Default kind: load the privacy codes, then switch PrivacyModule on.
                if (enabled) {
                    val module = PrivacyModule
                    val disabled = ReflectionGuard.isDisabled(PrivacyModule::class.java)
                    if (!disabled) {
                        try {
                            val instance = PrivacyModule
                            // This second, instance-level guard check controls only the settings
                            // fetch. The code check below still runs even when this check reports
                            // the instance as disabled.
                            val instanceDisabled = ReflectionGuard.isDisabled(instance)
                            if (!instanceDisabled) {
                                try {
                                    val manager = AppSettingsManager
                                    val appId = AppContextHolder.getAppId()
                                    // Fetches settings for the current app id with false as the
                                    // second argument. A null settings object or a null converted
                                    // set leaves the previously stored codes untouched.
                                    val settings = AppSettingsManager.fetchSettings(appId, false)
                                    if (settings != null) {
                                        val set = JsonArrayUtils.toHashSet(settings.privacyCodes)
                                        if (set != null) {
                                            PrivacyModule.codes = set
                                        }
                                    }
                                } catch (error: Throwable) {
                                    ReflectionGuard.handleFailure(error, instance)
                                }
                            }
                            val codes = PrivacyModule.codes
                            // Privacy is enabled only when a non-empty code set is present,
                            // whether it was just loaded or was already stored.
                            val flag = codes != null && !codes.isEmpty()
                            if (flag) {
                                PrivacyModule.enabled = true
                            }
                        } catch (error: Throwable) {
                            ReflectionGuard.handleFailure(error, PrivacyModule::class.java)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Ignores the query and returns the value of ExecutorsRegistrar.c.get() cast to
     * ScheduledExecutorService; a value of any other type throws ClassCastException.
     */
    override fun getScheduledExecutor(query: PlaceQuery): ScheduledExecutorService {
        return ExecutorsRegistrar.c.get() as ScheduledExecutorService
    }

    /**
     * Most branches return the negation of equal. Kind 0 is true when the pair's value differs
     * from its item's value under equals(). Kind 18 returns the inverse of the Boolean. The
     * default branch returns early without negation and is true only for the address-value-changed
     * label.
     */
    override fun test(value: Any): Boolean {
        val equal: Boolean
        when (kind) {
            0 -> {
                val pair = value as ItemPair
                val current = pair.value
                equal = current == pair.item.value
            }
            18 -> {
                val flag = value as Boolean
                equal = flag
            }
            else -> {
                val labeled = value as LabeledValue<*, *>
                val label = labeled.label
                val valueChanged = AddressInputAction.ADDRESS_VALUE_CHANGED
                return label == valueChanged
            }
        }
        return !equal
    }

    /**
     * Single-argument mapper. Kind 3 ignores the holder and always yields an exit message. Kind 8
     * maps a present Optional through ActivityFieldExtractor(7) and falls back to an empty set.
     * Kind 9 replaces null company service infos with a new empty list.
     */
    override fun apply(value: Any): Any? {
        return when (kind) {
            3 -> {
                val holder = value as SingletonHolder
                ExitMessageCode(ExitKindCode.EXIT, null)
            }
            8 -> (value as Optional<*>).map(ActivityFieldExtractor(7)).orElse(Collections.EMPTY_SET)
            9 -> {
                val infos = (value as RegionInfoResponse).companyServiceInfos
                infos ?: ArrayList<Any>()
            }
            14 -> {
                // Kind 14 needs a present Optional, because get() throws NoSuchElementException on
                // an empty one.
                val optional = value as Optional<*>
                UpdatePrompt(UpdateAction.AVAILABLE_SHOW_APP_UPDATE, optional.get())
            }
            17 -> {
                // Kinds 17 and 19 ignore the Boolean and emit a fixed completed event, for phone
                // input and name input respectively.
                val flag = value as Boolean
                UserInfoEvent(ImageAction.PHONE_INPUT_COMPLETED, null)
            }
            19 -> {
                val flag = value as Boolean
                UserInfoEvent(ImageAction.NAME_INPUT_COMPLETED, null)
            }
            // Kind 20 transforms the collection with ProviderFactory(21) and kind 23 reads the
            // data source's current value. Any other kind converts a list into a hash set, which
            // drops duplicates.
            20 -> StringUtils.transform(value as Collection<*>, ProviderFactory(21))
            23 -> (value as DataSource).current()
            else -> MiscUtils.toHashSet(value as List<*>)
        }
    }

    override fun test(first: Any, second: Any): Boolean {
        // True when the two locations are less than 10 000 metres apart according to
        // GeoUtils.distanceMeters, e.g. 9 999.9 passes and exactly 10 000 fails.
        val dist = GeoUtils.distanceMeters(first as Location2, second as Location2)
        return dist < 10000.0f
    }
}
