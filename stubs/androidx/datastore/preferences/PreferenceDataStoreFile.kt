@file:JvmName("PreferenceDataStoreFile")

package androidx.datastore.preferences

import android.content.Context
import java.io.File

/**
 * Stand-in for androidx.datastore's preferencesDataStoreFile: the file a preferences store named
 * [name] keeps its data in, datastore/<name>.preferences_pb in the app's files.
 */
fun Context.preferencesDataStoreFile(name: String): File =
    File(applicationContext.filesDir, "datastore/$name.preferences_pb")
