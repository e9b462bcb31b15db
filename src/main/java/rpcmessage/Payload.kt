// A serialized outgoing message, read as a stream of its bytes.
package rpcmessage

import java.io.ByteArrayInputStream

open class Payload(bytes: ByteArray) : ByteArrayInputStream(bytes)
