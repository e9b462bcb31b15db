// Written from its caller: app.map.overlay2.CameraController animates the map camera with BaseMapFragment.animationCallback.
package app.map.overlay;

/**
 * Told when a camera animation on the fragment's map ends, finished or cancelled: the fragment no
 * longer has an animation running, and its camera has settled.
 */
public final class AnimationCallback implements Ab.m_2 {
    public final BaseMapFragment fragment;

    public AnimationCallback(BaseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.animationRunning = false;
        fragment.cameraSettled = true;
    }

    @Override
    public void onCancel() {
        fragment.animationRunning = false;
        fragment.cameraSettled = true;
    }
}
