package app.dispatch5;

import app.places.PlaceLookup;

/**
 * Answers a place lookup with the value its kind produces for it.
 */
public interface DispatchMapper {
    Object lookup(PlaceLookup placeLookup);
}
