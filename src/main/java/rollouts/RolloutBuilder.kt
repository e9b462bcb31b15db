package rollouts

/**
 * Collects one rollout assignment of the remote config (rollout, variant, parameter key and value,
 * template version); bit 1 of setFlags says the template version was set, and build fails without it.
 */
class RolloutBuilder {
    @JvmField
    var rolloutId: String? = null

    @JvmField
    var variantId: String? = null

    @JvmField
    var parameterKey: String? = null

    @JvmField
    var parameterValue: String? = null

    @JvmField
    var templateVersion: Long = 0L

    @JvmField
    var setFlags: Int = 0

    fun build(): RolloutAssignment {
        val missing = StringBuilder()
        if (rolloutId == null) missing.append(" rolloutId")
        if (variantId == null) missing.append(" variantId")
        if (parameterKey == null) missing.append(" parameterKey")
        if (parameterValue == null) missing.append(" parameterValue")
        if (setFlags and 1 == 0) missing.append(" templateVersion")
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return RolloutAssignment(rolloutId!!, variantId!!, parameterKey!!, parameterValue!!, templateVersion)
    }
}

/** One rollout assignment as the rollouts state reports it. */
data class RolloutAssignment(
    @JvmField val rolloutId: String,
    @JvmField val variantId: String,
    @JvmField val parameterKey: String,
    @JvmField val parameterValue: String,
    @JvmField val templateVersion: Long
)
