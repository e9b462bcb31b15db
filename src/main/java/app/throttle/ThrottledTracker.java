// Written from its caller (app.processor.Processor): the geocoding backend the processor's cached GeocodingSource is made over.
package app.throttle;

import app.geo.GeocodingBackend;
import app.requests.RequestTracker;

/** The geocoding backend: the app's throttle source and the request tracker over the dispatcher. */
public final class ThrottledTracker implements GeocodingBackend {
    public final ThrottleSource source;
    public final RequestTracker tracker;

    public ThrottledTracker(ThrottleSource source, RequestTracker tracker) {
        this.source = source;
        this.tracker = tracker;
    }

    /**
     * Asks the server for the address at the point (GeocodeRequest 665) through the dispatcher the tracker keeps;
     * the answer to come is a maybe: the address the response gives, or none.
     */
    @Override
    public zones.ZoneSource.Result fetch(app.messages.GeoPoint point) {
        app.messages.GeocodeRequest request = new app.messages.GeocodeRequest();
        request.point = point;
        request.locale = java.util.Locale.getDefault().toLanguageTag();
        app.rx.Single answer = ((app.sendqueue.SendManager) tracker.get()).send(request);
        return new zones.ZoneSource.Result(new app.rx.MaybeStream<Object>() {
            @Override
            public void subscribeActual(app.rx.MaybeObserver observer) {
                answer.subscribe(new app.rx.SingleObserver() {
                    @Override
                    public void onSubscribe(app.disposables.Cancellable handle) {
                        observer.onSubscribe(handle);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        app.messages.Address address = ((app.messages.GeocodeResponse) response).address;
                        if (address != null) {
                            observer.onSuccess(address);
                        } else {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        });
    }
}
