/*
 * Builds DNS query packets, reads names out of DNS response bytes, and holds one concurrent map
 * chosen by kind. encodeQuery writes the 12-byte header, the request's single question and, when
 * the request carries a subnet, an EDNS OPT record wrapping a client-subnet option. decodeName
 * follows either inline labels or a compression pointer, and returns the dotted name bytes with
 * the number of bytes the name takes at its starting position. Every read is bounds-checked first,
 * so malformed input fails with IllegalArgumentException.
 */
package app.gatekeeper

import app.dns.RecordType
import app.dns2.DnsQuestion
import app.dns.Request2
import app.util4.SimpleEntry
import descriptors.SerialDescriptor
import schema.DescriptorKeys
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap

class DnsCodec(kind: Int) {
    /**
     * Kind 1 gives an empty map with initial capacity 16, kind 2 a map prefilled with record
     * types, and any other kind an empty default map.
     */
    private val entries: ConcurrentHashMap<Any, Any> = when (kind) {
        1 -> ConcurrentHashMap(16)
        2 -> ConcurrentHashMap<Any, Any>().also { map ->
            // Record types keyed by their numeric code.
            for (recordType in RecordType.values()) {
                // If two record types share a code, the later one in values() replaces the
                // earlier.
                map[recordType.code] = recordType
            }
        }
        else -> ConcurrentHashMap()
    }

    /** The map (record types by code for kind 2), under the name the response reader (DispatchAdapter2 kind 19) reads it by. */
    @JvmField
    val recordTypes: ConcurrentHashMap<Any, Any> = entries

    /**
     * Returns null when nothing is stored under the descriptor; a stored value that is not a map
     * makes the cast throw.
     */
    operator fun get(descriptor: SerialDescriptor): Any? {
        val map = entries[descriptor] as Map<*, *>?
        return map?.get(DescriptorKeys.ENTRY)
    }

    companion object {
        /**
         * Holds exactly one question, so the question count is always 1, and the answer and
         * authority counts are 0.
         */
        @JvmStatic
        fun encodeQuery(index: Short, q: Request2): ByteArray {
            val questions: MutableList<DnsQuestion> = ArrayList()
            questions.add(q.question)

            val clientSubnet: String? = q.subnet

            val questionCount: Short = questions.size.toShort()
            val answerCount: Short = 0
            val authorityCount: Short = 0
            // Set to 1 only when a subnet is given, matching the OPT record appended at the end.
            val optResourceCount: Short = (if (clientSubnet != null) 1 else 0).toShort()

            val buf = ByteArrayOutputStream()
            // Each count is written big-endian as two bytes; for id 0x1234 the bytes are 0x12 then
            // 0x34, since write keeps only the low 8 bits.
            buf.write((index.toInt() shr 8).toByte().toInt())
            buf.write((index.toInt() and 0xFF))                         // ID
            buf.write(1); buf.write(0x0)                                // flags, recursion=true, truncation=false
            buf.write((questionCount.toInt() shr 8)); buf.write((questionCount.toInt() and 0xFF))      // question count
            buf.write((answerCount.toInt() shr 8)); buf.write((answerCount.toInt() and 0xFF))      // answer count
            buf.write((authorityCount.toInt() shr 8)); buf.write((authorityCount.toInt() and 0xFF))      // authority resource records count
            buf.write((optResourceCount.toInt() shr 8)); buf.write((optResourceCount.toInt() and 0xFF))      // additional resource records count

            for (question in questions) {
                // Each label becomes its length byte followed by the low 8 bits of each character,
                // and a zero byte ends the name. For "a.bc" the bytes are 1, 'a', 2, 'b', 'c', 0;
                // a trailing dot adds no empty label.
                for (label in question.name.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }) {
                    buf.write(label.length)
                    for (b in label.toCharArray()) {
                        buf.write(b.code)
                    }
                }
                buf.write(0)
                val typeCode = question.type.code.toInt()
                buf.write((typeCode shr 8)); buf.write((typeCode and 0xFF))
                buf.write(0); buf.write(1)      // class IN
            }

            if (clientSubnet != null) {
                // The subnet must look like "a.b.c.d/mask". A missing mask makes parts[1] throw,
                // and a non-numeric piece makes toInt throw.
                val parts: Array<String> = clientSubnet.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val addrString: String = parts[0]
                val mask: Int = parts[1].toInt()

                val strAddrByteStrings = addrString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val addr = ByteArray(4)

                // More than four octets overflow addr and throw; fewer leave the remaining bytes
                // zero.
                for (i in strAddrByteStrings.indices) {
                    addr[i] = strAddrByteStrings[i].toInt().toByte()
                }

                // The mask is rounded up to whole bytes and clamped to 1..4. Mask 24 gives
                // (24+7)/8 = 3, mask 0 gives 0 and then 1, and mask 40 gives 4.
                var numBytes: Int = (mask + 7) / 8
                if (numBytes < 1) {
                    numBytes = 1
                } else if (numBytes > 4) {
                    numBytes = 4
                }

                // Create the Option Data.
                val data = ByteArrayOutputStream()                      // Setting the data as a byte array.
                data.write(0); data.write(1)                    // Family set to IPv4
                data.write(mask)                                // Source Netmask
                data.write(0)                       // Scope Netmask
                for (i in 0 until numBytes) {
                    data.write(addr[i].toInt())           // Adding the Address as bytes.
                }

                // Wrap the data in the client subnet option.
                val buf2 = ByteArrayOutputStream()
                buf2.write(0); buf2.write(8)                    // option code: 8=client subnet
                // The option length is 4 + numBytes, at most 8, so the high byte is 0; for mask 24
                // it is 7.
                buf2.write(0); buf2.write(data.size())          // option length
                buf2.write(data.toByteArray(), 0, data.size())
                val bytes = buf2.toByteArray()

                // Add the OPT RR.
                buf.write(0)                               // name: empty
                buf.write(0); buf.write(41)                // type code: 41=Option
                buf.write(16); buf.write(0)                // udp payload size: 4096
                buf.write(0)                               // rcode: 0=NOERROR
                buf.write(0)                               // EDNS version: 0
                buf.write(0); buf.write(0)                 // flags
                // The rdata length is 4 plus the option length; for mask 24 it is 11.
                buf.write(0); buf.write(bytes.size)        // rdata length
                buf.write(bytes, 0, bytes.size) // Record Bytes
            }

            return buf.toByteArray()
        }

        /** decodeName, under the name the response reader (DispatchAdapter2 kind 19) calls it by. */
        @JvmStatic
        fun readName(bytes: ByteArray, position: Int): SimpleEntry = decodeName(bytes, position)

        /**
         * Wire-format labels become "label." text, with a dot after every label, including the
         * last.
         */
        fun decodeName(bytes: ByteArray, position: Int): SimpleEntry {
            var position = position
            checkIndex(bytes, position)
            val firstByte: Byte = bytes[position]

            val buf = ByteArrayOutputStream()
            // When the top two bits are 11, the byte starts a pointer, and its remaining 14 bits
            // give an offset from the packet start. For example, bytes 0xC0 0x0C jump to offset
            // 12.
            if ((firstByte.toInt() shr 6) and 0x3 == 0x3) {     // pointer type: 2 highest bits of first byte set
                checkIndex(bytes, position + 1)
                val offset: Short = (((firstByte.toInt() and 0x3F) shl 8) or (bytes[position + 1].toInt() and 0xFF)).toShort()
                position = offset.toInt()
                checkIndex(bytes, position)
                while (bytes[position].toInt() != 0) {
                    val numChunks = bytes[position].toInt()
                    position++
                    checkIndex(bytes, position + maxOf(numChunks, 0))
                    for (i in 0 until numChunks) {
                        buf.write(bytes[position].toInt())
                        position++
                    }
                    buf.write('.'.code)
                }
            } else {                            // normal name
                while (bytes[position].toInt() != 0) {
                    val numChunks = bytes[position].toInt()
                    position++
                    checkIndex(bytes, position + maxOf(numChunks, 0))
                    for (i in 0 until numChunks) {
                        buf.write(bytes[position].toInt())
                        position++
                    }
                    buf.write('.'.code)
                }
            }

            val entryBytes = buf.toByteArray()
            // A pointer always takes 2 bytes. An inline name takes its output length plus 1, since
            // each dot stands in for one length byte and the extra byte is the terminator. For
            // example, "a.bc." is 5 bytes plus 1, giving the 6 wire bytes 1, a, 2, b, c, 0.
            val numBytesUsed = if ((firstByte.toInt() shr 6) and 0x3 == 0x3) 2 else entryBytes.size + 1
            return SimpleEntry(entryBytes, numBytesUsed)
        }

        /**
         * Throws IllegalArgumentException for any index outside 0 until bytes.size.
         */
        private fun checkIndex(bytes: ByteArray, index: Int) {
            if (index < 0 || index >= bytes.size) {
                throw IllegalArgumentException("Malformed name: index $index outside of ${bytes.size} bytes")
            }
        }
    }
}
