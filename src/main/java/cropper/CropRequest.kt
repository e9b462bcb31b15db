package cropper

import android.net.Uri

/** What the crop screen is started with: the image to crop and the settings to crop it with. */
data class CropRequest(@JvmField val uri: Uri?, @JvmField val settings: CropSettings)
