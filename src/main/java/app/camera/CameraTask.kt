/*
 * Runs one of three jobs picked by mode: it opens the controller's camera and hands it over, runs
 * capture with retries, or detaches the preview callback from the holder. Start-path errors go
 * straight to errorCallback, while the final capture failure is posted to the controller's
 * handler.
 */
package app.camera

import android.hardware.Camera

internal class CameraTask(
  private val controller: CameraController,
  private val mode: Int
) : Runnable {
  override fun run() {
    when (mode) {
      MODE_START -> {
        val callback = controller.errorCallback
        try {
          val camera = try {
            Camera.open(controller.cameraId)
          } catch (throwable: Throwable) {
            callback.onError(throwable)
            // A failed open is reported here, and onCameraOpened below still gets called with
            // null.
            null
          }

          controller.onCameraOpened(camera)
        } catch (throwable: Throwable) {
          callback.onError(throwable)
        }
      }
      MODE_CAPTURE -> {
        try {
          val task: () -> Unit = { controller.capture() }
          val excluding = emptySet<Class<out Throwable>>()
          // Retry the task up to five attempts before the failure is reported.
          var attempt = 1
          while (true) {
            try {
              task()
              break
            } catch (e: Throwable) {
              // excluding is empty, so only the fifth failure ends the loop; for example, four
              // throws followed by a success finish silently.
              if (excluding.contains(e.javaClass) || attempt == 5) {
                throw e
              }
              attempt++
            }
          }
        } catch (e: Throwable) {
          controller.handler.post(ErrorNotifier(controller, e, 0))
        }
      }
      else -> {
        with(controller) {
          previewCallback?.run {
            holder.removeCallback(this)
          }

          errorCallback.onError(null)
        }
      }
    }
  }

  companion object {
    private const val MODE_START = 0
    const val MODE_CAPTURE = 1
  }
}
