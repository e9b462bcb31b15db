package location

import android.os.Binder
import com.google.android.gms.common.api.internal.n_2

/** The binder the location service calls back with updates; registration holds the listener it delivers to. */
class LocationCallbackWrapper(val registration: Registration) : Binder() {

    /** One registration of a location listener: the holder that keeps the listener and its looper. */
    class Registration(private val listenerHolder: n_2) {
        fun getListenerHolder(): n_2 = listenerHolder
    }
}
