package app.metrics;

import android.app.Activity;

import app.frames.FrameListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Tracks frame metrics of the activities it watches (held weakly) through one frame listener. */
public final class FrameMetricsTracker {

    public final ArrayList<WeakReference<Activity>> activityRefs = new ArrayList<>();

    public final FrameListener frameListener = new FrameListener();
}
