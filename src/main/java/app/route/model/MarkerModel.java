/*
 * Holds a map marker's state independently of any map and mirrors it onto a CheckoutFlow binding
 * while the marker is attached. Each setter stores its value and pushes it to the bound overlay
 * only if it changed. bind replays the whole state onto a new binding, so values set before
 * attaching still show. onAttach builds the binding from the host, and onDetach and release
 * unbind. heading is pushed through setZoom and elevation, which holds the location's accuracy,
 * through setBearing.
 */
package app.route.model;

import app.emergency.BaseStyledFragment;
import app.map.overlay.ActionConsumer;
import app.map.overlay.BaseMapFragment;
import app.map.overlay.GestureController;
import app.map.overlay.MapOverlay;
import app.map.overlay.ViewBinder;
import app.markers.MapHost;
import app.markers.MarkerKey;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.map.overlay.MarkerStyle;
import app.util4.GeoUtils;
import payment.checkout.CheckoutFlow;

import android.animation.ValueAnimator;

import java.util.Objects;

public class MarkerModel extends BaseMapItem {
    public final MarkerKey markerId;
    public GeoPoint position;
    public CheckoutFlow mapBinding;
    /**
     * Starts visible, so a bound marker shows until a null location hides it.
     */
    public boolean visible = true;
    public float heading;
    public float elevation;
    public MarkerStyle style;
    /**
     * Defaults to 0 until MarkerTypeUpdater assigns a type.
     */
    public int markerType;

    public MarkerModel(String id, GeoPoint geoPoint) {
        this.markerId = new MarkerKey(id);
        this.position = geoPoint;
    }

    public void release() {
        ActionConsumer handler = this.releaseListener;
        if (handler != null) {
            // The listener is cleared after it runs, so a second release does not call it again;
            // unbinding happens either way.
            handler.accept(this);
            this.releaseListener = null;
        }
        bind(null);
    }

    /** The pickup ETA the marker shows (a number and its unit); null shows none. */
    public formatting.Formatted eta;

    /** Sets the ETA the marker shows, as the order screen updates the pickup marker. */
    public final void setEta(formatting.Formatted eta) {
        // Only stored, without being pushed to the binding.
        this.eta = eta;
    }

    public final void setHeading(float f) {
        // An exact float comparison means any change, however small, is pushed.
        if (this.heading != f) {
            this.heading = f;
            CheckoutFlow binding = this.mapBinding;
            if (binding != null) {
                ((MapOverlay) binding.paymentMethods).setZoom(f);
            }
        }
    }

    public void setPoint(Location2 location) {
        GeoPoint confirm = GeoUtils.toLatLng(location);
        this.position = confirm;
        CheckoutFlow binding = this.mapBinding;
        if (binding != null) {
            // The position is reported on every call, even when unchanged.
            binding.reportEvent(confirm);
        }
        // A null location resets heading and elevation to zero.
        setHeading(location != null ? location.bearing : 0.0f);
        float f = 0.0f;
        if (location != null) {
            f = location.accuracy;
        }
        if (this.elevation != f) {
            this.elevation = f;
            CheckoutFlow binding2 = this.mapBinding;
            if (binding2 != null) {
                ((MapOverlay) binding2.paymentMethods).setBearing((GestureController) binding2.completedCards, f);
            }
        }
    }

    @Override
    public final void onDetach(Object obj) {
        MapHost binder = (MapHost) obj;
        bind(null);
    }

    @Override
    public final void onAttach(Object obj) {
        CheckoutFlow cb = new CheckoutFlow();
        // The host must be a BaseStyledFragment, or the cast throws ClassCastException.
        BaseMapFragment binder = (BaseStyledFragment) (MapHost) obj;
        GestureController controller = binder.gestureController;
        cb.completedCards = controller;
        cb.failedCards = binder;
        bind(cb);
    }

    /**
     * Replacing the binding first cancels and clears the old binding's animator, then calls attach
     * on its overlay with its gesture controller. bind(null) does only this teardown. Rebinding
     * the same object skips the teardown but still replays id, position, type, heading, accuracy,
     * handlers, visibility and style.
     */
    public void bind(CheckoutFlow cb) {
        CheckoutFlow oldCb = this.mapBinding;
        if (oldCb != cb) {
            if (oldCb != null) {
                ValueAnimator anim = (ValueAnimator) oldCb.subscription;
                if (anim != null) {
                    anim.removeAllUpdateListeners();
                    ((ValueAnimator) oldCb.subscription).cancel();
                    oldCb.subscription = null;
                }
                ((MapOverlay) oldCb.paymentMethods).attach((GestureController) oldCb.completedCards);
            }
        }
        this.mapBinding = cb;
        if (cb != null) {
            MarkerKey markerId2 = this.markerId;
            // The id is pushed, followed by a refresh request, only when the binding holds a
            // different one.
            if (markerId2 != null && !markerId2.equals((MarkerKey) cb.selectedCardId)) {
                cb.selectedCardId = markerId2;
                cb.updateRequest();
            }
            cb.reportEvent(this.position);

            int marker = this.markerType;
            ((MapOverlay) cb.paymentMethods).setStyle(marker);

            float zoom = this.heading;
            ((MapOverlay) cb.paymentMethods).setZoom(zoom);
            float bearing = this.elevation;
            ((MapOverlay) cb.paymentMethods).setBearing((GestureController) cb.completedCards, bearing);
            MapOverlay overlay = (MapOverlay) cb.paymentMethods;
            overlay.callback = new ViewBinder(this);
            overlay.handler = new ActionConsumer(this, 4);
        }
        CheckoutFlow binding = this.mapBinding;
        if (binding != null) {
            boolean visible2 = this.visible;
            ((MapOverlay) binding.paymentMethods).setVisible(visible2);
        }
        CheckoutFlow current = this.mapBinding;
        if (current != null) {
            current.context = style;
            current.updateRequest();
        }
    }

    public final void setStyle(MarkerStyle newStyle) {
        // Objects.equals treats two nulls as equal, so clearing an already empty style does
        // nothing.
        if (!Objects.equals(style, newStyle)) {
            this.style = newStyle;
            CheckoutFlow cb = mapBinding;
            if (cb != null) {
                cb.context = style;
                cb.updateRequest();
            }
        }
    }

    /** Runs once when the marker is released (release() clears it first); null for none. */
    public ActionConsumer releaseListener;

    /** The label the marker shows (a value and its unit); null for none. */
    public app.labels.MarkerInfo info;

    /**
     * Sets the label; a changed label is pushed to the bound overlay the same way a style change
     * is. Equal labels (or null twice) do nothing.
     */
    public final void setInfo(app.labels.MarkerInfo newInfo) {
        if (!Objects.equals(info, newInfo)) {
            this.info = newInfo;
            CheckoutFlow cb = mapBinding;
            if (cb != null) {
                cb.updateRequest();
            }
        }
    }
}
