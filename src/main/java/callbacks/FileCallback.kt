package callbacks

import java.io.File

/**
 * Told when a file has finished loading.
 */
fun interface FileCallback {
    fun onFileLoaded(file: File)
}
