// A result caller that registers a contract with its callback and hands back the launcher.
package app.activityresult.host

import app.activityresult.ResultCallback
import app.activityresult.ResultCaller
import app.activityresult.ResultLauncher
import contracts.ResultContract

interface ResultActivity : ResultCaller {

    /** Registers [contract]; results of launches through the returned launcher go to [callback]. */
    fun register(callback: ResultCallback, contract: ResultContract<*, *>): ResultLauncher
}
