package maps.marker;

import android.os.IInterface;

/** A remote map delegate of the maps binder layer, answered by a local stub or a binder proxy. */
public interface DelegateC extends IInterface {
}
