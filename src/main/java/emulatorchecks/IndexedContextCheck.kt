// Written from its caller (app.root2.RootCheckSupplier): the emulator checks that read the device through a context.
package emulatorchecks

import Sh.t_2
import android.content.Context
import app.cache.CallableTask
import app.flow4.FlowProvider
import app.flow4.PackageProbe
import app.singleops.SingleFromTask

/**
 * An emulator check through the context, by [index]: 0 looks for packages only emulators install
 * (CallableTask 16), 1 compares the phone line, device and subscriber ids with an emulator's
 * (CallableTask 17).
 */
class IndexedContextCheck(@JvmField val context: Context, @JvmField val index: Int) : FlowProvider {
    override fun getFlow(): t_2 = SingleFromTask(CallableTask(PackageProbe(context), if (index == 0) 16 else 17), 0)
}
