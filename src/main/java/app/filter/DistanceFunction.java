/*
 * Gives each Candidate's distance in meters from a fixed origin, as GeoUtils computes it. The
 * constructor's first argument is neither stored nor read, and anything other than a Candidate
 * fails the cast.
 */
package app.filter;

import java.util.function.ToDoubleFunction;

import app.entity.PlacedEntity;
import app.messages.Location2;
import app.util4.GeoUtils;

public final class DistanceFunction implements ToDoubleFunction {
    public final Location2 origin;

    public DistanceFunction(CardInfoBase ignored, Location2 origin) {
        this.origin = origin;
    }

    @Override
    public final double applyAsDouble(Object object) {
        PlacedEntity candidate = ((Candidate) object).item;
        Location2 candidateLocation = candidate.location;
        return GeoUtils.distanceMeters(this.origin, candidateLocation);
    }
}
