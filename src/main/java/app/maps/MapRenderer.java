package app.maps;

import app.messages.Address;
import app.messages.Location2;
import app.messages.LocationType;
import app.util4.SortableName;

/**
 * Renders places for the map and its lists: its name formatter fills a SortableName from a place's
 * type, address, display name and point. {@code engine} and {@code fields} are the same formatter.
 */
public class MapRenderer {
    public final NameFormatter engine;
    public final NameFormatter fields;
    /** The same formatter, under the name the address edit screen formats its address button by. */
    public final NameFormatter addressFormatter;

    public MapRenderer() {
        this.engine = new NameFormatter();
        this.fields = this.engine;
        this.addressFormatter = this.engine;
    }

    /** Builds the two lines a place is shown with: a title and, under it, where it is. */
    public static class NameFormatter {

        /**
         * A passenger's named place shows the name over the street line; any other place shows the
         * street line (or its name when the address has none) over the locality. The current
         * passenger's entries are the primary ones; the point's accuracy becomes the weight.
         */
        public void fill(SortableName result, LocationType type, Address address, String name,
                         Location2 location, boolean isPassenger, boolean isCurrentPassenger) {
            result.kind = type;
            result.label = name;
            result.separator = ", ";
            result.primary = isCurrentPassenger;
            result.weight = location != null ? Float.valueOf(location.accuracy) : null;

            String streetLine = streetLine(address);
            boolean hasName = name != null && !name.trim().isEmpty();
            if (isPassenger && hasName) {
                result.prefix = name;
                result.suffix = streetLine;
            } else {
                result.prefix = streetLine != null ? streetLine : (hasName ? name : null);
                result.suffix = address == null ? null
                        : firstNonBlank(address.locality, address.city, address.region, address.country);
            }
        }

        /** The same as {@link #fill}. */
        public void format(SortableName result, LocationType type, Address address, String name,
                           Location2 location, boolean isPassenger, boolean isCurrentPassenger) {
            fill(result, type, address, name, location, isPassenger, isCurrentPassenger);
        }

        /** As fill, with the place's two lines written to the text builder (the address edit screen's form). */
        public void format(app.format.TextBuilder out, LocationType type, Location2 location, String name,
                           Address address, boolean isPassenger, boolean isCurrentPassenger) {
            SortableName result = new SortableName();
            fill(result, type, address, name, location, isPassenger, isCurrentPassenger);
            out.append(result.displayName());
        }

        static String streetLine(Address address) {
            if (address == null) {
                return null;
            }
            String street = blankToNull(address.street);
            if (street != null) {
                String house = blankToNull(address.houseNumber);
                return house != null ? street + " " + house : street;
            }
            return firstNonBlank(address.name, address.formattedAddress, address.fullAddress);
        }

        static String firstNonBlank(String... values) {
            for (String value : values) {
                if (blankToNull(value) != null) {
                    return value;
                }
            }
            return null;
        }

        static String blankToNull(String value) {
            return value == null || value.trim().isEmpty() ? null : value;
        }
    }
}
