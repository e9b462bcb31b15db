/*
 * Styles a SwitchCompat entirely in its constructor. The track becomes a rounded rectangle, tinted
 * by the default palette's track tint and inset within a LayerDrawable. The thumb takes the
 * palette's thumb tint, a minimum width comes from a dimen, and on and off text is hidden.
 */
package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import avas.ride.taxi.maldives.passenger.R;

import qg.ColorPalette;

import kotlin.jvm.internal.Intrinsics;

public final class Switch extends SwitchCompat {
    public Switch(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // setCornerRadii needs eight values, an x and a y radius for each of the four corners, so
        // the same radius fills all eight for evenly rounded corners.
        final float radius = getResources().getDimension(R.dimen.switch_corner_radius);
        float[] radii = new float[8];
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }

        final GradientDrawable untracked = new GradientDrawable();
        untracked.setShape(GradientDrawable.RECTANGLE);
        untracked.setCornerRadii(radii);

        ColorPalette.Colors colors = ColorPalette.DEFAULT;
        ColorStateList trackTint = colors.tints.trackTint(getContext());
        // Color state lists on GradientDrawable need API 21
        if (Build.VERSION.SDK_INT >= 21) {
            untracked.setColor(trackTint);
        } else {
            untracked.setColor(trackTint.getDefaultColor());
        }

        final LayerDrawable untrackedLayer;
        untrackedLayer = new LayerDrawable(new GradientDrawable[]{untracked});
        final int trackVerticalPadding =
                getResources().getDimensionPixelSize(R.dimen.switch_track_vertical_padding);
        final int trackHorizontalPadding =
                getResources().getDimensionPixelSize(R.dimen.switch_track_vertical_padding);
        // Insets layer 0 on the left, top, right and bottom, so the track is drawn smaller than
        // its bounds; with 4 px padding, 40 by 20 px bounds give a 32 by 12 px track.
        untrackedLayer.setLayerInset(
                0,
                trackHorizontalPadding, trackVerticalPadding,
                trackHorizontalPadding, trackVerticalPadding
        );
        setSwitchMinWidth(getResources().getDimensionPixelSize(R.dimen.switch_min_width));
        setTrackDrawable(untrackedLayer);
        // Together with the empty on and off labels set below, this keeps any text from being
        // drawn on the switch.
        setShowText(false);
        setThumbTintList(colors.tints.thumbTint(getContext()));

        setTextOn("");
        setTextOff("");
    }
}
