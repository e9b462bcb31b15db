package cropper

import android.graphics.Color
import android.net.Uri

/**
 * How the image cropper is set up: its background, zoom limit and rotation, the frame's shape
 * and aspect lock, and the size, resize mode and place of the cropped output.
 */
class CropSettings {
    @JvmField var backgroundColor: Int = Color.BLACK
    @JvmField var maxZoom: Int = 4
    @JvmField var allowRotation: Boolean = true
    @JvmField var shape: CropFrameShape = CropFrameShape.RECTANGLE
    @JvmField var fixAspectRatio: Boolean = false
    @JvmField var outputWidth: Int = 0
    @JvmField var outputHeight: Int = 0
    @JvmField var resizeMode: ResizeMode? = null
    @JvmField var outputUri: Uri? = null
}
