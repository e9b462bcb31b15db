package app.data

/** Data that can be read again from its start: rewind gives it back ready to read, release frees it. */
interface MessageProvider {
    fun rewind(): Any?

    fun release()
}
