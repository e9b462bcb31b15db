package modules

import android.content.Context

/** Tells the versions of a loadable module: the one bundled with the app and the one available remotely. */
interface ColorProvider {
    /** The local module's version, 0 when there is none. */
    fun getLocalVersion(context: Context, moduleId: String?): Int

    /** The remote module's version, 0 when there is none; forceStaging asks for a staged one. */
    fun getRemoteVersion(context: Context, moduleId: String?, forceStaging: Boolean): Int
}
