/*
 * Binds either a trip stage to a trip-status background view, or a stop type to a tinted icon and
 * its text, depending on which constructor ran (kind 0 or 1). The value and extra fields are
 * reused per kind. Kind 0 keeps the last stage and a ConfirmOrderCallback. Kind 1 keeps the text
 * view and an AuthButton wrapping it. setValue, setVisible and the label and callback properties
 * all rely on that layout.
 */
package app.ui.drawable

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import app.ui.Subscribable
import app.customer.list.ConfirmOrderCallback
import com.lanviren.taxi.customer.widget.tripstatus.TripStatusBackgroundView
import com.lanviren.taxi.design.customviews.ImageView
import support.UnmatchedStateException
import java.util.function.Consumer
import app.screen3.StopType
import ui.colors.ThemeResources
import app.trip2.TripStage
import app.widget.AuthButton
import app.widget.BaseHolder
import avas.ride.taxi.maldives.passenger.R

class StatusBinder : BaseHolder, Subscribable {
    @JvmField
    var value: Any? = null
    @JvmField
    var extra: Any? = null
    @JvmField
    val kind: Int

    /**
     * Kind 0: extra stays null until callback is set.
     */
    constructor(group: View, viewId: Int) : super(group, viewId) {
        this.kind = 0
    }

    /**
     * Kind 1: the view is looked up by R.id.status_binder_view and the text by
     * R.id.status_binder_text inside the same group.
     */
    constructor(group: View) : super(group, R.id.status_binder_view) {
        this.kind = 1
        val v = group.findViewById<View>(R.id.status_binder_text) as TextView
        this.value = v
        this.extra = AuthButton(v)
    }

    private fun attachListener(consumer: Consumer<Any?>?) {

    }

    private fun detachListener(listener: Consumer<Any?>?) {

    }

    private fun setEnabledFlag(flag: Boolean) {

    }

    // Neither variant reacts to subscriptions.
    override fun subscribe(consumer: Consumer<Any?>?) {
    }

    /**
     * Kind 0 ignores visibility requests; kind 1 passes them on to BaseHolder.
     */
    override fun setVisible(visible: Boolean) {
        when (this.kind) {
            0 -> {}
            else -> super.setVisible(visible)
        }
    }

    override fun setValue(v: Any?) {
        when (this.kind) {
            0 -> {
                val stage = v as TripStage?
                if (stage != this.value && stage != null) {
                    // The stage is stored and the callback invoked before the strategy is chosen,
                    // so an ordinal outside 0 to 3 throws after both have happened.
                    this.value = stage
                    val cb = this.extra as ConfirmOrderCallback?
                    cb?.invoke(stage)
                    // Ordinal 0 paints a solid accent colour, 1 and 3 use the two wave styles, and
                    // 2 uses the circle loader.
                    val drawStrategy: BackgroundDrawStrategy = when (stage.ordinal) {
                        0 -> {
                            val context = (this.view as TripStatusBackgroundView).context
                            val strategy = ColorDrawStrategy()
                            strategy.value = context.getColor(R.color.accent_status)
                            strategy
                        }
                        1 -> WaveDrawStrategy((this.view as TripStatusBackgroundView).context, 0)
                        3 -> WaveDrawStrategy((this.view as TripStatusBackgroundView).context, 1)
                        2 -> CircleLoaderDrawStrategy((this.view as TripStatusBackgroundView).context)
                        else -> throw UnmatchedStateException(0)
                    }
                    this.view.setDrawStrategy(drawStrategy)
                }
            }
            else -> {
                val stopType = v as StopType?
                if (stopType != null) {
                    val imageView = view as ImageView

                    val context = imageView.getContext()
                    val themeResources = ThemeResources.from(context)
                    val background = themeResources.background

                    val colors = when (stopType.ordinal) {
                        0 -> {
                            val config = imageView.getContext().getResources().getConfiguration()
                            // Masking uiMode keeps the night-mode bits. When night is on,
                            // different background palette entries are used.
                            if ((config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                                Pair(background.getValueAt(4), background.getValueAt(8))
                            } else {
                                Pair(background.getValueAt(1), background.getValueAt(9))
                            }
                        }
                        // Ordinal 1 takes its icon tint from primary palette entry 2 and its text
                        // colour from onPrimaryColor.
                        1 -> Pair(themeResources.primaryPalette().getValueAt(2), themeResources.onPrimaryColor())
                        else -> throw UnmatchedStateException(0)
                    }

                    // The first colour tints the icon and the second colours the text view kept in
                    // value.
                    val color = colors.first
                    val textColor = colors.second

                    (view as android.widget.ImageView).setImageTintList(ColorStateList.valueOf(color))
                    (this.value as TextView).setTextColor(textColor)
                }
            }
        }
    }

    /** Kind 1: the label written on the stop-type icon (its text view, kept in extra). */
    val label: app.ui.TextField
        get() = app.ui.TextField { (extra as AuthButton).setText(it) }

    /** Kind 0: the callback that hears each new trip stage (kept in extra). */
    var callback: ConfirmOrderCallback?
        get() = extra as ConfirmOrderCallback?
        set(value) {
            // Only kind 0 keeps the callback in extra; in kind 1 extra holds the AuthButton that
            // label casts to.
            extra = value
        }
}
