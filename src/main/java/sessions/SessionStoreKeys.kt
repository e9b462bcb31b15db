package sessions

import kotlin.reflect.KProperty

/**
 * The properties the session store's data stores are kept under: the store's delegate resolves
 * the store of a context by the property (properties[0] is the session data store).
 */
object SessionStoreKeys {
    /** The file name of the session data store. */
    val sessionDataStore: String = "firebase_session_data"

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(SessionStoreKeys::sessionDataStore)
}
