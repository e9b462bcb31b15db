// Stand-in for play-services-base's PendingResultUtil result converter (wraps the Places SDK's converter).
package common;

import placesapi.PlaceResultConverter;

/** Converts a successful call result with the converter it wraps. */
public final class ResponseConverter {
    public final PlaceResultConverter converter;

    public ResponseConverter(PlaceResultConverter converter) {
        this.converter = converter;
    }

    public Object convert(Object result) {
        return converter.convert(result);
    }
}
