/*
 * Sets a content view's top margin from the toolbar container, so the content overlaps the
 * container only by the toolbar gradient's height.
 */
package com.lanviren.taxi.passenger.utils

import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import avas.ride.taxi.maldives.passenger.R

class ToolbarContentBehavior : CoordinatorLayout.Behavior<View>() {

    /**
     * Returns true only for the view with id toolbar_container.
     */
    override fun c(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency.id == R.id.toolbar_container
    }

    override fun e(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Content starts where the toolbar's bottom gradient begins
        val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
        val gradientHeight = parent.findViewById<View>(R.id.toolbar_gradient).height

        // For example, a 200px container with a 40px gradient gives a 160px top margin.
        layoutParams.topMargin = dependency.height - gradientHeight
        child.layoutParams = layoutParams
        return true
    }
}
