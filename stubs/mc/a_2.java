// Stand-in for a device-check library's root status under the short name the code calls (mc.a_2).
package mc;

/** Whether the device is rooted, or UNKNOWN when the check could not finish. */
public enum a_2 {
    ROOTED,
    NOT_ROOTED,
    UNKNOWN
}
