package maps.marker;

import android.os.IInterface;

/**
 * A map delegate of the maps service reached through a binder (DelegateProxyB is its proxy,
 * DelegateStubB its stub); it adds no calls of its own.
 */
public interface DelegateB extends IInterface {
}
