// The Google API client the client builder makes for its type 0 (service 45); it keeps what it was built with for its connection.
package clientcore

import android.content.Context
import android.os.Looper
import app.payment4.PageSyncer
import com.google.android.gms.common.api.c_2
import com.google.android.gms.common.api.h_2
import com.google.android.gms.common.api.i_2

class ServiceClient(
    val context: Context,
    val looper: Looper,
    /** The id of the service this client binds to. */
    val serviceId: Int,
    val settings: PageSyncer,
    val connectionCallbacks: h_2,
    val connectionFailedListener: i_2,
    /** Extra client flags; 0 for none. */
    val flags: Int,
) : c_2
