/*
 * Reads the stored IS_ROOTED_KEY value from the given preferences as a stream and wraps any value
 * in an Optional. When nothing is emitted, an empty Optional takes its place. The result is then
 * flat-mapped through a ContextLambda that holds the context and the preferences. Each operator
 * passes through AssemblyHooks.onAssembly, and callers subscribe to the returned MaybeStream.
 */
package app.root

import android.content.Context
import app.callbacks.ContextLambda
import app.device.detection.BootTimePreferences
import app.device.detection.EnumPreferences
import app.logging.Logger
import app.operators.flat.FlatMapOperator
import app.operators.map.MapOperator
import app.parsers.StoredValueParser
import app.rx.MaybeStream
import hooks.AssemblyHooks
import java.util.Optional

object RootCheck {
    @JvmField
    val LOGGER: Logger = Logger.create(RootCheck::class.java)

    @JvmStatic
    fun observeRootStatus(
        context: Context,
        sharedPreferences: BootTimePreferences
    ): MaybeStream<RideTextSource> {
        val stored = EnumPreferences.observeEnum(sharedPreferences, "IS_ROOTED_KEY", StoredValueParser(22))
        // The stored flag is wrapped in an Optional; an empty Optional stands for "nothing stored yet"
        val withDefault = AssemblyHooks.onAssembly(MapOperator(stored, OptionalWrapper, 1))
            .defaultIfEmpty(Optional.empty<RideTextSource>())
        // The flat-map stage gets either the wrapped stored value or the empty default, so its
        // lambda has to handle both cases.
        return AssemblyHooks.onAssembly(
            FlatMapOperator(withDefault, ContextLambda(9, context, sharedPreferences), 1)
        )
    }
}
