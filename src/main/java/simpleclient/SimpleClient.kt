// The API client of the builder's type 10, with no options; it keeps what it was built with for its connection.
package simpleclient

import android.content.Context
import android.os.Looper
import app.payment4.PageSyncer
import com.google.android.gms.common.api.c_2
import com.google.android.gms.common.api.internal.t_2

class SimpleClient(
    val context: Context,
    val looper: Looper,
    val settings: PageSyncer,
    val connectionCallbacks: t_2,
    val connectionFailedListener: t_2,
) : c_2
