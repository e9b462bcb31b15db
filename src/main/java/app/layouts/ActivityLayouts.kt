package app.layouts

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toolbar
import app.exemptions.ExemptionType
import avas.ride.taxi.maldives.passenger.R

/**
 * Layouts of the newer screens (full screens and bottom sheets), their toolbars, the backgrounds
 * of list rows, and whether the system exempts the app from battery limits.
 */
object ActivityLayouts {

    /** A full screen: the layout, kept clear of the system bars. */
    @JvmStatic
    fun setScreenLayout(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
        activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = true
    }

    /** A sheet: the layout at the bottom of the window, full width, over the dimmed screen behind. */
    @JvmStatic
    fun setSheetLayout(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
        val window = activity.window
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.5f)
    }

    /** Lays the screen out and draws it again, so views changed behind its back show their state. */
    @JvmStatic
    fun refresh(activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        content.requestLayout()
        content.invalidate()
    }

    /** The view with toolbarId as the action bar; its navigation button closes the screen. */
    @JvmStatic
    fun setupToolbar(activity: Activity, toolbarId: Int) {
        val toolbar = activity.findViewById<View>(toolbarId) as? Toolbar ?: return
        activity.setActionBar(toolbar)
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }

    /** The background of a card-like row: white with rounded corners and a thin outline. */
    @JvmStatic
    fun getGradientDrawable(context: Context): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = context.resources.getDimension(R.dimen.card_corner_radius)
        setColor(context.getColor(R.color.white))
        setStroke(context.resources.getDimensionPixelSize(R.dimen.contour_size_XS), context.getColor(R.color.technical_6))
    }

    /** The background of a selectable list row: tinted while selected or pressed. */
    @JvmStatic
    fun backgroundFor(context: Context): Drawable = context.getDrawable(R.drawable.list_item_selected)!!

    /**
     * Whether the system exempts the app from the limit of type: battery optimisation for
     * POWER_SAVE; vendors' auto-start lists can't be read, so AUTO_START is never known to be granted.
     */
    @JvmStatic
    fun checkExemption(context: Context, type: ExemptionType): Boolean = when (type) {
        ExemptionType.POWER_SAVE ->
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
        else -> false
    }
}
