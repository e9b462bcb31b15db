// A Google API client of an older service (id 308 for the builder's type 8); it keeps what it was built with for its connection.
package legacyclient

import android.content.Context
import android.os.Looper
import app.payment4.PageSyncer
import com.google.android.gms.common.api.c_2
import com.google.android.gms.common.api.internal.t_2

class LegacyServiceClient(
    val context: Context,
    val looper: Looper,
    /** The id of the service this client binds to. */
    val serviceId: Int,
    val settings: PageSyncer,
    val connectionCallbacks: t_2,
    val connectionFailedListener: t_2,
    /** Extra client flags; 0 for none. */
    val flags: Int,
) : c_2
