@file:JvmName("SharedPreferencesKt")

package androidx.core.content

import android.annotation.SuppressLint
import android.content.SharedPreferences

/**
 * Stand-in for androidx.core-ktx: runs [action] on an editor of the preferences, then applies the
 * changes (or commits them, when asked, and waits for the write).
 */
@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) editor.commit() else editor.apply()
}
