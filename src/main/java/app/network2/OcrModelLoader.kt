/*
 * Loads an OCR model buffer through a lazily created OcrModel and wraps it in an OcrModelInstance,
 * sized by the DefaultOcrModelLoader subclass. The Mutex lets only one coroutine load a buffer at
 * a time.
 */
package app.network2

import android.content.Context
import android.util.Log
import app.models.OcrModel
import app.models.OcrModelFile
import app.ocr.DefaultOcrModelLoader
import app.ocr.model.OcrModelInstance
import java.nio.ByteBuffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex

abstract class OcrModelLoader(
        val context: Context,
        val fetchedModel: OcrModelFile
) {

    val modelLazy: Lazy<OcrModel> = lazy { OcrModel(context) }
    val mutex = Mutex()

    suspend fun loadOcrModel(fetchedModel: OcrModelFile): OcrModelInstance? {
        var modelInstance: OcrModelInstance? = null
        try {
            val buffer = loadModelBuffer(fetchedModel)
            if (buffer != null) {
                modelInstance = OcrModelInstance(buffer, (this as DefaultOcrModelLoader).modelSize)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("d", "Error loading ocr version 1.1.1.16", e)
        }
        if (modelInstance == null) {
            Log.w("d", "Unable to load ocr version 1.1.1.16")
        }
        return modelInstance
    }


    suspend fun loadModelBuffer(fetchedModel: OcrModelFile): ByteBuffer? {
        // The unlock in finally frees the mutex even when load throws.
        mutex.lock()
        try {
            return modelLazy.value.load(fetchedModel)
        } finally {
            mutex.unlock()
        }
    }
}
