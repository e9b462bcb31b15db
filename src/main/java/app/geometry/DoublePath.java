/*
 * A path whose coordinates are doubles, kept beside the inherited type bytes and starting with
 * room for 20 types and 40 coordinates. ensureCapacity grows either array on demand. It rejects a
 * coordinate-bearing segment while no segment exists. clone checks the winding rule, then copies
 * the counts and both full arrays.
 */
package app.geometry;

import app.errors.PathException;

import java.io.Serializable;
import java.util.Arrays;

public final class DoublePath extends AbstractPath implements Serializable {

    public transient double[] coords;

    /**
     * newTypes is the number of coordinates about to be added. The types array grows by one step
     * only once typeCount has reached its length.
     */
    public final void ensureCapacity(int newTypes, boolean newCoords) {
        if (newCoords) {
            if (typeCount == 0) {
                throw new PathException(
                        "missing initial moveto " + "in path definition", 10, (byte) 0);
            }
        }
        int size = types.length;
        if (typeCount >= size) {
            int grow = size;
            // A step doubles a small array but is capped at 500 types or 1000 coordinates: 20
            // types become 40, and 600 become 1100.
            if (size > 500) {
                grow = 500;
            }
            types = Arrays.copyOf(types, size + grow);
        }
        size = coords.length;
        if (pointCount + newTypes > size) {
            int grow = size;
            if (grow > 1000) {
                grow = 1000;
            }
            // With 4 slots, pointCount 2 and 6 new coordinates, the step rises from 4 to 6, giving
            // 10 slots.
            if (grow < newTypes) {
                grow = newTypes;
            }
            coords = Arrays.copyOf(coords, size + grow);
        }
    }

    @Override
    public final Object clone() {
        DoublePath path = new DoublePath();

        // A winding rule other than 0 or 1 fails with IllegalArgumentException before anything is
        // copied.
        if ((windingRule == 0) || (windingRule == 1)) {
            path.windingRule = windingRule;
        } else {
            throw new IllegalArgumentException("winding rule must be "
                    + "WIND_EVEN_ODD or WIND_NON_ZERO");
        }

        path.typeCount = typeCount;
        path.types = Arrays.copyOf(types, types.length);
        path.pointCount = pointCount;
        path.coords = Arrays.copyOf(coords, coords.length);

        return path;
    }

    public DoublePath() {
        super(0);
        types = new byte[20];
        coords = new double[40];
    }
}
