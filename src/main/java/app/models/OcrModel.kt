package app.models

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

/**
 * Loads card OCR model files into memory for the model to read: the file is mapped read-only; a
 * relative path is taken from the app's files folder.
 */
class OcrModel(val context: Context) {
    /** The model's bytes, or null when there is no file to load. */
    fun load(fetchedModel: OcrModelFile): ByteBuffer? {
        val path = fetchedModel.file ?: return null
        val file = if (path.isAbsolute) path else File(context.filesDir, path.path)
        if (!file.isFile) {
            return null
        }
        return FileInputStream(file).use { stream ->
            stream.channel.map(FileChannel.MapMode.READ_ONLY, 0L, stream.channel.size())
        }
    }
}
