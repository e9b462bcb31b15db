/*
 * Builds the emulator or root detection stream and stores its result in boot-time preferences.
 * Both branches follow the same plan: a source, a 1000 ms timer on the computation scheduler, and
 * an empty fallback Maybe with a subscribe side effect. If the timer fires first, the fallback
 * replaces the source, so only its side effect records anything. A value that arrives in time goes
 * to a success side effect that writes preferences.
 */
package app.root2

import app.rx.MaybeStream
import app.rx.Observable2

import reactivecallback.SideEffectConsumer

import app.functional.ValueSupplier
import app.operators.MaybeFromSupplier
import app.operators.MaybeScheduleOn

import hooks.AssemblyHooks

import android.content.Context

import basicchecks.FlagCheck

import emulatorchecks.ContextCheck
import emulatorchecks.IndexedContextCheck

import hooks.PreferenceConsumer

import maybeops.EmptyResult
import maybeops.FilterOperator
import maybeops.MapOperator
import maybeops.TimeoutOperator
import maybeops.TimerSource

import app.device.detection.BootTimePreferences

import flowableops.CombineOperator
import flowableops.DelayOperator
import flowableops.FlattenOperator

import rootdetection.RootDetector

import rootstatus.RootLogging

import schedulers.SchedulerSet

import java.util.Objects
import java.util.Optional
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Supplies the emulator check (kind 0) or the root check stream, each cut off after 1000 ms
 * with a fallback that runs on subscription.
 */
class RootCheckSupplier(
    @JvmField val context: Context,
    @JvmField val preferences: BootTimePreferences,
    @JvmField val kind: Int,
) : ValueSupplier {

    override fun get(): Any {
        val empty = EmptyResult.INSTANCE
        val prefs = preferences
        val ctx = context
        when (kind) {
            0 -> {
                val scheduler = DetectionSupport.SCHEDULER
                // The flag check and both indexed checks run on the new-thread scheduler; only the
                // context check runs on io.
                val checks = listOf(
                    DetectionSupport.prepareSingle(FlagCheck(1), scheduler),
                    DetectionSupport.prepareSingle(ContextCheck(ctx), SchedulerSet.io),
                    DetectionSupport.prepareSingle(IndexedContextCheck(ctx, 0), scheduler),
                    DetectionSupport.prepareSingle(IndexedContextCheck(ctx, 1), scheduler),
                )
                // When the timer fires, subscribing here runs DetectionResultConsumer kind 0,
                // which stores UNKNOWN.
                val fallback = AssemblyHooks.onMaybe(empty).doOnSubscribe(DetectionResultConsumer(prefs, 0))
                val results = Observable2.fromItems(checks)
                // Each check Single is mapped through SINGLE_PIPELINE and the results are
                // flattened into one stream.
                val evaluated = AssemblyHooks.onFlowable(CombineOperator(results, ResultMapper.SINGLE_PIPELINE, 1))
                val flattened = AssemblyHooks.onFlowable(FlattenOperator(evaluated, 4))
                // When no check yields a value, Optional.of(false) stands in, so the stream still
                // ends with a value that UNWRAP_OPTIONAL turns into a Boolean.
                val firstOrFalse = AssemblyHooks.onMaybe(DelayOperator(flattened, 0)).orDefault(Optional.of(false))
                val detected = AssemblyHooks.onMaybe(MapOperator(1, firstOrFalse, ResultMapper.WRAP_OPTIONAL))
                val unwrapped = AssemblyHooks.onMaybe(FilterOperator(detected, ResultMapper.UNWRAP_OPTIONAL, 1))
                val unit = TimeUnit.MILLISECONDS
                Objects.requireNonNull(fallback, "fallback is null")
                val timerScheduler = SchedulerSet.computation
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(timerScheduler, "scheduler is null")
                // Math.max clamps the delay at zero; here it is 1000 ms, counted on the
                // computation scheduler.
                val timeoutIndicator = AssemblyHooks.onMaybe(TimerSource(Math.max(0L, 1000L), timerScheduler))
                Objects.requireNonNull(timeoutIndicator, "timeoutIndicator is null")
                return AssemblyHooks.onMaybe(TimeoutOperator(unwrapped, timeoutIndicator, fallback))
                    .tapSuccess(SideEffectConsumer(prefs, 23))
            }
            else -> {
                // The root fallback runs PreferenceConsumer mode 5 on subscription instead of
                // DetectionResultConsumer.
                val fallback = AssemblyHooks.onMaybe(empty).doOnSubscribe(PreferenceConsumer(prefs, 5))
                val source = MaybeScheduleOn(MaybeFromSupplier(Callable {
                    try {
                        // isRooted runs on subscription, on io, so the timer can cut it off; if it
                        // throws, the error is logged and the stream is empty, so nothing is stored.
                        MaybeStream.of(RootDetector(ctx, 0.toByte()).isRooted())!!
                    } catch (e: Exception) {
                        RootLogging.logger.logMessage("Error while check root on device: " + e.message, e)
                        AssemblyHooks.onMaybe(empty)!!
                    }
                }, 0), SchedulerSet.io, 0)
                val unit = TimeUnit.MILLISECONDS
                Objects.requireNonNull(fallback, "fallback is null")
                val timerScheduler = SchedulerSet.computation
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(timerScheduler, "scheduler is null")
                val timeoutIndicator = AssemblyHooks.onMaybe(TimerSource(Math.max(0L, 1000L), timerScheduler))
                Objects.requireNonNull(timeoutIndicator, "timeoutIndicator is null")
                // A result that arrives within 1000 ms goes to DetectionResultConsumer kind 1,
                // which stores YES or NO. After a timeout or a caught error the stream is empty,
                // so that consumer stores nothing.
                return AssemblyHooks.onMaybe(TimeoutOperator(source, timeoutIndicator, fallback))
                    .tapSuccess(DetectionResultConsumer(prefs, 1))
            }
        }
    }
}
