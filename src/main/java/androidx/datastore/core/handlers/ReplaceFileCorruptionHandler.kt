package androidx.datastore.core.handlers

import java.io.IOException

/**
 * Stand-in for androidx.datastore: when the store's file can't be read, its data is replaced with
 * what [produceNewData] makes from the failure.
 */
class ReplaceFileCorruptionHandler<T>(private val produceNewData: (IOException) -> T) {
    fun handleCorruption(ex: IOException): T = produceNewData(ex)
}
