/*
 * Builds ColorStateLists from the palettes of ThemeResources.settings, resolved against the given
 * context. Each function except outlineColors first checks whether that context's configuration is
 * in night mode and picks palette indexes for it. The chosen colours are fed as entries to a
 * StateListBuilder of kind 0, and the result is cast to ColorStateList. A list is fixed once
 * built, so after a night-mode change callers must ask again to get the other colours.
 */
package ui.colors

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import app.core.BaseHandler
import avas.ride.taxi.maldives.passenger.R

object ThemeColorStates : ColorSource {
    /**
     * UI_MODE_NIGHT_MASK isolates the night bits of uiMode, so only an explicit night setting
     * takes the first branch; an undefined night mode falls to the day branch. The day list has
     * one more entry than the night list, taken from the alternate palette.
     */
    fun textColors(ctx: Context): ColorStateList =
        if (ctx.resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES) {
            // Kind 0 selects the ColorStateList branch of StateListBuilder.buildFromList, which is
            // what the result below is cast to.
            val builder = StateListBuilder(0)
            val settings = ThemeResources.settings
            // If the builder keeps call order, entries are matched first to last, so reordering
            // these calls changes which colour wins when several match.
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(4),
                false,
                null,
                null,
                252
            )
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(8),
                null,
                null,
                null,
                254
            )
            builder.buildResult() as ColorStateList
        } else {
            val builder = StateListBuilder(0)
            val settings = ThemeResources.settings
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(5),
                false,
                null,
                null,
                252
            )
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).alternate().colorAt(1),
                null,
                null,
                null,
                250
            )
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).alternate().colorAt(2),
                null,
                null,
                null,
                254
            )
            builder.buildResult() as ColorStateList
        }

    /**
     * Both modes give three entries: palette 4 or 5 first, a middle entry with true as its fifth
     * argument and 190 last, then palette 8 at night or 1 by day.
     */
    fun buttonColors(ctx: Context): ColorStateList =
        if (ctx.resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES) {
            val builder = StateListBuilder(0)
            val settings = ThemeResources.settings
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(4),
                false,
                null,
                null,
                252
            )
            // At night the middle colour is palette index 2, where the day branch uses
            // settings.highlight().
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(2),
                null,
                null,
                true,
                190
            )
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(8),
                null,
                null,
                null,
                254
            )
            builder.buildResult() as ColorStateList
        } else {
            val builder = StateListBuilder(0)
            val settings = ThemeResources.settings
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(5),
                false,
                null,
                null,
                252
            )
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).highlight(),
                null,
                null,
                true,
                190
            )
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(1),
                null,
                null,
                null,
                254
            )
            builder.buildResult() as ColorStateList
        }

    /**
     * Has no night check, so the same two entries are used in either mode: the first from the
     * tinted palette, the last from fallback().
     */
    fun outlineColors(ctx: Context): ColorStateList {
        val builder = StateListBuilder(0)
        val settings = ThemeResources.settings
        BaseHandler.addStateEntry(
            builder,
            settings.resolve(ctx).tinted().colorAt(2),
            false,
            null,
            null,
            252
        )
        BaseHandler.addStateEntry(
            builder,
            settings.resolve(ctx).fallback(),
            null,
            null,
            null,
            254
        )
        return builder.buildResult() as ColorStateList
    }

    /**
     * Night and day differ only in palette indexes: 5 and 8 at night, 6 and 1 by day.
     */
    fun iconColors(ctx: Context): ColorStateList =
        if (ctx.resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES) {
            val builder = StateListBuilder(0)
            val settings = ThemeResources.settings
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(5),
                false,
                null,
                null,
                252
            )
            // This entry's state set is the custom state_highlighted attribute alone, so it
            // applies only while a view reports that state.
            builder.addStateArray(settings.resolve(ctx).attributes.attr, intArrayOf(R.attr.state_highlighted))
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(8),
                null,
                null,
                null,
                254
            )
            builder.buildResult() as ColorStateList
        } else {
            val builder = StateListBuilder(0)
            val settings = ThemeResources.settings
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(6),
                false,
                null,
                null,
                252
            )
            // Same highlighted entry as the night branch, so only the first and last colours
            // change with the mode.
            builder.addStateArray(settings.resolve(ctx).attributes.attr, intArrayOf(R.attr.state_highlighted))
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(1),
                null,
                null,
                null,
                254
            )
            builder.buildResult() as ColorStateList
        }

    /**
     * The two branches swap palette indexes 5 and 6 between the first and last entries. The tinted
     * middle entry is the same in both, and it alone ends with 238.
     */
    fun toggleColors(ctx: Context): ColorStateList =
        if (ctx.resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES) {
            val builder = StateListBuilder(0)
            val settings = ThemeResources.settings
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(5),
                false,
                null,
                null,
                252
            )
            // A state set with two states matches only when a view has both state_highlighted and
            // state_warning set, not either one alone.
            builder.addStateArray(settings.resolve(ctx).attributes.attr, intArrayOf(R.attr.state_highlighted, R.attr.state_warning))
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).tinted().colorAt(2),
                null,
                null,
                null,
                238
            )
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(6),
                null,
                null,
                null,
                254
            )
            builder.buildResult() as ColorStateList
        } else {
            val builder = StateListBuilder(0)
            val settings = ThemeResources.settings
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(6),
                false,
                null,
                null,
                252
            )
            builder.addStateArray(settings.resolve(ctx).attributes.attr, intArrayOf(R.attr.state_highlighted, R.attr.state_warning))
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).tinted().colorAt(2),
                null,
                null,
                null,
                238
            )
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(5),
                null,
                null,
                null,
                254
            )
            builder.buildResult() as ColorStateList
        }

    /**
     * Same shape as textColors at night, but it starts from palette index 5 rather than 4. By day
     * it uses indexes 6 and 1, with no alternate-palette entry.
     */
    fun secondaryTextColors(ctx: Context): ColorStateList =
        if (ctx.resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES) {
            val builder = StateListBuilder(0)
            val settings = ThemeResources.settings
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(5),
                false,
                null,
                null,
                252
            )
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(8),
                null,
                null,
                null,
                254
            )
            builder.buildResult() as ColorStateList
        } else {
            val builder = StateListBuilder(0)
            val settings = ThemeResources.settings
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(6),
                false,
                null,
                null,
                252
            )
            BaseHandler.addStateEntry(
                builder,
                settings.resolve(ctx).palette.colorAt(1),
                null,
                null,
                null,
                254
            )
            builder.buildResult() as ColorStateList
        }
}
