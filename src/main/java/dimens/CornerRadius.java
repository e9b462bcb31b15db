// The card corner radius in pixels, read from the resources once and kept for every later card.
package dimens;

import android.content.Context;

import avas.ride.taxi.maldives.passenger.R;

public final class CornerRadius {
    /** The radius once read; null until then. */
    public static Float cached;

    private CornerRadius() {
    }

    /** The card corner radius, read from the resources on the first call. */
    public static float get(Context context) {
        Float value = cached;
        if (value == null) {
            value = context.getResources().getDimension(R.dimen.card_corner_radius);
            cached = value;
        }
        return value;
    }
}
