package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Stand-in for material's CarouselLayoutManager: lays a carousel's items out in a horizontal row;
 * {@code t0} refreshes the layout after the carousel's items or sizes change.
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    public CarouselLayoutManager() {
        super(HORIZONTAL, false);
    }

    /** Lays the items out again. */
    public void t0() {
        requestLayout();
    }
}
