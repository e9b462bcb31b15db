package app.map.overlay;

import android.view.MotionEvent;

/**
 * Watches touches on the map for its fragment: a touch starts a gesture, a move keeps it active,
 * and lifting the last finger (or a cancel) ends it, so camera changes meanwhile count as gesture-driven.
 */
public final class ScanController {

    public final BaseMapFragment fragment;

    public ScanController(BaseMapFragment fragment) {
        this.fragment = fragment;
    }

    public void handleTouch(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                fragment.gestureStarted = true;
                break;
            case MotionEvent.ACTION_MOVE:
                fragment.gestureActive = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.gestureStarted = false;
                fragment.gestureActive = false;
                break;
            default:
                break;
        }
    }
}
