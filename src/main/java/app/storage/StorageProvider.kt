package app.storage

/** Where a context service keeps what it stores. */
interface StorageProvider
