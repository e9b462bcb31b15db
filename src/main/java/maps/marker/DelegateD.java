package maps.marker;

import android.os.IInterface;

/**
 * A map delegate of the maps service reached through a binder (DelegateProxyD is its proxy,
 * DelegateStubD its stub); it adds no calls of its own.
 */
public interface DelegateD extends IInterface {
}
