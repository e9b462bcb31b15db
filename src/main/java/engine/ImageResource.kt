// A loaded image held by the image engine: the drawable it decoded.
package engine

import android.graphics.drawable.Drawable

interface ImageResource {

    fun get(): Drawable
}
