package cropper

import android.net.Uri

/**
 * What the crop screen gave back: the image it was started with ([uri]), the cropped image
 * ([content]) and, when no crop was made, why ([error]: a [CropCancelledException] when the user
 * left the screen).
 */
class CropOutcome(
    @JvmField val uri: Uri?,
    @JvmField val content: Uri?,
    @JvmField val error: Throwable?,
)
