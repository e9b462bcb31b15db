package app.ocr

import android.content.Context
import app.models.OcrModelFile
import app.network2.OcrModelLoader

/** The card OCR model loader used by default: models read square images of [modelSize] pixels. */
class DefaultOcrModelLoader(
    context: Context,
    fetchedModel: OcrModelFile,
    val modelSize: Int = DEFAULT_MODEL_SIZE,
) : OcrModelLoader(context, fetchedModel) {
    companion object {
        /** The side of the OCR model's input image. */
        const val DEFAULT_MODEL_SIZE = 480
    }
}
