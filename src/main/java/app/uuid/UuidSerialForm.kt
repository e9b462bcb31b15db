/*
 * Serves as the serial form behind Uuid: it stores the two longs most-significant first and
 * rebuilds a Uuid from them through readResolve.
 */
package app.uuid

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

class UuidSerialForm : Externalizable {

    var mostSignificantBits: Long = 0L

    var leastSignificantBits: Long = 0L

    @Throws(IOException::class)
    override fun readExternal(stream: ObjectInput) {
        // Must read in the same order as writeExternal writes.
        mostSignificantBits = stream.readLong()
        leastSignificantBits = stream.readLong()
    }

    @Throws(IOException::class)
    override fun writeExternal(stream: ObjectOutput) {
        stream.writeLong(mostSignificantBits)
        stream.writeLong(leastSignificantBits)
    }

    private fun readResolve(): Any {
        // An all-zero pair resolves to the shared Uuid.NIL, so a deserialized nil value is the
        // same instance as the constant.
        return if (mostSignificantBits == 0L && leastSignificantBits == 0L) {
            Uuid.NIL
        } else {
            Uuid(mostSignificantBits, leastSignificantBits)
        }
    }
}
