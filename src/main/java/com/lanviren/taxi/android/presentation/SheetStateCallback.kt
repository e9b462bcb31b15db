package com.lanviren.taxi.android.presentation

import android.view.View
import app.customer.list.TripBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Follows a bottom sheet's drag and state for its owner, chosen by [kind]: kind 1 dims the screen
 * behind a trip sheet in step with how far the sheet is expanded.
 */
class SheetStateCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (kind == 1) {
            // Settled states fix the dimming at its end value.
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> (target as TripBottomSheet).setFadeAlpha(1f)
                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN ->
                    (target as TripBottomSheet).setFadeAlpha(0f)
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (kind == 1) {
            // The offset runs from 0 (collapsed) to 1 (expanded); below 0 the sheet is hiding.
            (target as TripBottomSheet).setFadeAlpha(slideOffset.coerceIn(0f, 1f))
        }
    }
}
