/*
 * Treats a chevron ImageView as a toggle, but puts the click listener on a separate container
 * view, so clicks anywhere in the container toggle it.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.ImageView;

import binding.ToggleBinding;
import listener.ToggleClickListener;

public final class ExpandChevronView extends ToggleBinding<ImageView> {

    public ExpandChevronView(View container, View root, int chevronId) {
        super(root, chevronId);
        container.setOnClickListener(new ToggleClickListener(this, container));
    }
}
