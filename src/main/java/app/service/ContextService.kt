package app.service

import android.content.Context
import app.storage.StorageConfig
import app.storage.StorageProvider

/** A service bound to a context, with the storage and the storage settings it works with. */
class ContextService(
    @JvmField val context: Context,
    @JvmField val provider: StorageProvider,
    @JvmField val config: StorageConfig,
)
