package mapipc;

import android.os.IBinder;

/** Calls the remote map's UI settings (com.google.android.gms.maps.internal.IUiSettingsDelegate) through its binder. */
public class UiSettingsDelegate extends c3.a_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

    public UiSettingsDelegate(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
