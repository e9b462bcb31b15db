package app.map.overlay;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import app.errors.WrappedException;

/**
 * Overlay that shows one map marker, creating it on demand and registering it with the gesture
 * controller.
 */
public class MarkerOverlay extends MapOverlay {
    public v3.k marker;
    public MarkerStyle style;
    public boolean added;

    public MarkerOverlay(MarkerStyle style) {
        super();
        this.style = style;
    }

    /** This version's name for remove: takes the marker off the map. */
    @Override
    public void attach(GestureController gestureController) {
        remove(gestureController);
    }

    /** This version's name for show: redraws the marker at the stored position. */
    @Override
    public void detach(GestureController gestureController) {
        show(gestureController);
    }

    /** This version's name for setMode. */
    @Override
    public void setStyle(int mode) {
        setMode(mode);
    }

    public void remove(GestureController gestureController) {
        if (this.marker != null) {
            gestureController.overlays.remove(this.marker);
            try {
                c3.a_2 delegate = (i3.a_2) this.marker.a;
                delegate.Z(delegate.U(), 1);
            } catch (RemoteException e) {
                throw new WrappedException(21, e);
            }
            // Clearing the reference lets a later addMarker create a new marker.
            this.marker = null;
        }
    }

    /**
     * The position is stored before anything else, so show() can redraw it later; a null position
     * removes the marker.
     */
    @Override
    public void moveTo(GestureController gestureController, LatLng latLng) {
        this.position = latLng;
        if (latLng == null) {
            this.remove(gestureController);
        } else {
            if (this.marker == null) {
                this.addMarker(gestureController, latLng);
            } else if (!this.dragging) {
                this.marker.b(latLng);
            }
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        this.enabled = visible;
        if (this.marker != null) {
            this.marker.d(visible);
        }
    }

    public final void setMode(int mode) {
        this.mode = mode;
        if (this.marker != null) {
            this.marker.e(mode);
        }
    }

    /**
     * Redraws the stored position, or removes the marker when none is set.
     */
    public void show(GestureController gestureController) {
        if (this.position != null) {
            this.addMarker(gestureController, this.position);
        } else {
            this.remove(gestureController);
        }
    }

    /**
     * Добавляет маркёр на карту, если он ещё не добавлен.
     *
     * @param gestureController Контроллер, хранящий маркёры карты
     * @param latLng            Координаты маркёра
     */
    public final void addMarker(GestureController gestureController, final LatLng latLng) {
        // Returns early only when the marker exists and the controller still tracks this overlay;
        // otherwise a new marker is created.
        if (this.marker != null && gestureController.findOverlayKey(this) != null) {
            return;
        }
        v3.l options = new v3.l();
        options.v = this.enabled;
        // Checked before the options use the position, so a null position fails here and no marker
        // is added.
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        options.a = latLng;
        options.i = false;
        options.d = this.style.icon;
        float anchorU = this.style.anchorU;
        float anchorV = this.style.anchorV;
        options.e = anchorU;
        options.f = anchorV;
        options.E = this.mode;
        this.marker = gestureController.map.addMarker(options);
        // Registering the marker lets the controller map it back to this overlay.
        gestureController.overlays.put(this.marker, this);
        this.added = true;
    }

    /**
     * Also runs for the same style while the added flag is false, so a style set before the marker
     * existed is applied later.
     */
    public final void setStyle(MarkerStyle style) {
        if (this.style != style || !this.added) {
            this.style = style;
            if (this.marker != null) {
                v3.b_2 icon = style.icon;
                i3.c_2 markerDelegate = this.marker.a;
                try {
                    // A null icon is sent as a null descriptor; the same call code, 18, sets the
                    // icon in both branches.
                    if (icon == null) {
                        c3.a_2 delegate = (i3.a_2) markerDelegate;
                        Parcel parcel = delegate.U();
                        i3.g_2.d(parcel, null);
                        delegate.Z(parcel, 18);
                    } else {
                        Y2.b_2 wrapper = icon.a;
                        c3.a_2 delegate = (i3.a_2) markerDelegate;
                        Parcel parcel = delegate.U();
                        i3.g_2.d(parcel, wrapper);
                        delegate.Z(parcel, 18);
                    }
                } catch (RemoteException e) {
                    throw new WrappedException(21, e);
                }
                float anchorU = style.anchorU;
                float anchorV = style.anchorV;
                try {
                    c3.a_2 delegate = (i3.a_2) this.marker.a;
                    Parcel parcel = delegate.U();
                    parcel.writeFloat(anchorU);
                    parcel.writeFloat(anchorV);
                    delegate.Z(parcel, 19);
                } catch (RemoteException e) {
                    throw new WrappedException(21, e);
                }
                // Without a marker the flag is cleared, so the next call with any style applies it
                // again.
                this.added = true;
            } else {
                this.added = false;
            }
        }
    }

    /** The style, as a property the style factories set (setting it applies it like setStyle). */
    public final MarkerStyle getItemStyle() {
        return style;
    }

    public final void setItemStyle(MarkerStyle style) {
        setStyle(style);
    }
}
