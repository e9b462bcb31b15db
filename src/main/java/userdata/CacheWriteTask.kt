package userdata

/** Writes the user data store's JSON to its preferences off the main thread; kind 0 is the hashed user data. */
class CacheWriteTask(private val json: String, private val kind: Int) : Runnable {
    override fun run() {
        val prefs = UserDataStore.instance.preferences() ?: return
        val key = if (kind == 0) UserDataStore.INTERNAL_USER_DATA_KEY else "userData"
        prefs.edit().putString(key, json).apply()
    }
}
