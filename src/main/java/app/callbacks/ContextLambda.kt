package app.callbacks

import android.content.Context
import app.device.detection.BootTimePreferences
import app.functional.ValueMapper
import app.root2.RootCheckSupplier
import app.rx.MaybeStream
import java.util.Optional

/**
 * Turns the stored root flag into the root status (kind 9): a stored flag is the answer, and
 * without one the device is checked now (and the result stored).
 */
class ContextLambda(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val preferences: BootTimePreferences,
) : ValueMapper<Optional<*>, MaybeStream<*>> {
    override fun apply(stored: Optional<*>): MaybeStream<*> =
        if (stored.isPresent) {
            MaybeStream.of(stored.get())
        } else {
            RootCheckSupplier(context, preferences, 1).get() as MaybeStream<*>
        }
}
