// Written from its callers: app.order.events.TripPresenter
package phone

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Calls and texts phone numbers from the trip screen. */
class PhoneCaller(@JvmField val context: Context?) {
    /** A parsed phone number. */
    class PhoneNumber(@JvmField val raw: String) {
        fun international(): String? {
            val digits = raw.filter { it.isDigit() }
            if (digits.isEmpty()) return null
            return if (raw.trim().startsWith("+")) "+$digits" else null
        }
        override fun toString(): String = raw
    }

    /** Writes the caller's warnings to the log. */
    class Logger {
        fun warn(message: String) { android.util.Log.w("PhoneCaller", message) }
    }

    @JvmField val logger = Logger()

    fun parse(phone: String?): PhoneNumber? = if (phone == null || phone.isBlank()) null else PhoneNumber(phone)

    fun call(phone: String) {
        start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun sendSms(phone: String) {
        start(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")))
    }

    private fun start(intent: Intent) {
        val c = context ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        c.startActivity(intent)
    }
}
