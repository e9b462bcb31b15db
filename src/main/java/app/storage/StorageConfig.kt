package app.storage

/** The settings a context service stores with. */
interface StorageConfig
