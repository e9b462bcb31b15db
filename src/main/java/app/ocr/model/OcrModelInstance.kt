package app.ocr.model

import java.nio.ByteBuffer

/** A loaded card OCR model: its bytes and the side, in pixels, of the square image it reads. */
class OcrModelInstance(
    @JvmField val buffer: ByteBuffer,
    @JvmField val modelSize: Int,
) {
    init {
        require(modelSize > 0) { "The model size must be positive: $modelSize" }
    }

    /** Bytes of the model. */
    val byteCount: Int
        get() = buffer.capacity()
}
