package urihandling

import android.net.Uri

/** Handles a uri the app was given (a deep link, a redirect back from a web page). */
fun interface UriHandler {
    fun handle(uri: Uri)
}
