/*
 * Proxy for DelegateB that passes its binder, descriptor and code unchanged to BaseProxy.
 */
package maps.marker;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class DelegateProxyB extends BaseProxy implements DelegateB {
    public DelegateProxyB(IBinder binder, String descriptor, int delegateCode) {
        super(binder, descriptor, delegateCode);
    }
}
