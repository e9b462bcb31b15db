package app.callbacks

import app.widget.CardView2
import java.lang.ref.WeakReference

/**
 * Told how an image load for a CardView2 ended; holds the holder weakly so a pending load does not
 * keep it reachable. Success marks the real image as showing; failure shows the placeholder.
 */
class ImageLoadCallback(val holder: WeakReference<CardView2>) {

    fun onSuccess() {
        holder.get()?.imageSet = true
    }

    fun onError(error: Throwable?) {
        holder.get()?.showPlaceholder()
    }
}
