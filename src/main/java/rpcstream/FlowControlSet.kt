// The set of windows that follow a call's outgoing messages: each hears when a message begins, is written, how many bytes went on the wire and how many before compression.
package rpcstream

class FlowControlSet(val windows: List<Window>) {

    /** Follows the outgoing messages of one call; the calls come in the order begin, write, acknowledge, finish. */
    interface Window {
        /** The message with this sequence number starts going out. */
        fun begin(seqNo: Int)

        /** The message was written; sizes are -1 where unknown. */
        fun write(seqNo: Int, wireSize: Long, uncompressedSize: Long)

        /** Bytes that went on the wire. */
        fun acknowledge(wireBytes: Long)

        /** Bytes of the message before compression. */
        fun finish(uncompressedBytes: Long)
    }
}
