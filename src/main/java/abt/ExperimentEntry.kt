package abt

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One running A/B experiment as the A/B testing service stores it: which experiment and variant,
 * the event that triggers it, when it started, and how long it waits for the trigger and lives.
 * As a map its keys are experimentId, variantId, triggerEvent, experimentStartTime,
 * triggerTimeoutMillis and timeToLiveMillis, all strings.
 */
class ExperimentEntry(
    val experimentId: String,
    val variantId: String,
    val triggerEventName: String,
    val startTime: Date,
    val triggerTimeoutMillis: Long,
    val timeToLiveMillis: Long,
) {
    fun toMap(): MutableMap<String, String> = hashMapOf(
        EXPERIMENT_ID to experimentId,
        VARIANT_ID to variantId,
        TRIGGER_EVENT to triggerEventName,
        START_TIME to dateFormat().format(startTime),
        TRIGGER_TIMEOUT to triggerTimeoutMillis.toString(),
        TIME_TO_LIVE to timeToLiveMillis.toString(),
    )

    override fun toString(): String =
        "ExperimentEntry(experimentId=$experimentId, variantId=$variantId, trigger=$triggerEventName)"

    companion object {
        private const val EXPERIMENT_ID = "experimentId"
        private const val VARIANT_ID = "variantId"
        private const val TRIGGER_EVENT = "triggerEvent"
        private const val START_TIME = "experimentStartTime"
        private const val TRIGGER_TIMEOUT = "triggerTimeoutMillis"
        private const val TIME_TO_LIVE = "timeToLiveMillis"

        /** Keys every stored experiment has; the trigger event may be left out. */
        private val REQUIRED = listOf(EXPERIMENT_ID, START_TIME, TIME_TO_LIVE, TRIGGER_TIMEOUT, VARIANT_ID)

        private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        /** Throws IllegalArgumentException naming the first required key the map lacks. */
        @JvmStatic
        fun validate(map: Map<String, String>) {
            val missing = REQUIRED.filter { !map.containsKey(it) }
            require(missing.isEmpty()) { "The active experiment is missing keys: $missing" }
        }

        /** The experiment a stored map describes; a missing trigger event reads as empty. */
        @JvmStatic
        fun toProperty(map: Map<String, String>): ExperimentEntry {
            validate(map)
            val start = try {
                dateFormat().parse(map.getValue(START_TIME)) ?: Date(0)
            } catch (e: ParseException) {
                throw IllegalArgumentException("Could not parse the experiment start time", e)
            }
            return ExperimentEntry(
                map.getValue(EXPERIMENT_ID),
                map.getValue(VARIANT_ID),
                map[TRIGGER_EVENT] ?: "",
                start,
                map.getValue(TRIGGER_TIMEOUT).toLong(),
                map.getValue(TIME_TO_LIVE).toLong(),
            )
        }
    }
}
