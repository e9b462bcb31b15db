// Stand-in for play-services-maps: the IUiSettingsDelegate proxy under its short name.
package u3;

import android.os.IBinder;

import mapipc.UiSettingsDelegate;

/** Calls the map's UI settings (gestures and controls) through its binder. */
public final class d_2 extends UiSettingsDelegate {

    public d_2(IBinder remote, String descriptor, int delegateCode) {
        super(remote);
    }
}
