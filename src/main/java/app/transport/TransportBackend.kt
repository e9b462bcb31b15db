// The backend that uploads log batches over HTTP: how long to wait for the answer and how the batch is encoded.
package app.transport

import app.encoding.json.EncoderSettings

class TransportBackend @JvmOverloads constructor(
    @JvmField val encoder: Encoder = Encoder(EncoderSettings.LOG_UPLOAD),
    @JvmField val readTimeout: Int = 40000,
) {
    /** Encodes the request bodies with its settings. */
    class Encoder(@JvmField val settings: EncoderSettings)
}
