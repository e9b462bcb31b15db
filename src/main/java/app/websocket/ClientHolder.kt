/*
 * Bundles a Context with four nullable slots, for the HTTP client, task runner, connection pool
 * and scheduler; each starts null.
 */
package app.websocket

import android.content.Context
import app.rx.ClientContext
import http.client.RequestDeferrer
import okhttp3.ConnectionPool
import app.scheduling.CoreSyncScheduler

class ClientHolder(val context: Context) {
    var httpClient: RequestDeferrer? = null
    var taskRunner: ClientContext? = null
    var connectionPool: ConnectionPool? = null
    var scheduler: CoreSyncScheduler? = null
}
