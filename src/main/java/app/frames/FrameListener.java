package app.frames;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

/**
 * Hears the frame metrics of a window and counts frames by their total duration in whole
 * milliseconds.
 */
public final class FrameListener implements Window.OnFrameMetricsAvailableListener {

    /** Frame count per total duration (ms). */
    public final SparseIntArray totalDurations = new SparseIntArray();

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        long nanos = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
        int millis = (int) ((nanos + 500_000L) / 1_000_000L);
        if (millis >= 0) {
            synchronized (totalDurations) {
                totalDurations.put(millis, totalDurations.get(millis) + 1);
            }
        }
    }
}
