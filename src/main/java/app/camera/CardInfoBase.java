package app.camera;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Where a camera preview is shown: the layout that holds the preview, and the callback waiting for
 * the opened camera, held weakly so a closed screen's callback is not kept alive.
 */
public class CardInfoBase {
    public final WeakReference<Object> callbackReference;
    public final ViewGroup container;

    public CardInfoBase(ViewGroup container, Object onCameraOpened) {
        this.container = container;
        this.callbackReference = new WeakReference<>(onCameraOpened);
    }
}
