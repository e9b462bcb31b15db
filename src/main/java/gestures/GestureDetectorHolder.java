package gestures;

import android.content.Context;
import android.view.GestureDetector;

/** Keeps a gesture detector built for a listener, for the touch handling that feeds it events. */
public final class GestureDetectorHolder {

    public final Object detector;

    public GestureDetectorHolder(Context context, GestureDetector.SimpleOnGestureListener listener) {
        GestureDetector gestureDetector = new GestureDetector(context, listener);
        gestureDetector.setOnDoubleTapListener(listener);
        this.detector = gestureDetector;
    }
}
