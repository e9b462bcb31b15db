/*
 * Holds theme attribute id arrays, with the ids listed in the order shown.
 */
package app.camera;

import avas.ride.taxi.maldives.passenger.R;

public abstract class ThemeAttrs {
    /**
     * Index 0 is the text appearance and index 1 the text color.
     */
    public static final int[] primaryAttrs = {R.attr.primaryTextAppearance, R.attr.primaryTextColor};
    public static final int[] secondaryAttrs = {R.attr.secondaryTextAppearance};
}
