/*
 * Holds a 128-bit identifier as two longs, with equality by value, a hash folded to an int, and
 * the hyphenated hex text form. Java serialization replaces it with UuidSerialForm, which turns
 * all-zero bits back into the shared NIL instance.
 */
package app.uuid

import app.dispatch7.ResourcePool
import app.util.ResultUtils
import java.io.Serializable

class Uuid(
        val mostSignificantBits: Long,

val leastSignificantBits: Long) : Serializable {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is Uuid) {
            return false
        }
        return mostSignificantBits == obj.mostSignificantBits && leastSignificantBits == obj.leastSignificantBits
    }

    override fun hashCode(): Int {
        // XORs the two halves, then folds the upper 32 bits into the lower ones. For example,
        // most=1 and least=0 give hiLo=1, and 1 shr 32 is 0, so the hash is 1.
        val hiLo = mostSignificantBits xor leastSignificantBits
        return (hiLo shr 32 xor hiLo).toInt()
    }

    // Writes the 36-character 8-4-4-4-12 hex form.
    override fun toString(): String {
        val bytes = ByteArray(36)
        val leastSigBits = leastSignificantBits
        // The groups are written from the end of the buffer backward. Each later call shifts the
        // long right, so that the next group's bits sit at the bottom.
        ResultUtils.writeHex(leastSigBits, bytes, 24, 6)
        bytes[23] = '-'.code.toByte()
        ResultUtils.writeHex(leastSigBits ushr 48, bytes, 19, 2)
        bytes[18] = '-'.code.toByte()
        val value = mostSignificantBits
        ResultUtils.writeHex(value, bytes, 14, 2)
        bytes[13] = '-'.code.toByte()
        ResultUtils.writeHex(value ushr 16, bytes, 9, 2)
        bytes[8] = '-'.code.toByte()
        ResultUtils.writeHex(value ushr 32, bytes, 0, 4)
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Serialization writes the proxy in place of this object, so the stored form is just the two
     * longs.
     */
    private fun writeReplace(): Any {
        val serialForm = UuidSerialForm()
        serialForm.mostSignificantBits = mostSignificantBits
        serialForm.leastSignificantBits = leastSignificantBits
        return serialForm
    }

    companion object {
        val NIL = Uuid(0, 0)

        val CODEC = ResourcePool(19)
    }
}
