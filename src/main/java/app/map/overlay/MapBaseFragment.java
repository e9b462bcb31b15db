/*
 * Keeps the map padding and turns bounding boxes into camera updates. setPadding stores the four
 * insets, and applyPadding sends them to the map delegate. While map is null, a change is only
 * flagged in pendingUpdate, and flushPendingUpdate replays it later. onDestroyView clears map, so
 * padding changes after that go back to being deferred. getMaxMarkerSize bounds the padding that
 * buildBoundsUpdate sends along with the bounds and the view size.
 */
package app.map.overlay;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.maps.model.LatLngBounds;

import app.core3.DelegateHandler;
import app.dispatch7.TaggedDispatcher;
import app.messages.BoundingBox;
import app.messages.GeoPoint;
import app.util4.GeoUtils;
import binder.BaseBinderProxy;
import checks.Checks;
import errors.RemoteCallException;
import geo.GeoConverter;
import layouts.ActivityLayouts;
import app.logging.Logger2;
import mapdelegate.MapDelegateProxy;
import mapview.MapHostFragment;
import parcels.ParcelHelper;
import wrappers.WrappedObject;
import wrappers.WrappedObjectStub;

public class MapBaseFragment extends MapHostFragment {
    public final Logger2 logger = Logger2.forClass(getClass());

    public boolean pendingUpdate;
    public DelegateHandler map;

    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public int defaultPadding;

    @Override
    public void onDestroyView() {
        if (map != null) {
            // Indoor display is turned off while map is still set, ahead of super.onDestroyView
            // and onCleanup.
            map.setIndoorEnabled(false);
        }

        super.onDestroyView();
        onCleanup();

        // Cleared last, so any applyPadding call after this point only sets pendingUpdate.
        map = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // 64dp converted to pixels, for example 128 at density 2.0. It serves both as the upper
        // bound and as the fallback of getMaxMarkerSize.
        defaultPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64.0f, getResources().getDisplayMetrics()));

        getMapAsync(new MapReadyCallback(this, view));
    }

    public int getMaxMarkerSize() {
        if (mView == null || !isAdded() || isHidden()) {
            return defaultPadding;
        }

        // A view with no window token, or one that is not VISIBLE, also falls back to the default
        // instead of having its size used.
        if (mView == null || mView.getWindowToken() == null || mView.getVisibility() != View.VISIBLE) {
            return defaultPadding;
        }

        final int availW = (mView.getWidth() - paddingLeft - paddingRight) / 3;
        final int availH = (mView.getHeight() - paddingTop - paddingBottom) / 3;

        // A third of the padded space, capped by the default. For a 300px-wide view with 30px side
        // insets, (300-60)/3 = 80, so the result is 80 if the height allows it and the default is
        // larger.
        return Math.min(defaultPadding, Math.min(availW, availH));
    }

    public final app.dispatch7.CameraMove buildBoundsUpdate(final BoundingBox boundingBox) {
        final GeoPoint southWest = GeoUtils.bottomLeftCorner(boundingBox);
        final GeoPoint northEast = GeoUtils.topRightCorner(boundingBox);

        // LatLngBounds takes the southwest corner first and the northeast corner second.
        final LatLngBounds bounds = new LatLngBounds(GeoConverter.toLatLng(southWest), GeoConverter.toLatLng(northEast));

        int viewWidth = 0;
        int viewHeight = 0;

        if (mView != null) {
            viewWidth = mView.getWidth();
        }

        // A width of zero means the view has not been measured, so the screen width stands in. The
        // height check below works the same way.
        if (viewWidth <= 0) {
            viewWidth = getResources().getDisplayMetrics().widthPixels;
        }

        if (mView != null) {
            viewHeight = mView.getHeight();
        }

        if (viewHeight <= 0) {
            viewHeight = getResources().getDisplayMetrics().heightPixels;
        }

        final int padding = getMaxMarkerSize();

        try {
            final BaseBinderProxy delegate = ActivityLayouts.delegate;
            Checks.checkNotNull(delegate, "CameraUpdateFactory is not initialized");
            final Parcel data = delegate.obtainData();
            ParcelHelper.writeParcelable(data, bounds);
            // The remote side reads the bounds, width, height and padding in this order, so the
            // order of the writes must not change.
            data.writeInt(viewWidth);
            data.writeInt(viewHeight);
            data.writeInt(padding);
            // transaction 11 builds a camera update for the bounds at the given size
            final Parcel reply = delegate.transact(data, 11);
            final WrappedObject wrapper = WrappedObjectStub.asInterface(reply.readStrongBinder());
            // The binder is read from the reply before the parcel is recycled.
            reply.recycle();
            return new app.dispatch7.CameraMove(wrapper.asBinder()); // the camera update (BaseMapFragment moves the map by it)
        } catch (RemoteException e) {
            throw new RemoteCallException(21, e);
        }
    }

    public void onCleanup() {
    }

    public void flushPendingUpdate() {
        // The flag is cleared first. If map is still null, applyPadding sets it again.
        if (pendingUpdate) {
            pendingUpdate = false;
            applyPadding();
        }
    }

    public void onPaddingUpdated() {
    }

    public final void setPadding(final int left, final int top, final int right, final int bottom) {
        // Unchanged insets return early, which skips both the remote call and onPaddingUpdated.
        if (paddingLeft == left && paddingTop == top && paddingRight == right && paddingBottom == bottom) {
            return;
        }

        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;

        applyPadding();
    }

    public final void applyPadding() {
        if (map != null) {
            try {
                final MapDelegateProxy delegate = (MapDelegateProxy) map.delegate;
                final Parcel data = delegate.obtainData();
                data.writeInt(paddingLeft);
                data.writeInt(paddingTop);
                data.writeInt(paddingRight);
                data.writeInt(paddingBottom);
                // transaction 39 sets the map padding
                delegate.transactVoid(data, 39);
            } catch (RemoteException e) {
                throw new RemoteCallException(21, e);
            }

            // Runs only after the padding transaction succeeds; a RemoteException skips it.
            onPaddingUpdated();
        } else {
            pendingUpdate = true;
        }
    }

    /** The marker size bound, as callers of another version ask for it. */
    public int getMarkerSize() {
        return getMaxMarkerSize();
    }

    /** setPadding under the name callers of another version use. */
    public final void setMapPadding(final int left, final int top, final int right, final int bottom) {
        setPadding(left, top, right, bottom);
    }
}
