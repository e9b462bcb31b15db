// Stands in for Glide's bitmap transcoder (ResourceTranscoder<Bitmap, ...>) that a drawable transcoder hands bitmaps to.
package codecs

import bitmaps.BitmapHolder
import engine.ImageResource
import options.ImageOptions

interface ImageCodec {

    /** The transcoded image; resource is null for a drawable that has no bitmap. */
    fun transform(resource: BitmapHolder?, options: ImageOptions?): ImageResource?
}
