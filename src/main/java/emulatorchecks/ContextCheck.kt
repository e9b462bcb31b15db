// Written from its caller (app.root2.RootCheckSupplier): the emulator check on the build, the kernel drivers and the system properties.
package emulatorchecks

import Sh.t_2
import android.content.Context
import app.cache.CallableTask
import app.flow4.EmulatorProbe
import app.flow4.FlowProvider
import app.singleops.SingleFromTask

/** True when the device looks like an emulator by its build, kernel tty drivers or properties (CallableTask 15). */
class ContextCheck(@JvmField val context: Context) : FlowProvider {
    override fun getFlow(): t_2 = SingleFromTask(CallableTask(EmulatorProbe(context), 15), 0)
}
