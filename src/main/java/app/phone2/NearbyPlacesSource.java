/*
 * Serves nearby places and place details using two ApiClients built in the constructor, one for
 * the places API and one for the location API tied to the main Looper. Nearby lookups are gated on
 * the PermissionRequester and delegated to a DispatchingSupplier. Detail loads parse the record's
 * source id and accept only the "google" source; any other source is logged and becomes an error
 * stream.
 */
package app.phone2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.f_2;

import app.api.ApiClient;
import app.core3.PermissionRequester;
import app.dispatch3.DispatchingSupplier;
import app.geo.NearbyPlacesContract;
import app.flow.FlowUtils;
import payment.checkout.TaskFactory;
import app.location.ApiOptions;
import app.location.LocationApis;
import app.messages.GeoPoint;
import app.messages.NearbyRecord;
import app.messages.PlaceSource;
import app.operators.MaybeFromSupplier;
import app.rx.MaybeStream;
import app.rx.SingleStream;
import app.single.SingleFromSupplier;
import app.sync.SyncApi;
import app.strings.TextFormatter;
import app.logging.Logger2;
import appcore.ScheduleHelper;

public final class NearbyPlacesSource implements NearbyPlacesContract
{
	public final ApiClient defaultClient;
	public final ApiClient looperClient;
	/** The places client (defaultClient) under the name the nearby-places lookup (DispatchingSupplier kind 9) reads it by. */
	public final ApiClient client;
	public final PermissionRequester permissions;
	public final Logger2 log;

	public NearbyPlacesSource(Context context, PermissionRequester permissions) {
		this.log = Logger2.forClass(NearbyPlacesSource.class);

		ApiOptions callbacks = new ApiOptions();
		f_2 options = f_2.c;
		SyncApi api = LocationApis.placesApi;

		this.defaultClient = new ApiClient(context, null, api, callbacks, options);
		this.client = this.defaultClient;
		callbacks = new ApiOptions();

		// The location client gets options built from a ScheduleHelper and the main Looper, while
		// the places client uses the shared f_2.c options.
		ScheduleHelper scheduleHelper = new ScheduleHelper();
		Looper looper = Looper.getMainLooper();
		options = new f_2(scheduleHelper, looper);
		api = LocationApis.locationApi;

		this.looperClient = new ApiClient(context, null, api, callbacks, options);
		this.permissions = permissions;
	}

	// from interface
	@Override
	public final PlaceSource getSource() {
		return PlaceSource.GOOGLE;
	}

	// from interface
	@Override
	public final MaybeStream nearbyPlaces(GeoPoint geoPoint, Float radius) {
		MaybeStream u;
		// When canRequest() returns false, the caller receives an error stream and no lookup is
		// made.
		if (this.permissions.canRequest()) {
			DispatchingSupplier src = new DispatchingSupplier(this, 9);
			u = FlowUtils.onMaybe(new MaybeFromSupplier(src, 1));
		} else {
			String s = "Location permission required for nearby places on android platform, but not granted.";
			Exception e = new Exception(s);
			u = MaybeStream.error(e);
		}

		return u;
	}

	// from interface
	@Override
	public final SingleStream loadPlaceDetails(NearbyRecord record) {
		String sourceId = record.sourceId;
		String source;
		String id = "";
		// the source id has the form "<source>:<id>"
		if (sourceId == null) { source = null; }
		else {
			// Example: "google:abc" has its colon at index 6, so source is "google"; a string with
			// no colon gives an empty source; a null sourceId leaves both source and id null.
			int colon = sourceId.indexOf(':');
			source = (colon < 0) ? "": sourceId.substring(0, colon);
		}
		if (sourceId == null) { id = null; }
		else {
			int colon = sourceId.indexOf(':');
			// The pre-increment steps past the colon, and id is taken only if at least one
			// character follows it, so "google:" keeps id as the empty string while "google:abc"
			// gives "abc".
			if (colon >= 0 && ++colon < sourceId.length()) {
				id = sourceId.substring(colon);
			}
		}

		SingleStream u;
		// Comparing from the literal side tolerates a null source, which takes the error branch
		// with a message ending in "null".
		if ("google".equals(source)) {
			TaskFactory factory = new TaskFactory(this, id, record, 7);
			u = FlowUtils.onSingle(new SingleFromSupplier(factory, 0));
		} else {
			String msg = "Error on loading place details on android platform. Wrong source: " + sourceId;
			log.error(msg);
			Exception e = new Exception(TextFormatter.concat("Error on loading place details on android platform. Wrong source: ", sourceId));
			u = SingleStream.error(e);
		}

		return u;
	}
}
