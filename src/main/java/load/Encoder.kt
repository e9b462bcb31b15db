package load

import java.io.File

/** Writes loaded data to a cache file; true when the whole file was written. */
interface Encoder {
    fun writeStreamToFile(data: Any?, file: File?, options: Options?): Boolean
}
