// Turns one loaded image into another (for example a bitmap into a scaled one) with the load's options.
package transcode

import engine.ImageResource
import options.ImageOptions

interface Transcoder {

    /** The transformed image, or null when this transcoder can't handle [textChangeListener]. */
    fun transform(textChangeListener: ImageResource, options: ImageOptions?): ImageResource?
}
