/*
 * Sets a TextView's text colour from a `Status2`, with `styleKind` choosing the mapping.
 * `bindModel` forwards each non-null status to `applyStyle`. Kinds 0 and 3 pick by ordinal, so
 * reordering the `Status2` entries changes their colours. The other kinds compare against
 * `Status2.ERROR`, mostly giving ERROR a fixed resource colour and everything else a theme shade.
 * Kind 3 throws for any ordinal above 2. `getAppearanceRes` always returns 0.
 */
package app.emergency

import N.a_2
import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import ui.colors.ThemeResources
import app.ui.Status2
import app.widget.StyleBinding
import avas.ride.taxi.maldives.passenger.R

class StyleTextColorizer : StyleBinding {
    val styleKind: Int

    constructor(activity: Activity, id: Int, styleKind: Int) : super(activity, id, 0) {
        this.styleKind = styleKind
    }

    constructor(view: View, id: Int, styleKind: Int) : super(view, id, 0) {
        this.styleKind = styleKind
    }

    // kind 0: IdentityCodeProvider's legal text (legalText), built with the activity and id only.
    constructor(activity: Activity, id: Int) : this(activity, id, 0)

    override fun applyStyle(status: Status2) {
        when (styleKind) {
            0 -> {
                // Ordinal 1 gives positive, 2 negative, and 0 or any later ordinal neutral.
                val c = when (status.ordinal) {
                    1 -> R.color.accent_positive_text
                    2 -> R.color.accent_negative_text
                    else -> R.color.text_neutral
                }
                val textView = view as TextView
                textView.setTextColor(textView.context.getColor(c))
            }
            1 -> {
                val textView = view as TextView
                // Kinds 1, 2 and 4 test identity with ERROR, so every other status takes the theme
                // colour.
                val c = if (status == Status2.ERROR) {
                    textView.context.getColor(R.color.text_neutral)
                } else {
                    ThemeResources.from(textView.context).accent.main
                }
                textView.setTextColor(c)
            }
            2 -> {
                val textView = view as TextView
                val c = if (status == Status2.ERROR) {
                    textView.context.getColor(R.color.accent_negative_text)
                } else {
                    ThemeResources.from(textView.context).neutral.shade(3)
                }
                textView.setTextColor(c)
            }
            3 -> {
                val textView = view as TextView
                val theme = ThemeResources.from(textView.context)
                // Only ordinals 0 to 2 are mapped; a fourth `Status2` entry would reach the throw.
                val c = when (status.ordinal) {
                    0 -> theme.neutral.shade(5)
                    1 -> theme.accent.main
                    2 -> theme.error.main
                    else -> throw NoWhenBranchMatchedException()
                }
                textView.setTextColor(c)
            }
            4 -> {
                val textView = view as TextView
                val c = if (status == Status2.ERROR) {
                    textView.context.getColor(R.color.accent_negative_text)
                } else {
                    // Non-error text takes shade 2 of the theme's secondary palette, where kind 2
                    // uses shade 3 of neutral.
                    ThemeResources.from(textView.context).secondary().shade(2)
                }
                textView.setTextColor(c)
            }
            else -> {
                val textView = view as TextView
                val c = when (status) {
                    Status2.ERROR -> ThemeResources.from(textView.context).error.main
                    else -> {
                        // The `!!` on the next line throws if this lookup returns null; otherwise
                        // the list's default colour is used.
                        val colors: ColorStateList? = a_2.c(textView.context, R.color.text_color_states)
                        colors!!.defaultColor
                    }
                }
                textView.setTextColor(c)
            }
        }
    }

    /** Both constructors fix kind 0, so setModel hands a status here; it is coloured by applyStyle. */
    override fun bindModel(model: Status2?) {
        // A null model leaves the current colour unchanged.
        if (model != null) {
            applyStyle(model)
        }
    }

    /** Kind 0 binds through bindModel and never asks for an appearance; none is set. */
    override fun getAppearanceRes(model: Status2?): Int = 0
}
