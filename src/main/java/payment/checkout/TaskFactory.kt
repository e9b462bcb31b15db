/*
 * Builds a different reactive or deferred source for each caseId from up to three captured inputs,
 * all in get(). The DNS case answers first from a timed response cache, then a timed bad-status
 * cache, then a shared in-flight request, and only then starts a new resolve. Other cases assemble
 * sync completables, place, zone, map and location lookups, a place-id lookup bridged from a task,
 * and a reCAPTCHA token with a trace. Most stages are wrapped with AssemblyHooks as they are
 * created, and any caseId not listed falls to the reCAPTCHA branch.
 */
package payment.checkout

import app.cache3.TimedCache
import callables.StoreCallable
import cleanup.KeyedAction
import app.phone2.NearbyPlacesSource as PlaceProvider
import app.phone2.RecaptchaClientAdapter
import app.phone2.GeocodingSource as ZoneClient
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.recaptcha.RecaptchaAction
import checks.Checks
import common.ResponseConverter
import common.TaskResultCallback
import completables.ActionCompletable
import continuations.ResultAction
import conversions.SingleToMaybe
import callbacks.Defaults
import app.dns.DnsResolver
import app.dns.Request2
import events.CallbackAdapter
import app.functional.ValueSupplier
import app.api.ThrowingTransformer
import handlers.ResponseMapper
import hooks.AssemblyHooks
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import loaders.LocationCallable
import logging.Logger
import mappers.IndexedMapper
import mapping.PlaceMapper
import maps.LocationRepository
import app.dispatch.ErrorConsumer
import app.dispatch.ErrorConsumer as LogConsumer
import maps.MapRepository
import app.dns.Response
import app.geo.CacheKey
import maybe.CallableMaybe
import maybes.ChainedMaybe
import maybes.FilteredMaybe
import app.messages.GeoPoint
import messages.LocationPoint
import messages.LookupRequest
import messages.PlaceEntry
import app.messages.NearbyRecord as PlaceHint
import models.TripInfo
import options.SyncOptions
import placecalls.PlaceLookupCall
import places.PlaceRepository
import placesapi.PlaceResultConverter
import placesapi.PlacesApi
import positions.PositionCallback
import queries.LoadQuery
import app.rx.Completable as CompletableResult
import app.rx.SingleResult
import app.core3.ReCaptchaV3Manager
import app.core3.CaptchaClient
import app.core3.CaptchaClient as TokenProvider
import recaptcha.TraceFinisher
import repository.ResultMapper
import app.repository.SecureRepository
import repository.SyncAction
import app.rx.ClientContext as Scheduler
import services.ApiClient
import singles.CachedSingle
import singles.FinalizeSingle
import singles.PeekSingle
import singles.TransformSingle
import sources.CallableSingle
import storage.StorageController
import sync.SyncRequest
import app.tasks.RecaptchaCompat as TaskSingles
import zonemapping.ZoneMapper
import zones.ZoneSource

/**
 * Supplier whose result is chosen by [caseId]; the captured values are the inputs of that case.
 */
class TaskFactory(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val caseId: Int
) : ValueSupplier {

    /** The two-value form with the case first, as the payment method mapper builds it. */
    constructor(caseId: Int, captured1: Any?, captured2: Any?) : this(captured1, captured2, null, caseId)

    /**
     * Each branch casts the captured values to the types it needs, so the caseId must match what
     * the constructor was given.
     */
    override fun get(): Any? {
        when (caseId) {
            0 -> {
                val flow = captured1 as CheckoutFlow
                val resolver = captured2 as DnsResolver
                val request = captured3 as Request2
                // In this case CheckoutFlow's fields play fixed roles: pendingCards holds
                // in-flight requests, completedCards is the logger, failedCards is the response
                // cache and context is the bad-status cache.
                val pending = flow.pendingCards as HashMap<Any?, Any?>
                val logger = flow.completedCards as Logger
                val name = resolver.getName()
                // The key includes the resolver name, so the same request sent to two resolvers is
                // cached and shared separately.
                val key = DnsRequestKey(name, request)
                val responseCache = flow.failedCards as TimedCache
                // Expired entries are evicted before the lookup so that an outdated answer is
                // never served; the bad-status cache is pruned the same way below.
                responseCache.evictExpired(System.currentTimeMillis())
                val value = responseCache.items.get(key) as List<*>?
                // Answer from the response cache, then the bad-status cache, then an in-flight request.
                var flowable: SingleResult<*>?
                if (value != null) {
                    logger.log("Got dns response from cache for " + key)
                    flowable = SingleResult.just(value)
                } else {
                    val badStatusCache = flow.context as TimedCache
                    badStatusCache.evictExpired(System.currentTimeMillis())
                    val exception = badStatusCache.items.get(key) as DnsResponseException?
                    if (exception != null) {
                        logger.log("Got dns bad status response from cache for " + key)
                        flowable = SingleResult.error<Any>(exception)
                    } else {
                        // Returning the stored in-flight single lets callers that arrive before a
                        // response share a single resolve.
                        flowable = pending.get(key) as SingleResult<*>?
                        if (flowable != null) {
                            logger.log("Got dns request from cache for " + key)
                        } else {
                            val key2 = DnsRequestKey(resolver.getName(), request)
                            val resolved = resolver.resolve(request)
                                .subscribeOn(flow.subscribeScheduler as Scheduler)
                                .observeOn(flow.observeScheduler as Scheduler)
                            // The stages run in this order: DnsResponseHandler transforms the
                            // response, CallbackAdapter case 7 logs errors, answers are extracted,
                            // the handler peeks again in mode 3, and KeyedAction case 5 runs on
                            // finalize with the same key.
                            val handled = AssemblyHooks.onSingle(TransformSingle(resolved, DnsResponseHandler(flow, key2), 0))
                            val logged = AssemblyHooks.onSingle(PeekSingle(handled, CallbackAdapter(flow, 7), 1))
                            val transformed = AssemblyHooks.onSingle(TransformSingle(logged, ThrowingTransformer { (it as Response).answers }, 1))
                            val stored = AssemblyHooks.onSingle(PeekSingle(transformed, DnsResponseHandler(flow, key2), 3))
                            val finished = AssemblyHooks.onSingle(FinalizeSingle(stored, KeyedAction(5, flow, key2), 0))
                            flowable = AssemblyHooks.onSingle(CachedSingle(finished))
                            // The single is stored under its key before it is returned, so the
                            // next call with an equal key finds it in pending.
                            pending.put(key2, flowable)
                        }
                    }
                }
                return flowable
            }
            1 -> {
                val repository = captured1 as SecureRepository
                val request = captured2 as SyncRequest
                val options = captured3 as SyncOptions
                val completable: CompletableResult
                // options is used only in the fallback branch; otherwise the store is read through
                // a maybe, and its result is mapped with ResultMapper case 4 and reduced to
                // completion.
                if (repository.useFallback) {
                    val action = SyncAction(request, options, 0)
                    completable = AssemblyHooks.onCompletable(ActionCompletable(action, 2))
                } else {
                    val store = repository.store
                    val callable = StoreCallable(store, 0)
                    completable = AssemblyHooks.onMaybe(CallableMaybe(callable, 1))
                        .flatMapResult(ResultMapper(request, 4))
                        .toCompletable()
                }
                return completable
            }
            2 -> {
                val controller = captured1 as StorageController
                val query = captured2 as LoadQuery
                val request = captured3 as SyncRequest
                // The loaded result goes through ResultMapper case 7 and only its completion is
                // returned.
                return controller.source.load(query).flatMapResult(ResultMapper(request, 7)).toCompletable()
            }
            3 -> {
                val repository = captured1 as PlaceRepository
                val entry = captured2 as PlaceEntry
                val query = captured3 as String?
                val service = repository.service
                val details = entry.details
                val single: SingleResult<*>
                // Details already on the entry skip the network; otherwise the lookup carries the
                // current session user's id and the optional query.
                if (details != null) {
                    single = SingleResult.just(details)
                } else {
                    val placeId = entry.id
                    val lookupRequest = LookupRequest()
                    lookupRequest.placeId = placeId
                    lookupRequest.userId = service.sessionHolder.session.getUser().getId()
                    lookupRequest.query = query
                    val lookup = (service.apiClient as ApiClient).stub.lookupPlace(lookupRequest)
                    val mapper = ResponseMapper(13)
                    single = AssemblyHooks.onSingle(TransformSingle(lookup, mapper, 0))
                }
                // The ResultAction peek is attached on both paths, so it sees both cached and
                // fetched details.
                val action = ResultAction(11, repository, entry)
                return AssemblyHooks.onSingle(PeekSingle(single, action, 0))
            }
            4 -> {
                val client = captured1 as ZoneClient
                val point = captured2 as GeoPoint
                val options = captured3 as CacheKey
                // The geo point is fetched through the client's delegate and then mapped with
                // ZoneMapper, which also receives the client and the cache key.
                return (client.delegate as ZoneSource).fetch(point).then(ZoneMapper(4, client, options))
            }
            5 -> {
                val repository = captured1 as MapRepository
                val point = captured2 as GeoPoint
                val zoom = captured3 as Float?
                val found = repository.api.service.lookup(point, zoom)
                val mapper = IndexedMapper(24)
                val mapped = AssemblyHooks.onMaybe(FilteredMaybe(found, mapper, 1))
                val logger = repository.logger
                // A null logger fails here while the chain is being built, before any lookup error
                // could occur.
                Objects.requireNonNull(logger)
                val logged = mapped.doOnFailure(LogConsumer(logger, 0))
                val condition = Defaults.ACCEPT_ALL
                val filtered = AssemblyHooks.onMaybe(FilteredMaybe(logged, condition, 1))
                // PositionCallback case 12 receives the repository, the point and the zoom to
                // continue the filtered maybe.
                val callback = PositionCallback(repository, point, zoom, 12)
                return AssemblyHooks.onMaybe(ChainedMaybe(filtered, callback, 1))
            }
            6 -> {
                val repository = captured1 as LocationRepository
                val trip = captured2 as TripInfo
                val location = captured3 as LocationPoint
                val store = repository.store
                val callable = LocationCallable(store, 0)
                // The store is read through CallableSingle, and the result is turned into a maybe
                // by PositionCallback case 13 with the trip and location.
                val single = AssemblyHooks.onSingle(CallableSingle(callable, 2))
                val callback = PositionCallback(repository, trip, location, 13)
                return AssemblyHooks.onMaybe(SingleToMaybe(single, callback, 1))
            }
            7 -> {
                val provider = captured1 as PlaceProvider
                // PlaceLookupCall takes an array, so the single id is wrapped in a one-element
                // array.
                val placeIds = arrayOf(captured2 as String?)
                val hint = captured3 as PlaceHint
                val apiClient = provider.client
                val i = apiClient.i
                val placeId = placeIds[0]
                // A null or empty id is rejected before any call is built; an empty string, for
                // example, fails with the message "placeId is empty".
                Checks.require("placeId == null", placeId != null)
                Checks.require("placeId is empty", !placeId!!.isEmpty())
                val call = PlaceLookupCall(PlacesApi.CLIENT_KEY, i, placeIds)
                i.b.d(0, call)
                val converter = PlaceResultConverter(2)
                val responseConverter = ResponseConverter(converter)
                val source = TaskCompletionSource<Any?>()
                // The result callback gets the task source and a converter, and the returned
                // Single follows source.task, so it completes when that task does.
                call.setResultCallback(TaskResultCallback(call, source, responseConverter))
                val single = TaskSingles.toSingle(source.task)
                val mapper = PlaceMapper(15, provider, hint)
                val mapped = AssemblyHooks.onSingle(TransformSingle(single, mapper, 1))
                // The mapped place result is wrapped in CachedSingle before it is returned.
                return AssemblyHooks.onSingle(CachedSingle(mapped))
            }
            14 -> {
                // The order data already prepared for these order details, or empty when none was.
                val holder = captured1 as app.holder.PreferencesHolder
                // captured2 is the key into preparedOrders, and captured3 is not used in this
                // case.
                return Sh.g_2.m(holder.preparedOrders[captured2])
            }
            else -> {
                val manager = captured1 as ReCaptchaV3Manager
                val provider = captured2 as TokenProvider
                val action = captured3 as String
                // The action string becomes a custom RecaptchaAction, and the trace is created in
                // get() and held in an AtomicReference.
                val reference = AtomicReference<Any?>(manager.tracer.newTrace("recaptcha_v3_token_generation"))
                // The provider must be a RecaptchaClientAdapter, since the task comes from its
                // recaptchaClient; any other provider fails at this cast.
                val adapter = provider as RecaptchaClientAdapter
                val single = TaskSingles.toSingle(adapter.recaptchaClient.executeTask(RecaptchaAction.custom(action)))
                // Both callbacks share the trace so it can be finished on success or failure.
                val successFinisher = TraceFinisher(reference, 0)
                val traced = AssemblyHooks.onSingle(PeekSingle(single, successFinisher, 3))
                val failureFinisher = TraceFinisher(reference, 1)
                // TraceFinisher case 0 peeks in mode 3 and case 1 peeks in mode 1, each on the
                // same reference.
                return AssemblyHooks.onSingle(PeekSingle(traced, failureFinisher, 1))
            }
        }
    }
}
