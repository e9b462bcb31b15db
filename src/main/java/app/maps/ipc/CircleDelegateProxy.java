package app.maps.ipc;

import android.os.IBinder;

/** Calls a circle on the remote map (com.google.android.gms.maps.model.internal.ICircleDelegate) through its binder. */
public class CircleDelegateProxy extends c3.a_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.ICircleDelegate";

    public CircleDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
