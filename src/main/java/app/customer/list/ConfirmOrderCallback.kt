/*
 * Implements one function object that does a different job per mode: mode 0 fades and scales a
 * view from a 0..1 progress, mode 1 builds a button holder for the tip screen's list, mode 2
 * registers the main screen's view at the bottom of a PaddingCalculator, and any other mode colors
 * a progress overlay's texts by trip stage. target and the argument are untyped, so each branch
 * casts them and throws ClassCastException if a caller pairs a mode with the wrong objects.
 */
package app.customer.list

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.map.overlay.PaddingCalculator
import app.trip2.TripStage
import com.lanviren.taxi.customer.view.CustomerDefaultTipActivity
import com.lanviren.taxi.customer.view.CustomerMainActivity
import ui.colors.ThemeResources

/**
 * Callback shared by several screens; [mode] selects the handled case.
 */
class ConfirmOrderCallback(private val target: Any?, private val mode: Int) : (Any?) -> Any? {

    override fun invoke(scale: Any?): Any? = when (mode) {
        0 -> {
            val v = target as View
            val f = scale as Float
            // Scale runs from 0.7 to 1 as alpha runs from 0 to 1; at f = 0.5 it is 0.85.
            val s = 0.7f + f * 0.3f
            with(v) {
                alpha = f
                scaleX = s
                scaleY = s
            }
        }
        1 -> {
            val v = scale as View
            ButtonHolder(v as Button, (target as CustomerDefaultTipActivity).tipPercentLazy.value as RecyclerView)
        }
        2 -> {
            val pc = scale as PaddingCalculator
            pc.addBottomView((target as CustomerMainActivity).callbackLazy.value as View, 0)
        }
        else -> {
            val pv = target as ProgressOverlay
            val stage = scale as TripStage
            val theme = ThemeResources.from(pv.view.context)
            val palette = theme.palette
            val color = when (stage) {
                TripStage.NONE -> palette.color(1)
                TripStage.LOOKING -> palette.color(9)
                TripStage.ASSIGNED -> theme.primaryColor()
                TripStage.STARTED -> theme.secondaryColor()
                // A driver on the way or waiting colors like an assigned one; transferring like a started trip.
                TripStage.COMPLETING_PREVIOUS_ORDER, TripStage.ARRIVED -> theme.primaryColor()
                TripStage.TRANSFERRING -> theme.secondaryColor()
            }
            pv.titleView.setTextColor(color)
            pv.subtitleView.setTextColor(color)
        }
    }
}
