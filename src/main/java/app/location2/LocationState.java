/*
 * Drives the fused location provider for a LocationProvider consumer. setConsumer stores the
 * responder and asks for the last known position; setWarmUp builds a one-second LocationRequest
 * and subscribes to a settings stream; requestUpdates registers the shared LocationEvent listener.
 * Results come back through LocationCallbacks and LocationEvent, which both call
 * responder.onLocation, so setConsumer must run before any of them fire. stop disposes the
 * settings subscription and removes the listener. The fields active, highAccuracy and failureCount
 * are the state these calls share.
 */
package app.location2;

import app.accounts.TaggedTask;
import checks.Checks;
import app.core3.ActionHandler;
import app.delivery.CustomTabsIntentBuilder;
import app.device.detection.Signals;
import app.dispatch3.LocationConsumer;
import app.dispatch3.LocationProvider;
import app.dispatch6.CallBuilder;
import app.dispatch7.ResourcePool;
import app.exec.AppExecutors;
import app.flow.FlowUtils;
import app.fused.FusedLocationClient;
import app.loading.LoadTask;
import app.locationrequest.RequestBuilder;
import app.logging.Logger2;
import app.maps.util.MapUtils;
import rx.internal.ResultObserver;
import app.permissions.Permissions;
import app.rx.ValueStream;
import app.streams.SourceStream;
import app.text.LocationUpdateHandler;

import cardscan.SettingsTransformV3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.location.LocationRequest;

public final class LocationState implements LocationProvider {
    public final Context context;
    public final ValueStream settingsSource;
    public LocationConsumer responder;
    public LocationRequest locationRequest;
    /**
     * Counts consecutive update-registration failures. setWarmUp resets it to 0 and
     * LocationCallbacks type 4 increments it; retrying stops once it reaches 5.
     */
    public byte failureCount;
    public boolean highAccuracy = false;
    public boolean active = false;
    public final ActionHandler permissionChecker;
    /**
     * A single listener instance serves the object's whole life, so the holder built in
     * requestUpdates and the one removed in stop refer to the same callback and simple name.
     */
    public final LocationEvent listener = new LocationEvent(this);
    public boolean listening = false;
    public final Logger2 logger = Logger2.getLogger(LocationState.class);
    public final FusedLocationClient fusedClient;
    public ResultObserver pendingRequest;

    public LocationState(Context context, SourceStream settingsStream) {
        this.context = context;
        this.settingsSource = settingsStream;
        this.permissionChecker = new ActionHandler(context, 12);
        this.fusedClient = new FusedLocationClient(context, null, FusedLocationClient.clientApi, com.google.android.gms.common.api.b_2.o, com.google.android.gms.common.api.f_2.c);
    }

    public final void requestLastLocation() {
        // Without fine-location permission the method returns without asking, and no callback
        // runs.
        if (Permissions.check(this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            g_2 fusedLocationProviderClient = this.fusedClient;
            fusedLocationProviderClient.getClass();
            CallBuilder builder = CallBuilder.create();
            builder.resources = ResourcePool.shared;
            builder.code = 2414;
            fusedLocationProviderClient.e(0, builder.build()).addOnSuccessListener(new LocationCallbacks(this, 1)).addOnFailureListener(new LocationCallbacks(this, 2));
        }
    }

    @Override // app.dispatch3.LocationProvider
    public final void setWarmUp(boolean highAccuracy) {
        // Rebuilds only when idle or when the accuracy changes. For example, setWarmUp(true) twice
        // in a row rebuilds once, while true followed by false rebuilds twice.
        if (!this.active || this.highAccuracy != highAccuracy) {
            this.failureCount = (byte) 0;
            // Stopping first removes any registered listener and disposes the old subscription
            // before the new request replaces the old one.
            stop();
            this.highAccuracy = highAccuracy;
            // Sets a 1000 ms interval with zero minimum interval and zero minimum distance, so no
            // extra throttling by time or distance is added.
            RequestBuilder builder = new RequestBuilder(1000L);
            builder.minInterval = 0L;
            builder.setPriority(highAccuracy ? LocationRequest.PRIORITY_HIGH_ACCURACY : LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            builder.minDistance = 0.0f;
            this.locationRequest = builder.build();
            this.active = true;
            FlowUtils.dispose(this.pendingRequest);
            ValueStream stream = Signals.signal.wrap(this.settingsSource);
            TaggedTask taggedTask = new TaggedTask(this, 9);
            LocationCallbacks locationCallbacks = new LocationCallbacks(this, 0);
            stream.getClass();
            // Stream errors go to LocationCallbacks type 0, which logs them. The observer is kept
            // so that stop or the next setWarmUp can dispose it.
            ResultObserver resultObserver = new ResultObserver(0, locationCallbacks, taggedTask);
            stream.subscribe(resultObserver);
            this.pendingRequest = resultObserver;
        }
    }

    @Override // app.dispatch3.LocationProvider
    public final void setConsumer(LocationConsumer locationConsumer) {
        this.responder = locationConsumer;
        requestLastLocation();
    }

    @Override // app.dispatch3.LocationProvider
    public final void stop() {
        FlowUtils.dispose(this.pendingRequest);
        this.active = false;
        g_2 fusedLocationProviderClient = this.fusedClient;
        fusedLocationProviderClient.getClass();
        String simpleName = LocationEvent.class.getSimpleName();
        fusedLocationProviderClient.c(MapUtils.createListenerHolder(this.listener, simpleName), 2418).continueWith(AppExecutors.background, SettingsTransformV3.continuation);
    }

    public final void requestUpdates() {
        // Does nothing unless setWarmUp has run and listening is true, so a retry that arrives
        // after stop is dropped.
        if (this.active && this.listening) {
            LocationRequest locationRequest = this.locationRequest;
            g_2 fusedLocationProviderClient = this.fusedClient;
            fusedLocationProviderClient.getClass();
            // Updates are delivered on the calling thread's Looper, so calling this from a thread
            // without one fails the null check.
            Looper myLooper = Looper.myLooper();
            Checks.checkNotNull(myLooper, "invalid null looper");
            String simpleName = LocationEvent.class.getSimpleName();
            LocationEvent locationEvent = this.listener;
            Checks.checkNotNull(locationEvent, "Listener must not be null");
            n_2 listenerHolder = new n_2(myLooper, locationEvent, simpleName);
            LocationUpdateHandler locationUpdateHandler = new LocationUpdateHandler(0);
            locationUpdateHandler.context = fusedLocationProviderClient;
            locationUpdateHandler.shutdownRequested = true;
            locationUpdateHandler.host = listenerHolder;
            LoadTask taskLoader = new LoadTask(8, locationUpdateHandler, locationRequest);
            CustomTabsIntentBuilder registrationBuilder = new CustomTabsIntentBuilder();
            registrationBuilder.externalBrowser = true;
            registrationBuilder.intent = taskLoader;
            registrationBuilder.url = locationUpdateHandler;
            registrationBuilder.activityOptions = listenerHolder;
            registrationBuilder.shareState = 2436;
            // A successful registration fetches the last location; a failure goes to the retry
            // logic that counts in failureCount.
            fusedLocationProviderClient.b(registrationBuilder.toRegistration()).addOnSuccessListener(new LocationCallbacks(this, 3)).addOnFailureListener(new LocationCallbacks(this, 4));
        }
    }
}
