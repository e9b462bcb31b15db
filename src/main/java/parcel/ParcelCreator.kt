package parcel

import android.os.Parcel
import android.os.Parcelable
import result.Failed

/** Rebuilds a parcelled value in the order its writeToParcel wrote it; 13 is a failed outcome (its error). */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (kind) {
        13 -> Failed(source.readSerializable() as Throwable)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        13 -> arrayOfNulls<Failed>(size)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as Array<Any?>
}
