/*
 * Routes each activity result back into ImagePicker by the kind the dispatcher was registered
 * with: 0 camera capture, 1 gallery, 2 photo picker, and any other value the crop screen. The
 * first three all end in owner.startCrop, which launches the crop contract. Its outcome returns
 * here through the fallback branch and is handed to owner.consumer. The camera branch uses the
 * photo path that ImagePicker.createImageFile last wrote to shared preferences.
 */
package app.imagepicker

import app.activityresult.ResultCallback
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import cropper.CropCancelledException
import cropper.CropOutcome
import app.phone2.UriImageSource
import java.io.File

class ActivityResultDispatcher(
    val owner: ImagePicker,
    val kind: Int
) : ResultCallback {
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> onCameraCaptureResult(owner, result)
            1 -> onGalleryResult(owner, result)
            2 -> onAndroidPhotoPickerResult(owner, result)
            else -> onCameraCropResult(owner, result)
        }
    }

    private fun onCameraCaptureResult(owner: ImagePicker, result: Any?) {
        val success = result as Boolean
        val context: Context = owner.activity
        // A false result means no photo was saved, so nothing happens.
        if (success) {
            val photoPath = context.getSharedPreferences("IMAGE_HELPER_PREFERENCES_NAME", Context.MODE_PRIVATE)
                .getString("IMAGE_HELPER_PHOTO_PATH_KEY", null)
            if (photoPath != null) {
                // The stored file path becomes a content URI through the "<package>.fileprovider"
                // authority before cropping starts.
                owner.startCrop(
                    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(photoPath))
                )
            } else {
                owner.logger.error("Received on camera result when photo path is null", NullPointerException())
            }
        }
    }

    private fun onGalleryResult(owner: ImagePicker, result: Any?) {
        // A null Uri, when the user closes the picker, passes through and startCrop ignores it.
        owner.startCrop(result as Uri?)
    }

    private fun onAndroidPhotoPickerResult(owner: ImagePicker, result: Any?) {
        owner.startCrop(result as Uri?)
    }

    private fun onCameraCropResult(owner: ImagePicker, result: Any?) {
        val cropResult = result as CropOutcome
        val context: Context = owner.activity
        val error = cropResult.error
        if (error == null) {
            val uri = cropResult.uri
            // Remove the temporary files left behind by the camera and the cropper
            ImageFiles.deleteIfUnder(context, uri, "fileprovider/photos/TMP_PHOTO_")
            ImageFiles.deleteIfUnder(context, uri, context.cacheDir.path)
            owner.consumer.accept(UriImageSource(context.applicationContext, cropResult.content))
        } else if (error !is CropCancelledException) {
            owner.logger.error("Error on crop image", error)
        }
    }
}
