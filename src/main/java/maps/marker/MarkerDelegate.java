package maps.marker;

import android.os.IInterface;

/**
 * A marker on the remote map (com.google.android.gms.maps.model.internal.IMarkerDelegate): the
 * local stub or the proxy over the remote binder answer for it.
 */
public interface MarkerDelegate extends IInterface {
}
