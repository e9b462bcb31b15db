/*
 * Directions request message, type id 675, with two required scalars (departureTime on field 3 and
 * trafficModel on field 4) and optional waypoints, travel mode, way places and avoidances. writeTo
 * writes fields in id order, throwing MissingFieldException when a required one is null. readField
 * decodes each id, growing the three lists by one element per occurrence. isInitialized checks
 * exactly the two fields that writeTo requires, and appendFieldsTo marks them with an asterisk.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DirectionsRequest implements Message2 {
    /**
     * Holds GeoPoint elements; it is created on the first field-2 read and stays null until then.
     */
    public ArrayList waypoints;
    public Long departureTime;
    public EstimateMode trafficModel;
    public TravelMode travelMode;
    public List wayPlaces;
    /**
     * Holds RouteAvoidance values, possibly including null entries for unrecognized wire values.
     */
    public ArrayList avoid;

    @Override
    public final boolean isInitialized() {
        // Only departureTime and trafficModel are required; a trafficModel that arrived as an
        // unknown enum value is null and makes this false.
        return departureTime != null && trafficModel != null;
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("DirectionsRequest{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        // Lists go through appendMessageListField or appendListField; the asterisk on
        // departureTime and trafficModel marks the fields isInitialized requires.
        locationFilter.appendMessageListField(2, "waypoints", waypoints);
        locationFilter.appendObjectField("departureTime*", 3, departureTime);
        locationFilter.appendObjectField("trafficModel*", 4, trafficModel);
        locationFilter.appendObjectField("travelMode", 5, travelMode);
        locationFilter.appendMessageListField(6, "wayPlaces", wayPlaces);
        locationFilter.appendListField(7, "avoid", avoid);

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 675;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(DirectionsRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DirectionsRequest.class), " does not extends ", String.valueOf(cls)));
        }

        // The header carries type id 675, matching getId.
        messageWriter.writeHeader(1, 675);

        if (cls != null && cls.equals(DirectionsRequest.class))
            cls = null;

        if (cls != null)
            return;

        ArrayList waypoints = this.waypoints;

        if(waypoints != null) {
            for(int i = 0, size = waypoints.size(); i < size; i++) {
                GeoPoint geoPoint = (GeoPoint)waypoints.get(i);
                // The element type GeoPoint.class is passed only when serializeNestedTypes is
                // true; otherwise the class argument is null.
                messageWriter.writeMessage(2, serializeNestedTypes, !serializeNestedTypes ? null : GeoPoint.class, geoPoint);
            }
        }

        Long departureTime = this.departureTime;

        // Waypoints are written before this check, so a null departureTime throws after the
        // field-2 entries are already on the writer.
        if(departureTime == null) {
            throw new MissingFieldException("DirectionsRequest", "departureTime");
        }

        messageWriter.writeInt64(3, departureTime);

        EstimateMode trafficModel = this.trafficModel;

        if(trafficModel == null) {
            throw new MissingFieldException("DirectionsRequest", "trafficModel");
        }

        // Enums in this message are written by their value field, and readField maps those numbers
        // back to constants.
        messageWriter.writeEnum(4, trafficModel.value);

        TravelMode travelMode = this.travelMode;

        if(travelMode != null) {
            messageWriter.writeEnum(5, travelMode.value);
        }

        List wayPlaces = this.wayPlaces;

        if(wayPlaces != null) {
            // wayPlaces is typed as a List rather than an ArrayList, so it is walked with an
            // iterator instead of by index.
            for(Iterator iterator = wayPlaces.iterator(); iterator.hasNext(); ) {
                Object object = iterator.next();
                Place place = (Place) object;
                messageWriter.writeMessage(6, serializeNestedTypes, !serializeNestedTypes ? null : Place.class, place);
            }
        }

        ArrayList avoid = this.avoid;

        if(avoid != null) {
            for(int i = 0, size = avoid.size(); i < size; i++) {
                RouteAvoidance routeAvoidance = (RouteAvoidance)avoid.get(i);
                // Each non-null avoidance is written as its own field-7 enum; for example, a list
                // of [TOLLS, null, FERRIES] produces two field-7 entries.
                if(routeAvoidance != null) {
                    messageWriter.writeEnum(7, routeAvoidance.value);
                }
            }
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) throws ParseException {
        switch(id) {
            case 2: {
                ArrayList waypoints = this.waypoints;

                if(waypoints == null) {
                    waypoints = new ArrayList();
                    this.waypoints = waypoints;
                }

                // Each field-2 occurrence appends one decoded GeoPoint, so the list keeps wire
                // order.
                GeoPoint geoPoint = (GeoPoint)reader.readMessage(extensionRegistry);
                waypoints.add(geoPoint);

                return true;
            }
            case 3: {
                departureTime = reader.readInt64();
                return true;
            }
            case 4: {
                int value = reader.readEnum();
                EstimateMode estimateMode;

                // Wire values 0, 1 and 2 map to BEST_GUESS, PESSIMISTIC and OPTIMISTIC; any other
                // value, say 7, leaves trafficModel null, so isInitialized turns false and writeTo
                // would throw.
                switch(value) {
                    case 0: {
                        estimateMode = EstimateMode.BEST_GUESS;
                        break;
                    }
                    case 1: {
                        estimateMode = EstimateMode.PESSIMISTIC;
                        break;
                    }
                    case 2: {
                        estimateMode = EstimateMode.OPTIMISTIC;
                        break;
                    }
                    default: {
                        estimateMode = null;
                        break;
                    }
                }

                trafficModel = estimateMode;

                return true;
            }
            case 5: {
                // Decoding of travelMode is left to TravelMode.fromValue, unlike the inline
                // switches used for the other enums.
                travelMode = TravelMode.fromValue(reader.readEnum());
                return true;
            }
            case 6: {
                List wayPlaces = this.wayPlaces;

                if(wayPlaces == null) {
                    wayPlaces = new ArrayList();
                    this.wayPlaces = wayPlaces;
                }

                Place place = (Place) reader.readMessage(extensionRegistry);
                wayPlaces.add(place);

                return true;
            }
            case 7: {
                ArrayList avoid = this.avoid;

                // The list is created lazily, so a message with no field-7 entries keeps avoid
                // null and writes nothing for it.
                if(avoid == null) {
                    avoid = new ArrayList();
                    this.avoid = avoid;
                }

                int value = reader.readEnum();
                RouteAvoidance routeAvoidance;

                // Unknown values are kept as null entries and skipped when writing.
                switch(value) {
                    // Values 1, 2 and 3 map to TOLLS, HIGHWAYS and FERRIES; 0 is not among them
                    // and becomes null.
                    case 1: {
                        routeAvoidance = RouteAvoidance.TOLLS;
                        break;
                    }
                    case 2: {
                        routeAvoidance = RouteAvoidance.HIGHWAYS;
                        break;
                    }
                    case 3: {
                        routeAvoidance = RouteAvoidance.FERRIES;
                        break;
                    }
                    default: {
                        routeAvoidance = null;
                        break;
                    }
                }

                avoid.add(routeAvoidance);

                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
