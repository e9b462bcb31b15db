/*
 * Gives the emulator check stream its predicates and mappers, each fixed by kind and shared
 * through the companion constants.
 */
package app.root2

import app.rx.Single2

import app.functional.ValueMapper
import app.functional.ValuePredicate

import hooks.AssemblyHooks

import maybeops.MapOperator
import maybeops.FilterOperator

import java.util.Optional

/**
 * Predicates and mappers of the emulator check stream, selected by [kind].
 */
class ResultMapper(@JvmField val kind: Int) : ValuePredicate<Any?>, ValueMapper<Any?, Any?> {

    /**
     * Kind 0 passes only true results; every other kind passes a present Optional.
     */
    override fun test(value: Any?): Boolean =
        when (kind) {
            0 -> value as Boolean
            else -> (value as Optional<*>).isPresent
        }

    /**
     * Kind 1 yields Optional.of(true) for any Boolean, and kind 2 yields an empty Optional for any
     * Throwable. Kind 5 unwraps, and get() throws on an empty Optional. Kinds 4 and 6 both reach
     * the else branch and wrap an EmulatorStatus.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        1 -> {
            value as Boolean
            Optional.of(true)
        }
        2 -> {
            value as Throwable
            Optional.empty<Boolean>()
        }
        // Builds one check's Maybe, running the check Single through RESULT_PREDICATE, then
        // BOOLEAN_TO_OPTIONAL, then ERROR_TO_EMPTY.
        3 -> {
            val single = value as Single2<*>
            val positive = AssemblyHooks.onMaybe(MapOperator(1, single, RESULT_PREDICATE))
            val wrapped = AssemblyHooks.onMaybe(FilterOperator(positive, BOOLEAN_TO_OPTIONAL, 1))
            AssemblyHooks.onMaybe(FilterOperator(wrapped, ERROR_TO_EMPTY, 3))
        }
        5 -> (value as Optional<*>).get() as Boolean
        else -> Optional.of(value as EmulatorStatus)
    }

    companion object {
        @JvmField
        val RESULT_PREDICATE = ResultMapper(0)

        @JvmField
        val BOOLEAN_TO_OPTIONAL = ResultMapper(1)

        @JvmField
        val ERROR_TO_EMPTY = ResultMapper(2)

        @JvmField
        val SINGLE_PIPELINE = ResultMapper(3)

        @JvmField
        val WRAP_OPTIONAL = ResultMapper(4)

        @JvmField
        val UNWRAP_OPTIONAL = ResultMapper(5)

        @JvmField
        val IDENTITY_OPTIONAL = ResultMapper(6)
    }
}
