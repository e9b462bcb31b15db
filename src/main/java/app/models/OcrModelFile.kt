package app.models

import java.io.File

/** A fetched card OCR model: its version and the file it was saved to (null when fetching failed). */
class OcrModelFile(
    @JvmField val modelVersion: String,
    @JvmField val file: File?,
) {
    /** Whether the model file is there to be loaded. */
    val isAvailable: Boolean
        get() = file != null && file.isFile

    override fun toString(): String = "OcrModelFile(modelVersion=$modelVersion, file=$file)"
}
