// Stand-in for stripe-android's card scan screen (com.stripe.android:stripecardscan), with the
// members the app calls under their shortened library names.
package com.stripe.android.stripecardscan.cardscan;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleRegistry;

import camera.CameraAdapter;
import cardscan.CardScanEventsReporter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import scanstats.DefaultScanStatistics;
import scanstats.ScanType;

import scan.ScanMode;
import scanning.ScanEvent;

/**
 * The card scan screen. c0 is its view container, made on first use; k0 takes the scan events
 * the scan flow is told; D sets the scan mode.
 */
public class CardScanActivity extends FragmentActivity {

    /** The screen's view container, made on first use and set as the screen's content. */
    public final Lazy<ViewGroup> c0 = LazyKt.lazy(() -> {
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        return container;
    });

    /** The scan flow: the events it is told, in order. */
    public final ScanFlow k0 = new ScanFlow();

    /** The scan mode set through D; null until one is set. */
    public ScanMode scanMode;

    /** Sets the mode the scanner scans in. */
    public void D(ScanMode mode) {
        scanMode = mode;
    }

    /** The scan flow of the screen; z tells it a scan event. */
    public static final class ScanFlow {
        public final List<ScanEvent> events = new ArrayList<>();

        public void z(ScanEvent event) {
            events.add(event);
        }
    }

    /** The view state the screen shows (not found, found, finished); null before the first. */
    public Object viewState;

    public void displayState(Object state) {
        viewState = state;
    }

    /** The screen's camera: there is no camera here, so starting and stopping it does nothing. */
    private final CameraAdapter cameraAdapter = new CameraAdapter() {
        @Override
        protected void startCamera() {
        }

        @Override
        protected void stopCamera() {
        }
    };

    public CameraAdapter getCameraAdapter() {
        return cameraAdapter;
    }

    /** The screen's lifecycle, which the camera is bound to. */
    public LifecycleRegistry getLifecycleRegistry() {
        return w();
    }

    /** Where the scan result goes: the screen that sets it as its result. */
    public final ResultHandler resultHandler = new ResultHandler(this);

    public static final class ResultHandler {
        public final Object owner;

        public ResultHandler(Object owner) {
            this.owner = owner;
        }
    }

    /** The analytics events the scan sent, by name, in order. */
    public final List<String> trackedEvents = new ArrayList<>();

    public final CardScanEventsReporter cardScanEventsReporter = new CardScanEventsReporter(
            new DefaultScanStatistics(ScanType.CardScan, System::currentTimeMillis),
            (name, params) -> {
                trackedEvents.add(name);
                return Unit.INSTANCE;
            });

    /** The scan's analytics reporter (Z): its events go to trackedEvents. */
    public app.cardscan.ScanEventsReporter Z = new app.cardscan.ScanEventsReporter(
            new app.scanconfig.DefaultScanConfigProvider(), (name, params) -> trackedEvents.add(name));

    /** Closes the scanner screen. */
    public void closeScanner() {
        finish();
    }
}
