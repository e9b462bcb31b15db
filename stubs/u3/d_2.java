package u3;

import android.os.IBinder;

/**
 * Stand-in for play-services-maps' UI settings delegate proxy (shortened u3.d_2): the map's UI
 * options, switched by transactions on the remote delegate.
 */
public final class d_2 extends c3.a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

    public d_2(IBinder remote, int delegateCode) {
        super(remote, DESCRIPTOR, delegateCode);
    }
}
