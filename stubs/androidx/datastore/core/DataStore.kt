package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

/**
 * Stand-in for androidx.datastore: a store of one value of type T. data gives the current value
 * and every later one; updateData replaces the value with what transform makes of it, atomically.
 */
interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T
}
