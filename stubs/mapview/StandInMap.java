// Stand-in for play-services-maps: the map a MapView creates (IGoogleMapDelegate), kept in this process.
package mapview;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

/**
 * The created map: it keeps its camera and the markers and polylines added to it (11, 9), which
 * the app then moves, reshapes or removes through their own binders; camera moves to bounds set
 * the shown area, moves to a point centre it there; its projection shows the camera's target at
 * every screen point; it keeps its camera idle listener (27), which a drag (dragTo) tells; its
 * settings and other listener calls are answered with no value.
 */
public final class StandInMap extends Binder {

    /** A marker (its position) or a polyline (its points) on the map; removed once the app removes it. */
    public static final class Shape extends Binder {
        public final String descriptor;
        public LatLng position;
        public ArrayList<LatLng> points = new ArrayList<>();
        public boolean removed;

        Shape(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(descriptor);
            if (code == 1) {
                removed = true;
            } else if (code == 3 && position != null) {
                position = (LatLng) i3.g_2.a(data, LatLng.CREATOR);
            } else if (code == 3) {
                points = data.createTypedArrayList(LatLng.CREATOR);
            }
            reply.writeNoException();
            if (code == 4) {
                reply.writeTypedList(points);
            }
            return true;
        }
    }

    /**
     * The map service's camera-update factory (ICameraUpdateFactoryDelegate): a bounds update (11)
     * is an Update of its bounds.
     */
    public static final class UpdateFactory extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            Update update = new Update();
            if (code == 11) {
                update.bounds = (LatLngBounds) i3.g_2.a(data, LatLngBounds.CREATOR);
            } else if (code == 8) {
                update.target = (LatLng) i3.g_2.a(data, LatLng.CREATOR);
            }
            reply.writeNoException();
            reply.writeStrongBinder(update);
            return true;
        }
    }

    /** A camera update the factory made: the bounds it shows, or the point it centres on (8); null for other kinds of update. */
    public static final class Update extends Binder {
        public LatLngBounds bounds;
        public LatLng target;
    }

    public CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), 2.0f);
    /** The area the camera shows since it was last moved to bounds (moveCamera 4, animateCamera 7); null before. */
    public LatLngBounds cameraBounds;
    public final ArrayList<Shape> markers = new ArrayList<>();
    public final ArrayList<Shape> polylines = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(mapdelegate.MapDelegateProxy.DESCRIPTOR);
        Shape shape = null;
        if (code == 11) {
            shape = new Shape(i3.b_2.DESCRIPTOR);
            shape.position = ((v3.l) i3.g_2.a(data, v3.l.CREATOR)).a;
            markers.add(shape);
        } else if (code == 9) {
            shape = new Shape("com.google.android.gms.maps.model.internal.IPolylineDelegate");
            shape.points = new ArrayList<>(((v3.o_2) i3.g_2.a(data, v3.o_2.CREATOR)).B);
            polylines.add(shape);
        }
        reply.writeNoException();
        if (shape != null) {
            reply.writeStrongBinder(shape);
        } else if (code == 26) {
            // The projection: the map draws nothing, so every screen point (1) shows the camera's target.
            reply.writeStrongBinder(new Binder() {
                @Override
                protected boolean onTransact(int c, Parcel d, Parcel r, int f) {
                    r.writeNoException();
                    if (c == 1) {
                        i3.g_2.c(r, camera.target);
                    }
                    return true;
                }
            });
        } else if (code == 25) {
            // The settings: a binder whose calls answer no value.
            reply.writeStrongBinder(new Binder() {
                @Override
                protected boolean onTransact(int c, Parcel d, Parcel r, int f) {
                    r.writeNoException();
                    return true;
                }
            });
        } else if (code == 1) {
            i3.g_2.c(reply, camera);
        } else if (code == 27) {
            cameraIdleListener = data.readStrongBinder();
        } else if (code == 4 || code == 7) {
            Update update = (Update) data.readStrongBinder();
            if (update.bounds != null) {
                cameraBounds = update.bounds;
                camera = CameraPosition.fromLatLngZoom(update.bounds.getCenter(), camera.zoom);
            } else if (update.target != null) {
                camera = CameraPosition.fromLatLngZoom(update.target, camera.zoom);
            }
        }
        return true;
    }

    /** The listener the map tells when its camera comes to rest (setOnCameraIdleListener, 27); null before one is set. */
    public android.os.IBinder cameraIdleListener;

    /** The user drags the map to the point: the camera shows it, then the camera idle listener is told (onCameraIdle, 1). */
    public void dragTo(LatLng target) throws android.os.RemoteException {
        camera = CameraPosition.fromLatLngZoom(target, camera.zoom);
        if (cameraIdleListener != null) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnCameraIdleListener");
            cameraIdleListener.transact(1, data, reply, 0);
            data.recycle();
            reply.recycle();
        }
    }
}
