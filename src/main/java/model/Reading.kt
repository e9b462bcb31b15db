package model

/** One sensor reading: the sensor's type, its values and when it was taken (ns, the sensor's clock). */
class Reading(
    @JvmField val sensorType: Int,
    @JvmField val values: FloatArray,
    @JvmField val timestamp: Long
) {
    override fun toString(): String = "Reading(type=$sensorType, values=${values.contentToString()}, at=$timestamp)"
}
