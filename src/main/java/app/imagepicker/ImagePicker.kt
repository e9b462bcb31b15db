/*
 * Drives picking and cropping an image for the host activity. Four launchers are registered when
 * the picker is constructed, each with an ActivityResultDispatcher whose kind, 0 to 3, sends
 * camera, gallery, photo-picker and crop results back here. A picked image goes to startCrop,
 * which turns shape and output size into CropSettings and launches the crop contract. The crop
 * outcome then reaches consumer. Because registration runs in property initializers, the picker
 * must be built while the host still allows result registration.
 */
package app.imagepicker

import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import app.map.overlay.ActionConsumer
import com.canhub.cropper.CropImageContract
import cropper.CropFrameShape
import cropper.CropRequest
import cropper.CropSettings
import cropper.ResizeMode
import host.HostActivity
import logging.Logger
import java.io.File
import java.io.IOException

class ImagePicker(
    val activity: HostActivity,
    val shape: CardInfoBase,
    val outputWidth: Int,
    val outputHeight: Int,
    val consumer: ActionConsumer
) {
    /**
     * Shared with ActivityResultDispatcher, which logs camera and crop failures through it.
     */
    val logger: Logger = Logger.create(ImagePicker::class.java)

    /**
     * TakePicture saves into a Uri given at launch and reports only a Boolean, so the file path
     * has to be remembered separately.
     */
    val cameraLauncher =
        activity.registerForResult(
            ActivityResultDispatcher(this, 0),
            ActivityResultContracts.TakePicture()
        )

    val galleryLauncher =
        activity.registerForResult(
            ActivityResultDispatcher(this, 1),
            ActivityResultContracts.GetContent()
        )

    val mediaLauncher =
        activity.registerForResult(
            ActivityResultDispatcher(this, 2),
            ActivityResultContracts.PickVisualMedia()
        )

    /**
     * Kind 3 is handled by the dispatcher's fallback branch, which delivers the crop outcome.
     */
    val cropLauncher =
        activity.registerForResult(
            ActivityResultDispatcher(this, 3),
            CropImageContract()
        )

    /**
     * Creates a temporary JPEG file in the cache directory and remembers its path.
     */
    fun createImageFile(): File? {
        val context = activity
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "TMP_PHOTO_$timeStamp"
        var image: File? = null
        try {
            // createTempFile adds its own unique suffix, so the path stored below is the real file
            // name, not just the timestamp prefix.
            image = File.createTempFile(imageFileName, ".jpg", context.cacheDir) // prefix must be at least 3 characters long
        } catch (e: IOException) {
            ImageHelper.logger.error("Error occurred while creating the File", e)
        }

        // Remember the path so the camera result can locate the file
        if (image != null) {
            // This is the key the camera branch reads; each call overwrites it, including the call
            // made from startCrop.
            val pref = context.getSharedPreferences("IMAGE_HELPER_PREFERENCES_NAME", Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putString("IMAGE_HELPER_PHOTO_PATH_KEY", image.absolutePath)
            editor.apply()
            return image
        }
        return null
    }

    fun startCrop(imageUri: Uri?) {
        if (imageUri != null) {
            val cropImageOptions = CropSettings()
            cropImageOptions.backgroundColor = Color.BLACK
            cropImageOptions.maxZoom = 8
            cropImageOptions.allowRotation = false
            // A circle shape gives an oval frame with a locked aspect ratio.
            if (shape == CardInfoBase.CIRCLE) {
                cropImageOptions.shape = CropFrameShape.OVAL
                cropImageOptions.fixAspectRatio = true
            }
            // Resizing is applied only when both dimensions are positive; for example, 512 by 0
            // leaves the output at its cropped size.
            if (outputWidth > 0 && outputHeight > 0) {
                cropImageOptions.outputWidth = outputWidth
                cropImageOptions.outputHeight = outputHeight
                cropImageOptions.resizeMode = ResizeMode.RESIZE_INSIDE
            }
            val outputImage = createImageFile()
            // If no temp file could be made, outputUri keeps the default from CropSettings.
            if (outputImage != null) {
                cropImageOptions.outputUri = Uri.fromFile(outputImage)
            }
            cropLauncher.launch(CropRequest(imageUri, cropImageOptions))
        }
    }
}
