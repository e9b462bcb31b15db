package sos

/**
 * The emergency numbers the trip screen can call, gathered from the company and the config.
 */
class SosNumbers(@JvmField val kind: Int) {
    @JvmField
    val numbers: ArrayList<String> = ArrayList()
}
