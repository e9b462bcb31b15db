/*
 * Provides a shared logger, a check-time field, size formatting helpers and trim-memory levels
 * keyed by number and sorted into three groups.
 */
package app.memory

import app.logging.Logger2
import app.memory.TrimMemoryLevel.*

object MemoryUtils {

    @JvmField
    val logger = Logger2.create(MemoryUtils::class.java)

    @JvmField
    var lastCheckTime = 0L

    // The input is already in KB, so 2048 yields "2048 KB".
    @JvmStatic
    fun formatKb(kb: Long): String = "$kb KB"

    // Integer division truncates: 1,572,864 bytes gives "1 MB", and anything under 1,048,576 gives
    // "0 MB".
    @JvmStatic
    fun formatMb(bytes: Long): String = "${bytes / 1024 / 1024} MB"

    // mapOf keeps insertion order, so iteration starts at 20, not at the smallest key.
    @JvmField
    val levelThresholds = mapOf(
        20 to TRIM_MEMORY_UI_HIDDEN,
        5  to TRIM_MEMORY_RUNNING_MODERATE,
        10 to TRIM_MEMORY_RUNNING_LOW,
        15 to TRIM_MEMORY_RUNNING_CRITICAL,
        40 to TRIM_MEMORY_BACKGROUND,
        60 to TRIM_MEMORY_MODERATE,
        80 to TRIM_MEMORY_COMPLETE
    )

    @JvmField
    val hiddenUiLevels = setOf(TRIM_MEMORY_UI_HIDDEN)

    // The three level sets partition the seven levels in levelThresholds, each level falling in
    // exactly one set.
    @JvmField
    val runningLevels = setOf(
        TRIM_MEMORY_RUNNING_MODERATE,
        TRIM_MEMORY_RUNNING_LOW,
        TRIM_MEMORY_RUNNING_CRITICAL
    )

    @JvmField
    val backgroundLevels = setOf(
        TRIM_MEMORY_BACKGROUND,
        TRIM_MEMORY_MODERATE,
        TRIM_MEMORY_COMPLETE
    )

}
