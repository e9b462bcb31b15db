/*
 * Carries four fixed layer sizes and no fields: every instance equals every other, hashCode mixes
 * only the constants 38, 24, 19 and 12, and toString prints them as widths and heights.
 */
package app.detection;

import com.google.android.gms.internal.measurement.M_2;

public final class OcrFeatureMapSizes {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OcrFeatureMapSizes) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(12) + M_2.p(19, M_2.p(24, Integer.hashCode(38) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "OcrFeatureMapSizes(layerOneWidth=38, layerOneHeight=24, layerTwoWidth=19, layerTwoHeight=12)";
    }
}
