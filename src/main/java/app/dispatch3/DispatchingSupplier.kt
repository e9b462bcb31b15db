/*
 * Builds, on each get() call, one of eleven results chosen by an integer kind, reading its input
 * from a single untyped payload that each branch casts to the type it expects. Most branches only
 * assemble lazy reactive chains (optional streams, singles, completions or observables) through
 * FlowUtils wrappers and return them unsubscribed. The payment branch is the exception: it blocks
 * while reading booking state before choosing a chain. Two branches return exception objects
 * instead of throwing them. No state is kept between calls, so each call builds a fresh pipeline
 * from the payload.
 */
package app.dispatch3

import app.adapters.ReactiveAdapter
import net.rentarex.NetworkRequestOptions
import app.api2.PaymentMethod
import app.api2.PaymentProviderType
import app.api2.PaymentType2
import app.apicall.ApiCall
import app.apiregistry.ApiRegistry
import app.apiregistry.ResultConverter
import app.background.LocationHolder
import app.background.LocationHolderHandler
import app.blocking.BlockingHelper
import app.booking2.BookingController
import app.bridge.OptionalFromSingle
import app.callbacks3.MultiFunction
import app.checks.RxChecks
import lists.ListUtils
import operators.EmptyCompletion
import operators.EmptyCompletion as CompleteSource
import app.completionops.CompletionGroup
import app.completionops.SourceMapper
import app.config2.ConfigBundle
import app.config2.ConfigBundleHolder
import app.config2.ConfigEntry
import app.dispatch4.TaggedCallback
import app.dispatch8.DispatchingAction
import app.dispatch8.DispatchingFunction
import app.dns.Request2
import app.dns.Request2 as LookupQuestion
import app.dns.RecordType
import app.dns2.DnsQuestion
import payment.checkout.TaskFactory
import app.entries.SimpleEntry2
import errors.FormattedException
import app.eventops.EmitterSource
import app.fare.tariff.FareResolver
import app.fetch.FetchSource
import app.flow3.LookupMapper
import app.flow3.ServiceBundle
import app.functional.ValueSupplier
import app.screen.EventSupplier
import app.screen.FieldExtractor
import app.geo.GeoType
import app.inapp.WalletErrorMapper
import app.util6.JsonHelper
import app.listeners.CompletionMapper
import app.listeners.ListenerBundle
import app.logging.Logger2
import app.messages.AuthPermit
import app.messages.Money
import app.messages.PaymentMethod as MessagesPaymentMethod
import app.messages.ResponseMessage
import app.subjects.EventSubject
import app.notifications.ThrowableHolder
import maybeops.EmptyResult
import maybeops.EmptyResult as EmptyOptional
import app.optionalops.OptionalMapper
import app.optionalops.OptionalOperator
import app.optionalops.OptionalWrapper
import app.optionalops.TaskSource
import app.util4.SimpleEntry
import app.payment4.TypedHolder
import app.phone2.NearbyPlacesSource
import app.phone2.PhoneCode
import app.flow.FlowUtils
import app.remoteconfig.DelegateHolder
import app.remoteconfig.RemoteFetchHandler
import app.remoteconfig.ServiceRegistry
import app.repository.SendCodeRunner
import app.response.ResponseHolder
import app.rx.Completion
import app.rx.Maybe2
import app.rx.Maybe2 as OptionalStream
import app.rx.Single2
import app.rx.Observable2
import app.rx.Observable2 as Stream
import app.screen.Envelope
import app.screen.Request2Mapper
import app.screen2.Wrapper
import app.services.ServiceBundleHolder
import app.singleops.ExecutorSource
import app.singleops.PairMapper2
import app.singleops.SingleChain
import app.state.StateValues
import sources.CallableSingle
import app.streamops.ListSource
import app.streamops.SubjectStream
import app.subjects.ValueSubject
import app.taskbridge.ResultMapper
import app.taskbridge.TaskCallback
import app.tasks.TaskWrapper
import app.timeouts.TimeoutOverrides
import app.trip.state.StatePair
import app.tunnel.TunnelScheme
import app.tunnel2.Tunnel
import app.places.PlaceResult
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.TreeMap

/**
 * Dispatches a supplier by [kind]; [payload] carries the per-kind input.
 */
class DispatchingSupplier(val payload: Any, val kind: Int) : ValueSupplier {

    /**
     * The branch is picked only by kind, and the payload must already be of that branch's type, or
     * the cast throws ClassCastException; kind values other than 0 through 10 all fall to the
     * response-message branch.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val subject = (payload as LocationHolder).subject as ValueSubject<*>
                val current = subject.state.get()
                // A current value counts as live only when it is non-null and is neither the
                // completion marker nor a stored error, so a finished or failed subject takes the
                // else branch.
                if (current != null && current !== EventSubject.COMPLETE && current !is ThrowableHolder) {
                    val mapper = DispatchingFunction(7)
                    FlowUtils.wrapStream(SubjectStream(subject, mapper, 3))
                } else {
                    // No live value yet: begin with an empty value
                    val mapper = DispatchingFunction(7)
                    // Both branches build the same stream; startWith makes sure a subscriber sees
                    // an empty Optional first when the subject holds no live value.
                    FlowUtils.wrapStream(SubjectStream(subject, mapper, 3))
                        .startWith(Optional.empty<Any>())
                }
            }
            1 -> {
                val options = (payload as ResponseHolder).body as TimeoutOverrides?
                if (options != null) {
                    // The builder starts from the defaults held by toBuilder(null), and each
                    // override is copied only when set. For example, with only readTimeout = 5000,
                    // connect and write keep the builder's defaults and read becomes 5000.
                    val mapped = NetworkRequestOptions.toBuilder(null)
                    val connectMs = options.connectTimeout
                    if (connectMs != null) {
                        mapped.connectTimeout = connectMs
                    }
                    val writeMs = options.writeTimeout
                    if (writeMs != null) {
                        mapped.writeTimeout = writeMs
                    }
                    val readMs = options.readTimeout
                    if (readMs != null) {
                        mapped.readTimeout = readMs
                    }
                    OptionalStream.just(
                        NetworkRequestOptions(
                            mapped.connectTimeout,
                            mapped.writeTimeout,
                            mapped.readTimeout
                        )
                    )
                } else {
                    // A missing response body gives an empty optional stream, not an error.
                    FlowUtils.wrapOptional(EmptyOptional.INSTANCE)
                }
            }
            2 -> {
                val entry = payload as ConfigEntry?
                val mapper = RxChecks.defaultFunction
                val empty = EmptyOptional.INSTANCE
                // Each lookup starts empty and is replaced only when its domain is present, so a
                // missing key or label still leaves a stream that zip can consume.
                var httpLookup: OptionalStream<Any> = FlowUtils.wrapOptional(empty)
                var quicLookup: OptionalStream<Any> = FlowUtils.wrapOptional(empty)
                if (entry != null) {
                    val domain = entry.key
                    val domain2 = entry.label
                    val wiring = entry.icon
                    if (domain != null) {
                        // The record type is A only when the entry's action equals GeoType.IPV4;
                        // any other value, null included, asks for AAAA.
                        val type =
                            if ((entry.action as Any?) == GeoType.IPV4) RecordType.A else RecordType.AAAA
                        val task = TaskFactory(
                            wiring.resolver,
                            wiring.client,
                            LookupQuestion(DnsQuestion(domain, type), wiring.options),
                            0
                        )
                        val lookup = FlowUtils.wrapSingle(ExecutorSource(task, 0))
                        val resolved = FlowUtils.wrapOptional(
                            OptionalFromSingle(lookup, SendCodeRunner(entry, 14), 1)
                        )
                        // Both lookups pass their resolved value through the same default function
                        // from RxChecks before they are zipped.
                        httpLookup = FlowUtils.wrapOptional(OptionalOperator(resolved, mapper, 1))
                    }
                    if (domain2 != null) {
                        val task = TaskFactory(
                            wiring.resolver,
                            wiring.client,
                            LookupQuestion(
                                DnsQuestion(domain2, RecordType.HTTPS),
                                wiring.options
                            ),
                            0
                        )
                        // The label is always queried for HTTPS records, whatever the entry's
                        // action says.
                        val lookup = FlowUtils.wrapSingle(ExecutorSource(task, 0))
                        val resolved = FlowUtils.wrapOptional(
                            OptionalFromSingle(lookup, DispatchingAction(27), 1)
                        )
                        quicLookup = FlowUtils.wrapOptional(OptionalOperator(resolved, mapper, 1))
                    }
                    // defaultIfEmpty makes sure zip gets one value from each side: an empty list
                    // when the first lookup is empty and a zero-length byte array when the second
                    // is empty. ConfigBundleHolder then combines them with the entry's key.
                    Single2.zip(
                        httpLookup.defaultIfEmpty(Collections.EMPTY_LIST),
                        quicLookup.defaultIfEmpty(ByteArray(0)),
                        ConfigBundleHolder(domain)
                    )
                } else {
                    // A null entry skips every lookup and yields a bundle with all three fields
                    // null.
                    Single2.just(ConfigBundle(null, null, null))
                }
            }
            3 -> {
                val argPair = payload as SimpleEntry
                val region = argPair.value as String
                // TreeMap keeps the groups sorted by key, so codes come out grouped by first
                // character in ascending order.
                val grouped = TreeMap<Any, Any>()
                for (code in argPair.key as List<PhoneCode>) {
                    val wrapper = Wrapper(code, region)
                    (grouped.computeIfAbsent(
                        (wrapper.label.get() as String)[0],
                        FieldExtractor(13)
                    ) as MutableList<Any>).add(wrapper)
                }
                Single2.just(grouped)
            }
            4 -> {
                val completions = arrayOfNulls<Completion>(2)
                val steps = arrayOfNulls<Completion>(3)
                val req = payload as Request2
                val events = req.eventSubject
                val eventMapper = Request2Mapper(req, 3)
                RxChecks.checkPositive(2, "capacityHint")
                // The first of three steps is driven by the request's event subject, the second by
                // its item subject, and the third by the tracker's own completion.
                steps[0] = FlowUtils.wrapCompletion(EmitterSource(events, eventMapper, 0))
                val items = req.itemSubject
                val itemMapper = Request2Mapper(req, 4)
                val itemCompletion = FlowUtils.wrapCompletion(ListSource(items, itemMapper))
                val tracker = req.tracker
                // The tracker is checked here so that a null fails at once, before it is used in
                // the second and third steps.
                Objects.requireNonNull(tracker)
                // The item step finishes only after the tracker mapper's completion runs.
                steps[1] = itemCompletion.then(CompletionMapper(tracker, 19))
                val pending = tracker.completion
                val finishMapper = Request2Mapper(req, 0)
                steps[2] = FlowUtils.wrapCompletion(SourceMapper(4, pending, finishMapper))
                val bound = req.bind(Envelope(0), EventSupplier(9))
                // The three steps are combined into one group, which is put ahead of the bound
                // completion from req.bind in the sequence.
                completions[0] = FlowUtils.wrapCompletion(CompletionGroup(steps, 2))
                completions[1] = bound
                Completion.sequence(*completions)
            }
            5 -> {
                val scheme = (payload as ResponseHolder).body as TunnelScheme?
                if (scheme != null) {
                    OptionalStream.just(Tunnel(scheme.name))
                } else {
                    FlowUtils.wrapOptional(EmptyOptional.INSTANCE)
                }
            }
            6 -> {
                // The payload is treated as the format arguments for the message.
                val args = payload as Array<Any?>
                // The exception is returned as the supplied value, not thrown; the caller decides
                // what to do with it.
                FormattedException(
                    "Requests are not supported, received request: {}",
                    args
                )
            }
            7 -> {
                val controller = payload as BookingController
                val helper = controller.messageSender
                val state = controller.orderStream
                val services = helper.c as ServiceBundleHolder
                // Only the first of the current payment methods is checked, so the list must be
                // non-empty or indexing throws.
                val method = (StateValues.current(state.paymentMethods) as List<*>)[0] as MessagesPaymentMethod
                val applePay = MessagesPaymentMethod.APPLE_PAY
                val done = CompleteSource.INSTANCE
                if (method === applePay) {
                    // BlockingHelper.await blocks the calling thread until the creating state and,
                    // below, the fare resolver stream give a value.
                    val wallet = (BlockingHelper.await(state.creating) as PlaceResult).regionInfo
                    if (wallet != null && wallet.applePayInfo != null) {
                        val lookup = BlockingHelper.await(state.fareResolver.get() as Stream<*>) as Optional<*>
                        val resolved = JsonHelper.statePair(state)
                        // A tariff id is resolved only when a fare resolver and a state pair are
                        // both present; otherwise the branch ends with the empty completion.
                        if (lookup.isPresent && resolved.isPresent) {
                            val permit = (lookup.get() as FareResolver).resolve(
                                resolved.get(),
                                ListUtils.copyOf(StateValues.current(state.paymentMethods) as List<MessagesPaymentMethod>)
                            ).tariffId
                            val tipValue = StateValues.current(state.tips) as Optional<*>
                            var nativeProvider: AuthPermit? = null
                            // A missing tip becomes null and is passed on as null to the first
                            // callback.
                            val tip = tipValue.orElse(null) as Money?
                            val providerType = wallet.applePayInfo.providerType
                            // Providers are compared by identity, so only the NATIVE and STRIPE
                            // constants select a chain; any other provider type ends in the empty
                            // completion.
                            if (providerType === PaymentProviderType.NATIVE) {
                                val providers = JsonHelper.permitsFor(
                                    state,
                                    PaymentType2.BY_NATIVE_APPLE_PAY
                                )
                                // The first native permit is used; a null or empty permit list
                                // leaves nativeProvider null, and the code falls through to the
                                // empty completion at the end of this block.
                                if (providers != null && !providers.isEmpty()) {
                                    nativeProvider = providers[0] as AuthPermit
                                }
                                if (nativeProvider != null) {
                                    val source = services.source
                                    val handler = LocationHolderHandler(source, 0)
                                    // A session single is built from the service source, chained
                                    // into the callback tagged 21 with the tariff id and tip, and
                                    // its result goes to the callback tagged 22 with the native
                                    // permit and wallet info.
                                    val session = FlowUtils.wrapSingle(CallableSingle(handler, 2))
                                    val first = TaggedCallback(helper, permit, tip, 21)
                                    val chained = FlowUtils.wrapSingle(SingleChain(session, first, 0))
                                    val second = TaggedCallback(helper, nativeProvider, wallet, 22)
                                    return FlowUtils.wrapCompletion(SourceMapper(7, chained, second))
                                }
                            } else if (providerType === PaymentProviderType.STRIPE) {
                                val source = services.source
                                val handler = LocationHolderHandler(source, 0)
                                val session = FlowUtils.wrapSingle(CallableSingle(handler, 2))
                                val first = TaggedCallback(helper, permit, tip, 21)
                                val chained = FlowUtils.wrapSingle(SingleChain(session, first, 0))
                                // The Stripe path shares the same session and first callback, but
                                // its final step is a WalletErrorMapper instead of the
                                // native-permit callback.
                                val errorMapper = WalletErrorMapper(helper, wallet)
                                return FlowUtils.wrapCompletion(SourceMapper(7, chained, errorMapper))
                            }
                        }
                        return FlowUtils.wrapCompletion(done)
                    }
                }
                // Any method other than Apple Pay, or a missing wallet or Apple Pay info, ends in
                // the empty completion without blocking on the fare resolver.
                FlowUtils.wrapCompletion(done)
            }
            8 -> {
                val bundle = payload as ServiceBundle
                // The store's config starts a chain of three maps run in order: first a generic
                // function, then two lookups bound to the same bundle with modes 0 and 1.
                val initial = OptionalStream.just(bundle.store.config)
                val first = MultiFunction(25)
                val mapped = FlowUtils.wrapOptional(OptionalMapper(initial, first, 1))
                val second = LookupMapper(bundle, 0)
                val looked = FlowUtils.wrapOptional(OptionalMapper(mapped, second, 0))
                val third = LookupMapper(bundle, 1)
                FlowUtils.wrapOptional(OptionalMapper(looked, third, 0))
            }
            9 -> {
                val source = payload as NearbyPlacesSource
                val sdk = source.client
                val manager = sdk.i
                // The call is built against the shared registry API and the client's manager
                // before it is enqueued.
                val call = ApiCall(ApiRegistry.api, manager)
                manager.b.d(0, call)
                val converter = ResultConverter(2)
                val resultMapper = ResultMapper(converter)
                val completion = TaskCompletionSource<Any>()
                // The callback completes the task source with the converted result, which bridges
                // the enqueued call into a Task that the optional stream can wait on.
                call.enqueue(TaskCallback(call, completion, resultMapper))
                val task = completion.task
                val wrapper = TaskWrapper(task)
                val fromTask = FlowUtils.wrapOptional(TaskSource(wrapper, 0))
                val entryMapper = SimpleEntry2(source, 7)
                // The task result is mapped with the source, and the mapped stream is wrapped once
                // more before it is returned.
                val mapped = FlowUtils.wrapOptional(OptionalMapper(fromTask, entryMapper, 1))
                FlowUtils.wrapOptional(OptionalWrapper(mapped))
            }
            10 -> {
                val holder = payload as ListenerBundle
                // Tags for the fetch are created under the "remote_config_fetching" name and
                // passed only to the final step.
                val tags = (holder.registry as ServiceRegistry).create("remote_config_fetching")
                val pair = holder.holder as DelegateHolder
                // The fetch is started through the delegate's target and turned into a single; the
                // three handlers then run on its result in order 0, 1 and 2.
                val fetched = ReactiveAdapter.toSingle(((pair.delegate as TypedHolder).target as FetchSource).fetch())
                val first = RemoteFetchHandler(pair, 0)
                val step1 = FlowUtils.wrapSingle(PairMapper2(fetched, first, 2))
                val second = RemoteFetchHandler(pair, 1)
                val step2 = FlowUtils.wrapSingle(PairMapper2(step1, second, 1))
                val third = RemoteFetchHandler(pair, 2)
                val step3 = FlowUtils.wrapSingle(PairMapper2(step2, third, 3))
                val finish = SimpleEntry2(tags, 18)
                // The last step passes the handled result to an entry that holds the fetch tags.
                FlowUtils.wrapSingle(PairMapper2(step3, finish, 3))
            }
            else -> {
                // As with kind 6, a formatted RuntimeException is returned, not thrown, with the
                // request message as its format argument.
                val request = payload as ResponseMessage
                RuntimeException(
                    Logger2.format(
                        "Unexpected null response received, request message={}",
                        request
                    )
                )
            }
        }
    }
}
