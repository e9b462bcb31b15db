package transportimpl

import callbacks.ScheduleCallback
import transformers.EventTransformer
import transport.Encoding
import transport.Event
import transport.TransportFactory

/**
 * The transport factory: each transport turns an event's payload into bytes with its transformer
 * and hands them, with the transport's name and encoding, to send; the callback hears how that went.
 */
class Transporter(private val send: (String, Encoding, Event, ByteArray) -> Unit) : TransportFactory {

    fun getTransport(name: String, encoding: Encoding, transformer: EventTransformer): Transport =
        Transport(name, encoding, transformer)

    /** A named channel for events of one kind. */
    inner class Transport(
        @JvmField val name: String,
        @JvmField val encoding: Encoding,
        private val transformer: EventTransformer
    ) {
        fun schedule(event: Event, callback: ScheduleCallback) {
            try {
                send(name, encoding, event, transformer.apply(event.payload))
            } catch (e: Exception) {
                callback.onSchedule(e)
                return
            }
            callback.onSchedule(null)
        }
    }
}
