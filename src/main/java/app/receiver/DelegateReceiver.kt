// The broadcast receiver a handler registers for its intent filter; kind 6 tells the handler of a change (refresh).
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.BaseHandler

class DelegateReceiver(private val owner: Any?, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            6 -> (owner as BaseHandler).refresh()
            else -> throw IllegalStateException("DelegateReceiver kind $kind")
        }
    }
}
