// The package status API client (the builder's type 13), keyed by the calling app's package; it keeps the package name and what it was built with.
package packageclient

import android.content.Context
import android.os.Looper
import app.payment4.PageSyncer
import com.google.android.gms.common.api.c_2
import com.google.android.gms.common.api.internal.t_2

class PackageStatusClient(
    val context: Context,
    val looper: Looper,
    val settings: PageSyncer,
    val connectionCallbacks: t_2,
    val connectionFailedListener: t_2,
    val packageName: String,
) : c_2
