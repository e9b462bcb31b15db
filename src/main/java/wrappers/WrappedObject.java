package wrappers;

import android.os.IInterface;

/** An object handed across the map's binder as an opaque handle (com.google.android.gms.dynamic.IObjectWrapper). */
public interface WrappedObject extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
