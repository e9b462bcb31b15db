// The camera preview of the card scanner: it tells its owner, through onCameraReady, when the camera is open and showing frames.
package app.camera

class CameraPreview(
    @JvmField val onCameraReady: () -> Unit
)
