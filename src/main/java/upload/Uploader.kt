package upload

/** Sends an encoded payload (a batch of events) on its way to the server. */
interface Uploader {
    fun upload(data: ByteArray)
}
