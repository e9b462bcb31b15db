/*
 * Styles one chat message row once, at construction, from two flags: `mode` (1 means outgoing) and
 * `orientation`. It wraps the text and time views, then picks the bubble side. It takes text, time
 * and bubble colors from the theme palette by direction and night mode. Last, it draws a rounded
 * GradientDrawable background and sets a margin on the side away from the bubble. Nothing is
 * restyled later, so a holder keeps the look it was built with.
 */
package app.chat

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.compose.RecipientRowView
import recycler.BaseItemHolder
import app.widget.AuthButton
import ui.colors.ThemeResources
import avas.ride.taxi.maldives.passenger.R

class ChatMessageViewHolder(itemView: View, mode: Int, orientation: Int) :
    BaseItemHolder(itemView), RecipientRowView {
    val primaryText: AuthButton
    val secondaryText: AuthButton

    init {
        val primaryView = itemView.findViewById<TextView>(R.id.chat_message_text)
        val secondaryView = itemView.findViewById<TextView>(R.id.chat_message_time)
        primaryText = AuthButton(primaryView)
        secondaryText = AuthButton(secondaryView)
        val context = itemView.context

        // Any mode other than 1 is treated as incoming. For example, orientation 0 with mode 0
        // gives alignLeft true, orientation 0 with mode 1 gives false, and orientation 1 with mode
        // 1 gives true.
        val isOutgoing = mode == 1
        // mode 1 flips the side picked by the orientation
        val alignLeft = (orientation == 0) xor isOutgoing
        (primaryView.layoutParams as LinearLayout.LayoutParams).gravity =
            if (alignLeft) Gravity.LEFT else Gravity.RIGHT

        // Masks uiMode so only the night bits are compared; other configuration bits do not affect
        // the result.
        val isNight = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES

        // Username Setup
        val textPalette = ThemeResources.provider.resolve(context).palette
        // In light mode both directions use palette color 1; only night mode separates them (2
        // outgoing, 8 incoming).
        primaryView.setTextColor(
            if (isOutgoing) {
                if (isNight) textPalette.color(2) else textPalette.color(1)
            } else {
                if (isNight) textPalette.color(8) else textPalette.color(1)
            }
        )

        // Status Setup
        val statusTheme = ThemeResources.provider.resolve(context)
        val statusPalette = statusTheme.palette
        secondaryView.setTextColor(
            if (isOutgoing) {
                // Only the outgoing light-mode time color comes from the alternate palette; every
                // other case uses palette color 5.
                if (isNight) statusPalette.color(5) else statusTheme.altPalette().color(3)
            } else {
                statusPalette.color(5)
            }
        )

        // Container Setup
        val bubbleView = itemView.findViewById<LinearLayout>(R.id.chat_message_bubble)
        val containerParams = bubbleView.layoutParams as FrameLayout.LayoutParams
        containerParams.gravity = if (alignLeft) Gravity.LEFT else Gravity.RIGHT

        val resColors = ThemeResources.provider.resolve(context)
        val bgPalette = resColors.palette
        // Set background fill based on type
        val bgColor = if (isOutgoing) {
            // Incoming light bubbles reuse palette index 7, the same index outgoing bubbles use at
            // night.
            if (isNight) bgPalette.color(7) else resColors.altPalette().color(5)
        } else {
            if (isNight) bgPalette.color(3) else bgPalette.color(7)
        }

        val bubbleDrawable = GradientDrawable()
        bubbleDrawable.setShape(GradientDrawable.RECTANGLE)
        bubbleDrawable.setColor(bgColor)

        // getDimension returns pixels as a float, which is the unit setCornerRadii expects.
        val cornerRadius = context.resources.getDimension(R.dimen.corner_radius_medium)
        // Radii go top-left, top-right, bottom-right, bottom-left; the top corner on the bubble's own side stays square
        val radii = FloatArray(8).let { base ->
            base.mapIndexed { idx, _ ->
                val isRadiusApplied = when (idx) {
                    in 0..1 -> !alignLeft
                    in 2..3 -> alignLeft
                    in 4..5 -> true
                    in 6..7 -> true
                    else -> false
                }
                // With alignLeft true, indices 0–1 get 0f and 2–7 get the radius, so the top-left
                // corner is square. With false, only indices 2–3 are 0f, making the top-right
                // corner square. The else branch is never hit for an 8-element array.
                if (isRadiusApplied) cornerRadius else 0f
            }
        }.toFloatArray()

        // setCornerRadii reads the 8 floats as x/y pairs, one pair per corner.
        bubbleDrawable.setCornerRadii(radii)
        bubbleView.setBackground(bubbleDrawable)

        // Outer Row Layout Params (Spacing calculation)
        val rowLayoutParams = bubbleView.layoutParams as FrameLayout.LayoutParams
        // rowLayoutParams is the same object as containerParams, so the gravity and these margins
        // land together when setLayoutParams applies them. A left-aligned bubble keeps spacing_l
        // on its right, and a right-aligned one on its left.
        rowLayoutParams.rightMargin = if (alignLeft) itemView.resources.getDimensionPixelOffset(R.dimen.spacing_l) else 0
        rowLayoutParams.leftMargin = if (alignLeft) 0 else itemView.resources.getDimensionPixelOffset(R.dimen.spacing_l)
        bubbleView.setLayoutParams(rowLayoutParams)
    }
}
