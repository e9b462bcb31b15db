/*
 * Builds, on each get(), a Single that submits an order request for one entity through the
 * TradeSessionController. If the current status is in TripStateSets.transferringStates and the
 * request's status is not, the device location is first looked up through PlaceLookup, with a
 * timeout race and fallback steps, and the result is passed to a TaggedCallback. Otherwise the
 * controller's submitOrder is called directly. Either way the result is wrapped twice around one
 * shared AtomicReference: a StepTask that tracks the pending request, then a DispatchTask of kind
 * 0 that removes whatever the reference holds from the controller's disposables.
 */
package app.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api2.OrderStatus;
import app.checkout.flow.OrderRequest;
import app.dispatch4.TaggedCallback;
import app.messages.Address;
import app.messages.EntityId;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.passenger.TradeSessionController;
import app.pipeline.CacheStep;
import app.pipeline.FetchStep;
import app.pipeline.StepTask;
import app.pipeline.TransportStep;
import app.places.PlaceLookup;
import app.trip.state.TripStateSets;
import app.util4.GeoUtils;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Supplies the single that submits an order request, resolving the address first while a transferring status is
 * entered.
 */
public final class ChatLoader implements Vh.k {

	@NonNull
	public final TradeSessionController controller;

	@NonNull
	public final EntityId entityId;

	@Nullable
	public final OrderStatus status;

	@NonNull
	public final OrderRequest request;

	@NonNull
	public final PlaceLookup placeLookup;

	@Nullable
	public final Location2 location;

	@NonNull
	public final Sh.s_2 clientContext;

	public ChatLoader(
		@NonNull final TradeSessionController controller,
		@NonNull final EntityId entityId,
		@Nullable final OrderStatus status,
		@NonNull final OrderRequest request,
		@Nullable final Location2 location,
		@NonNull final PlaceLookup placeLookup,
		@NonNull final Sh.s_2 clientContext
	) {
		this.controller   = controller;
		this.entityId    = entityId;
		this.status     = status;
		this.request    = request;
		this.location   = location;
		this.placeLookup  = placeLookup;
		this.clientContext = clientContext;
	}

	// @formatter:off /* OFF */

	@Override
	public final Object get() {
		final var controller = this.controller;
		// Shared by the StepTask and the DispatchTask built below. It starts empty, so a release
		// that runs before anything is stored removes nothing.
		final var ref = new AtomicReference<Th.c_2>(null);
		final var log = LogHolder.LOG;
		final Set transferringStates = TripStateSets.transferringStates;
		final boolean transferring = transferringStates.contains(this.status);

		final Sh.t_2 seed;
		// The lookup path is taken only when entering a transferring state. If both statuses are
		// transferring, or the current one is not, the order goes straight to submitOrder.
		if (transferring && !transferringStates.contains((OrderStatus) this.request.status)) {
			final Sh.g_2 locations;
			// With no location there is nothing to look up, so the chain starts from a fixed
			// source instead of PlaceLookup.
			if (location == null) {
				locations = Z2.g_2.u(di.o_2.a);
			} else {
				final GeoPoint latLng = GeoUtils.toLatLng(location);
				// The lookup result passes through CacheStep(5) and then TransportStep(5) before
				// it is raced against the timeout.
				final Sh.g_2 chainRecovered = this.placeLookup.lookup(latLng)
						.f(new CacheStep(5))
						.e(new TransportStep(5));
				// give up on the lookup after 5 seconds
				final TimeUnit unit = TimeUnit.MILLISECONDS;
				Objects.requireNonNull(unit, "unit is null");
				// Math.max keeps the 5000 delay from going negative. This source is raced against
				// the lookup chain in I_2, and FetchStep(6) supplies the fallback for the race.
				final Sh.g_2 timeout = Z2.g_2.u(new di.J_2(Math.max(0L, 5000L), clientContext));
				Objects.requireNonNull(timeout, "timeoutIndicator is null");
				final Sh.g_2 raced = Z2.g_2.u(new di.I_2(chainRecovered, timeout, null));
				final var fallback = new FetchStep(6);
				locations = Z2.g_2.u(new di.q_2(raced, fallback, 1));
			}
			final var mapper = new FetchStep(5);
			// The resolved stream is mapped with FetchStep(5). The value given to c(...) is the
			// location's own coordinates as an Address, or Optional.empty() when location is null.
			final Sh.t_2 resolved = Z2.g_2.u(new di.v_2(locations, mapper, 1))
					.c(Optional.ofNullable(
							location != null ? new Address(GeoUtils.toLatLng(location)) : null
					));
			// Kind 29 of TaggedCallback receives the controller, entity and request for use once
			// the address stream emits.
			final var callback = new TaggedCallback(controller, entityId, request, 29);
			seed = Z2.g_2.x(new gi.i_2(resolved, callback, 0));
		} else {
			// The address is built from the location when there is one, and null otherwise.
			seed = controller.submitOrder(entityId, request, location != null ? new Address(GeoUtils.toLatLng(location)) : null);
		}

		// keep the pending request in the reference until the single terminates
		final var onSubscribe = new StepTask(8, controller, ref);
		// Tracking is applied first and release second, so the release wraps everything and reads
		// the same ref that the StepTask fills.
		final Sh.t_2 tracked = Z2.g_2.x(new gi.e_2(seed, onSubscribe, 2));
		final var release = new DispatchTask(0, controller, ref);
		return Z2.g_2.x(new gi.g_2(tracked, release, 0));
	}

	// @formatter:on /* ON */
}
