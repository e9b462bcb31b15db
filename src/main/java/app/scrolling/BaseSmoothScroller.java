package app.scrolling;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller with one snap preference for both axes: subclasses override
 * getSnapPreference to say where the target view should come to rest.
 */
public class BaseSmoothScroller extends LinearSmoothScroller {

    public BaseSmoothScroller(Context context) {
        super(context);
    }

    /** Where the target snaps on either axis; by default the start edge, as a carousel item does. */
    public int getSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return getSnapPreference();
    }

    @Override
    protected int getVerticalSnapPreference() {
        return getSnapPreference();
    }
}
