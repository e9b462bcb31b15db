package app.camera

import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder

/**
 * Opens the camera on a worker thread, shows its preview on the holder's surface and takes
 * pictures; failures go to [errorCallback] (opening) or, through the main [handler], to
 * [errorListener].
 */
class CameraController(
    @JvmField val holder: SurfaceHolder,
    @JvmField val cameraId: Int,
    @JvmField val errorCallback: ErrorCallback,
    @JvmField val errorListener: Any?,
    @JvmField val onPicture: ((ByteArray) -> Unit)?,
) {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var camera: Camera? = null

    /** The surface callback showing the preview; removed when the controller stops. */
    @JvmField
    var previewCallback: SurfaceHolder.Callback? = null

    fun onCameraOpened(opened: Camera?) {
        camera = opened ?: return
        val callback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(surface: SurfaceHolder) {
                opened.setPreviewDisplay(surface)
                opened.startPreview()
            }

            override fun surfaceChanged(surface: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

            override fun surfaceDestroyed(surface: SurfaceHolder) {
                opened.stopPreview()
            }
        }
        previewCallback = callback
        holder.addCallback(callback)
        if (holder.surface?.isValid == true) {
            callback.surfaceCreated(holder)
        }
    }

    /** Takes a picture and hands its bytes on; the preview restarts afterwards. */
    fun capture() {
        val current = camera ?: throw IllegalStateException("Camera is not open")
        current.takePicture(null, null) { data, cam ->
            cam.startPreview()
            onPicture?.invoke(data)
        }
    }

    companion object {
        /** The open camera's current parameters, as the capture callbacks receive them. */
        @JvmStatic
        fun fromCamera(camera: Camera): Camera.Parameters = camera.parameters
    }
}
