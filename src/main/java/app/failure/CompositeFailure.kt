/*
 * Runtime exception whose integer kind picks its message and whether it keeps a stack trace. Kind
 * 0 replaces any message with a fixed heading. Kind 9 ends up with an empty stack trace, and kind
 * 11 built from the kind-only constructor gets a fixed missing-fields message. Several
 * constructors fix the kind themselves: 2 for plain copies, and 6 and 7 for messages built by
 * Logger2.format.
 */
package app.failure

import app.logging.Logger2
import java.security.NoSuchAlgorithmException

class CompositeFailure : RuntimeException {
    @JvmField
    val kind: Int

    companion object {
        const val DEFAULT_KIND = 0
    }

    constructor(kind: Int, s: String?, cause: Throwable?) : super(s, cause) {
        this.kind = kind
        // the super constructor fills in the stack trace before kind is set
        if (kind == 9) stackTrace = emptyArray()
    }

    /**
     * For kind 9, later calls such as a rethrow keep the empty trace the constructor set. While
     * the super constructor runs, kind still reads 0, so this branch is not taken then.
     */
    override fun fillInStackTrace(): Throwable {
        when (kind) {
            9 -> {
                synchronized(this) {
                }
                return this
            }
            else -> return super.fillInStackTrace()
        }
    }

    override val message: String?
        get() {
            // Kind 0 ignores whatever message was passed in; every other kind returns the
            // constructor's message.
            when (kind) {
                0 -> return "Chain of Causes for CompositeException In Order Received =>"
                else -> return super.message
            }
        }

    constructor(kind: Int, cause: Throwable?) : super(cause) {
        this.kind = kind
        if (kind == 9) stackTrace = emptyArray()
    }

    constructor(message: String?, kind: Int, flags: Byte) : super(message) {
        this.kind = kind
        if (kind == 9) stackTrace = emptyArray()
    }

    constructor(message: String, depth: Int) : super(message, null) {
        this.kind = 2
    }

    /**
     * Takes t's message (empty if null) and t's cause, not t itself, so t does not appear in the
     * cause chain.
     */
    constructor(t: Throwable) : super(t.message ?: "", t.cause) {
        this.kind = 2
    }

    /**
     * Kind 6 carries no cause; its message is whatever Logger2.format builds from the two
     * arguments.
     */
    constructor(fileName: String?, parts: Array<Any?>?) : super(Logger2.format(fileName, parts), null) {
        this.kind = 6
    }

    /**
     * Kind 7 keeps the algorithm exception as its cause, with the message formatted like kind 6.
     */
    constructor(exception: NoSuchAlgorithmException?, timestampPattern: String?, format: Array<Any?>?) : super(Logger2.format(timestampPattern, format), exception) {
        this.kind = 7
    }

    /**
     * Only kind 11 gets a message here; any other kind passed to this constructor has a null
     * message.
     */
    constructor(kind: Int) : super(if (kind == 11) "Message was missing required fields.  (Lite runtime could not determine which fields were missing)." else null) {
        this.kind = kind
        if (kind == 9) stackTrace = emptyArray()
    }
}
