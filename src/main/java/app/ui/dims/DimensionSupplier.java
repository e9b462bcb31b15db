/*
 * Lazily supplies a font size in whole pixels from resources, chosen by kind. Kinds 0 and 1 give
 * the primary and display1 sizes via getDimensionPixelOffset. Kind 2 and any other kind give the
 * same two sizes via getDimension cast to int, which also drops the fraction.
 */
package app.ui.dims;

import avas.ride.taxi.maldives.passenger.R;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

public final class DimensionSupplier implements Function0 {
    public final int kind;
    public final Resources resources;

    public DimensionSupplier(Resources resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        int result = 0;
        switch (this.kind) {
            case 0:
                result = this.resources.getDimensionPixelOffset(R.dimen.font_size_primary);
                break;
            case 1:
                result = this.resources.getDimensionPixelOffset(R.dimen.font_size_display1);
                break;
            case 2:
                result = (int) this.resources.getDimension(R.dimen.font_size_primary);
                break;
            default:
                result = (int) this.resources.getDimension(R.dimen.font_size_display1);
                break;
        }
        // The int is boxed to Integer because Function0.invoke returns Object, so callers must
        // cast the result back.
        return result;
    }
}
