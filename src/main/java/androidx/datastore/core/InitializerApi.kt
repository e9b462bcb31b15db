package androidx.datastore.core

/** Stand-in for androidx.datastore: what an initializer (a migration) may do with the store's data before first use. */
interface InitializerApi<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
