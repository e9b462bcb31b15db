// Stand-in for play-services-maps: the IUiSettingsDelegate proxy under its short name.
package u3;

import android.os.IBinder;

/** Calls the map's UI settings (gestures and controls) through its binder. */
public final class d_2 extends c3.a_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

    public d_2(IBinder remote, String descriptor, int delegateCode) {
        super(remote, descriptor, delegateCode);
    }

    public d_2(IBinder remote) {
        this(remote, DESCRIPTOR, 6);
    }
}
