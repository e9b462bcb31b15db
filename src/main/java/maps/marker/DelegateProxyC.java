/*
 * Proxy for DelegateC that passes its binder, descriptor and code unchanged to BaseProxy.
 */
package maps.marker;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class DelegateProxyC extends BaseProxy implements DelegateC {
    public DelegateProxyC(IBinder binder, String descriptor, int delegateCode) {
        super(binder, descriptor, delegateCode);
    }
}
