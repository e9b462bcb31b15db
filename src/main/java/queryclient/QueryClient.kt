// The query API client (the builder's type 7); it keeps its options and what it was built with for its connection.
package queryclient

import android.content.Context
import android.os.Looper
import app.payment4.PageSyncer
import com.google.android.gms.common.api.c_2
import com.google.android.gms.common.api.internal.t_2
import clientsupport.QueryOptions

class QueryClient(
    val context: Context,
    val looper: Looper,
    val settings: PageSyncer,
    val options: QueryOptions?,
    val connectionCallbacks: t_2,
    val connectionFailedListener: t_2,
) : c_2
