/*
 * Turns a GeoPoint into a MaybeStream result through one of two paths fixed at construction. The
 * Context constructor sets mode 0 and uses the platform Geocoder, sending the lookup through a
 * chain of transforms and two schedulers. The GeocodingBackend constructor sets mode 1, which
 * first checks a cache held in a 50-entry RingBuffer and falls back to a TaskFactory lookup.
 */
package app.phone2;

import android.content.Context;
import android.location.Geocoder;

import java.util.Objects;

import app.dispatch9.ListenerAdapter;
import app.cache.KeyedCache;
import app.geo.CacheKey;
import app.geo.GeocoderContract;
import app.geo.GeocodingBackend;
import app.geocoding.GeocodeCall;
import app.flow.FlowUtils;
import payment.checkout.TaskFactory;
import predicates.IndexedPredicate;
import app.mappers.ResultMapper;
import app.messages.Address;
import app.messages.GeoPoint;
import app.numeric.RingBuffer;
import app.operators.MaybeFromSupplier;
import app.operators.MaybeScheduleOn;
import app.operators.MaybeTransform;
import app.operators.MaybeWrap;
import app.rx.MaybeStream;
import scheduling.WorkScheduler;
import app.rxschedulers.StandardSchedulers;
import app.schedulers.ExecutorScheduler;
import app.threading.GeocoderSchedulers;
import app.logging.Logger2;

public final class GeocodingSource implements GeocoderContract {
	public final Object delegate;
	public final int mode;
	/**
	 * Holds a Logger2 in mode 0 and a RingBuffer in mode 1; the cast in geocode's default branch
	 * relies on this pairing made by the constructors.
	 */
	public final Object support;

	public GeocodingSource(GeocodingBackend backend) {
		this.mode = 1;
		this.support = new RingBuffer(50);
		this.delegate = backend;
	}

	public GeocodingSource(Context context) {
		this.mode = 0;
		this.support = Logger2.forClass(GeocodingSource.class);
		this.delegate = new Geocoder(context);
	}

	@Override
	public final MaybeStream geocode(GeoPoint point) {
		MaybeStream u;

		switch(this.mode) {
			case 0: {
				// Without a platform geocoder the stream fails at once with an error and no lookup
				// is attempted.
				boolean supported = Geocoder.isPresent();
				if (supported) {
					GeocodeCall call = new GeocodeCall(3, this, point);
					MaybeStream lookup = FlowUtils.onMaybe(new MaybeFromSupplier(call, 1));

					ListenerAdapter adapter = new ListenerAdapter(this, 6);
					MaybeStream adapted = FlowUtils.onMaybe(new MaybeTransform(lookup, adapter, 1));

					ResultMapper mapper = new ResultMapper(11);
					MaybeStream mapped = FlowUtils.onMaybe(new MaybeTransform(adapted, mapper, 2));

					ExecutorScheduler worker = GeocoderSchedulers.worker;
					// Each scheduler is null-checked before the stream is assembled, so a missing
					// one gives a NullPointerException with the message "scheduler is null".
					Objects.requireNonNull(worker, "scheduler is null");
					MaybeStream subscribed = FlowUtils.onMaybe(new MaybeScheduleOn(mapped, worker, 0));

					MaybeStream wrapped = FlowUtils.onMaybe(new MaybeWrap(subscribed));

					WorkScheduler shared = StandardSchedulers.shared;
					Objects.requireNonNull(shared, "scheduler is null");
					u = FlowUtils.onMaybe(new MaybeScheduleOn(wrapped, shared, 1));
				}
				else {
					Exception e = new Exception("No android platform geocoder present.");
					u = MaybeStream.error(e);
				}

				break;
			}
			default: {
				CacheKey key = new CacheKey(point);
				RingBuffer buffer = (RingBuffer)this.support;
				Address value = (Address)((KeyedCache)buffer.store).get(key);

				// A cached Address that passes IndexedPredicate(25) is emitted; a cache miss or a
				// rejected entry leaves the Maybe empty, and switchIfEmpty then uses the
				// TaskFactory stream.
				u = MaybeStream.of(value).filter(new IndexedPredicate(25));

				TaskFactory factory = new TaskFactory(this, point, key, 4);

				MaybeStream d = FlowUtils.onMaybe(new MaybeFromSupplier(factory, 1));

				u = u.switchIfEmpty(d);

				break;
			}
		}

		return u;
	}
}
