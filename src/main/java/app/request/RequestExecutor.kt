// Written from its caller (app.payment.threeds2.RetryableTask, kind 10): sends the analytics requests of the card metadata lookup.
package app.request

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Sends analytics requests in the background; a failed send is only logged. */
class RequestExecutor {
    fun executeAsync(request: Request) {
        HTTP.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.w("RequestExecutor", "Analytics request failed", e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    private companion object {
        val HTTP = OkHttpClient()
    }
}
