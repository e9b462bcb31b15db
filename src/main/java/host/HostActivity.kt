package host

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.activityresult.ResultCallback
import app.emergency.BaseActivity
import contracts.ResultContract

/**
 * An activity that hosts result launchers: each registered contract gets its own request code, and
 * the result that comes back for that code is parsed by the contract and handed to its callback.
 */
open class HostActivity : BaseActivity() {

    private class Registration(val contract: ResultContract<Any?, Any?>, val callback: ResultCallback)

    private val registrations = HashMap<Int, Registration>()
    private var nextRequestCode = 0x4000

    /** Registers the contract; the launcher it returns starts the contract's intent for a result. */
    @Suppress("UNCHECKED_CAST")
    fun <I, O> registerForResult(callback: ResultCallback, contract: ResultContract<I, O>): ActivityResultLauncher<I> {
        val requestCode = nextRequestCode++
        registrations[requestCode] = Registration(contract as ResultContract<Any?, Any?>, callback)
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I, options: Bundle?) {
                val registration = registrations[requestCode]
                    ?: throw IllegalStateException("Launcher was unregistered")
                startActivityForResult(registration.contract.createIntent(this@HostActivity, input), requestCode, options)
            }

            override fun unregister() {
                registrations.remove(requestCode)
            }
        }
    }

    @Deprecated("Results of registered contracts are routed to their callbacks")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val registration = registrations[requestCode]
        if (registration == null) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        registration.callback.onResult(registration.contract.parseResult(resultCode, data))
    }
}
