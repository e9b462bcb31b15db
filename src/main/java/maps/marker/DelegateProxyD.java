/*
 * Proxy for DelegateD that passes its binder, descriptor and code unchanged to BaseProxy.
 */
package maps.marker;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class DelegateProxyD extends BaseProxy implements DelegateD {
    public DelegateProxyD(IBinder binder, String descriptor, int delegateCode) {
        super(binder, descriptor, delegateCode);
    }
}
