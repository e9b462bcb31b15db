/*
 * Writes one double into analytics form parameters: the star rating for kind 0, and the tip value
 * for any other kind.
 */
package app.analytics;

import java.util.function.Consumer;

import events.FormParams;

public final class DoubleParamSetter implements Consumer {
    public final int kind;
    public final double value;

    public DoubleParamSetter(int i, double d) {
        this.kind = i;
        this.value = d;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        double d = this.value;
        FormParams formParams = (FormParams) obj;
        switch (i) {
            case 0:
                // The value is written unchanged, with no rounding or range check.
                formParams.putDouble("trip_rate_stars", d);
                break;
            default:
                formParams.putDouble("trip_tips_value", d);
                break;
        }
    }
}
