package app.location;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

/**
 * Holds the platform geocoder that turns map points into addresses, in the device's language.
 */
public final class GeocoderService {
    public final Geocoder geocoder;

    public GeocoderService(Geocoder geocoder) {
        this.geocoder = geocoder;
    }

    public GeocoderService(Context context) {
        this(new Geocoder(context, Locale.getDefault()));
    }

}
