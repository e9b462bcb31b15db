package campaigns

/**
 * The A/B experiment an in-app messaging campaign belongs to, as the campaign fetch delivers it.
 */
interface ExperimentPayload {
    fun experimentId(): String
    fun variantId(): String
    fun triggerEventName(): String
    fun startTimeMillis(): Long
    fun triggerTimeoutMillis(): Long
    fun timeToLiveMillis(): Long
}
