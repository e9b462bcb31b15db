// The analytics tracking module: on when its feature is turned on; start() starts it once.
package app.tracking

object AnalyticsModule {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var started: Boolean = false

    @JvmStatic
    fun start() {
        if (enabled) {
            started = true
        }
    }
}
