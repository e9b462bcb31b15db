/*
 * Shows a fraction as progress on a TimeLine view and hides it without collapsing its layout. It
 * offers no change events.
 */
package app.timeline;

import app.ui.Subscribable;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.design.customviews.TimeLine;

import java.util.function.Consumer;

import app.widget.BaseHolder;

import mathutil.Ranges;

public final class TimeLineProgressBinder extends BaseHolder implements Subscribable {
    @Override
    public final void setValue(Object obj) {
        TimeLine timeLine = (TimeLine) this.view;
        // The fraction is shown in 1000 steps.
        timeLine.setMax(1000);
        // The value is truncated and then clamped: 0.4567 gives 456, 1.3 gives 1000, and -0.2
        // gives 0.
        timeLine.setProgress(Ranges.clamp((int) (((Number) obj).floatValue() * 1000), 0, 1000));
    }

    @Override
    public final void setVisible(boolean visible) {
        // Hidden uses INVISIBLE, not GONE, so the view keeps its layout space.
        this.view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Does nothing, so the consumer passed in is never registered or called.
     */
    @Override
    public final void subscribe(Consumer consumer) {
    }

    public TimeLineProgressBinder(Activity activity, int i) {
        super(activity, i);
    }
}
