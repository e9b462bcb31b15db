package model

/**
 * Something that can describe itself: its content flags (as Parcelable's describeContents), and a
 * short text of itself. Every member has its default, so implementers override only what differs.
 */
interface Describable {
    /** Content flags, 0 when nothing special is held. */
    val describeContents: Int
        get() = 0

    /** Reads the description once for its side effects; nothing to return. */
    val describeContentsUnit: Unit
        get() {
            describeContents
        }

    /** A short text of this object. */
    val describeSelf: String
        get() = toString()
}
