/*
 * Proxy for MarkerDelegate over a binder, with every constructor argument passed straight to
 * BaseProxy.
 */
package maps.marker;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class MarkerDelegateProxy extends BaseProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder binder, String descriptor, int delegateCode) {
        super(binder, descriptor, delegateCode);
    }
}
