// An API client that works in a given mode (the builder's type 6); it keeps the mode and what it was built with for its connection.
package modeclient

import android.content.Context
import android.os.Looper
import app.payment4.PageSyncer
import com.google.android.gms.common.api.c_2
import com.google.android.gms.common.api.internal.t_2

class ModeClient(
    val context: Context,
    val looper: Looper,
    val settings: PageSyncer,
    val connectionCallbacks: t_2,
    val connectionFailedListener: t_2,
    val mode: Any,
) : c_2
