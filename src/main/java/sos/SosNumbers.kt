package sos

/** The emergency phone numbers the trip screen offers to call, in the order they are offered. */
class SosNumbers(@JvmField val kind: Int) {
    @JvmField
    val numbers: ArrayList<Any?> = ArrayList()
}
