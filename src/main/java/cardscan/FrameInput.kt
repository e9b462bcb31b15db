package cardscan

import java.nio.ByteBuffer

/** One camera frame prepared for the card-number model: holder keeps the image bytes. */
class FrameInput(@JvmField val holder: Holder) {

    /** The frame's pixels as the model reads them, with the size they were scaled to. */
    class Holder(@JvmField val buffer: ByteBuffer, @JvmField val width: Int, @JvmField val height: Int)
}
