// Written from its caller (app.root2.RootCheckSupplier): the emulator check on the build's own values.
package basicchecks

import Sh.t_2
import app.flow4.EmulatorProbe
import app.flow4.FlowProvider
import app.singleops.SingleFromTask
import java.util.concurrent.Callable

/**
 * An emulator check that needs no context: true when a Build value carries an emulator's marker
 * (its fingerprint, model, maker or product, or its hardware). [kind] 1 is the check the
 * emulator detection runs; every kind checks the same markers.
 */
class FlagCheck(@JvmField val kind: Int) : FlowProvider {
    override fun getFlow(): t_2 = SingleFromTask(Callable {
        EmulatorProbe.matches(EmulatorProbe.primaryMarkers) ||
            EmulatorProbe.matches(EmulatorProbe.secondaryMarkers) ||
            EmulatorProbe.matches(EmulatorProbe.tertiaryMarkers) ||
            EmulatorProbe.matches(EmulatorProbe.extraMarkers)
    }, 0)
}
