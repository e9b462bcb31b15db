/*
 * Builds a type-677 message holding origins and destinations, both as GeoPoint and as Place lists.
 * It also holds a departure time, a traffic EstimateMode, an optional TravelMode and a list of
 * RouteAvoidance values. Each list goes on the wire as one entry per element under a shared tag,
 * and readField rebuilds it by appending to a list created on first use. departureTime and
 * trafficModel are required: writeTo throws MissingFieldException without them, and isInitialized
 * returns false. Enum codes are decoded inline in readField, except travelMode, which goes through
 * TravelMode.fromValue.
 */
package app.messages;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;
import java.util.ArrayList;

public final class DistanceMatrixRequest implements Message2 {
    public ArrayList<RouteAvoidance> avoid;

    public Long departureTime;

    public ArrayList<Place> destinationPlaces;

    public ArrayList<GeoPoint> destinations;

    public ArrayList<Place> originPlaces;

    public ArrayList<GeoPoint> origins;

    public EstimateMode trafficModel;

    public TravelMode travelMode;

    @Override
    public final int getId() {
        return 677;
    }

    @Override
    public final void writeTo(MessageWriter out0, boolean writeDescr, Class forceClass) throws IOException {
        // A forceClass other than this class throws before the type header is written.
        if (forceClass != null && !forceClass.equals(getClass()))
            throw new RuntimeException(TextFormatter.format(String.valueOf(getClass()), " does not extends ", String.valueOf(forceClass)));
        out0.writeMessageType(1, getId());
        if (forceClass != null && forceClass.equals(getClass()))
            forceClass = null;
        if (forceClass == null) {
            {
                // Origins are written before destinations, and each element becomes a separate
                // entry; a list of three points gives three tag-2 entries.
                if (origins != null)
                    for (GeoPoint item0 : origins)
                        out0.writeMessage(2, writeDescr, writeDescr ? GeoPoint.class : null, item0);
            }
            {
                if (destinations != null)
                    for (GeoPoint item1 : destinations)
                        out0.writeMessage(3, writeDescr, writeDescr ? GeoPoint.class : null, item1);
            }
            {
                // departureTime is the first required field, so when it is null the origins and
                // destinations are already written by the time the exception is thrown.
                if (departureTime == null)
                    throw new MissingFieldException("DistanceMatrixRequest", "departureTime");
                out0.writeInt64(4, departureTime);
            }
            {
                if (trafficModel == null)
                    throw new MissingFieldException("DistanceMatrixRequest", "trafficModel");
                // Written as the enum's int value; readField maps 0, 1 and 2 back to BEST_GUESS,
                // PESSIMISTIC and OPTIMISTIC.
                out0.writeInt32(5, trafficModel.value);
            }
            {
                if (travelMode != null)
                    out0.writeInt32(6, travelMode.value);
            }
            {
                if (originPlaces != null)
                    for (Place item2 : originPlaces)
                        out0.writeMessage(7, writeDescr, writeDescr ? Place.class : null, item2);
            }
            {
                if (destinationPlaces != null)
                    for (Place item3 : destinationPlaces)
                        out0.writeMessage(8, writeDescr, writeDescr ? Place.class : null, item3);
            }
            {
                // Null entries are skipped. A three-element list with a null in the middle goes
                // out as two tag-9 entries and reads back as a two-element list.
                if (avoid != null)
                    for (RouteAvoidance item4 : avoid) {
                        if (item4 != null)
                            out0.writeInt32(9, item4.value);
                    }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder out0, ModeSource out1) {
        out0.appendText("DistanceMatrixRequest{");
        // An enabled mode source prints only 'DistanceMatrixRequest{..}'.
        if (out1.isEnabled()) {
            out0.appendText("..}");
            return;
        }
        LocationFilter out2 = new LocationFilter(3, out0, out1);
        out2.appendMessageList(2, "origins", this.origins);
        out2.appendMessageList(3, "destinations", this.destinations);
        // The asterisks on departureTime and trafficModel match the two fields writeTo requires.
        out2.appendField("departureTime*", 4, this.departureTime);
        out2.appendField("trafficModel*", 5, this.trafficModel);
        out2.appendField("travelMode", 6, this.travelMode);
        out2.appendMessageList(7, "originPlaces", this.originPlaces);
        out2.appendMessageList(8, "destinationPlaces", this.destinationPlaces);
        // avoid holds enums and is printed with appendEnumList; the other lists hold messages and
        // use appendMessageList.
        out2.appendEnumList(9, "avoid", this.avoid);
        out0.appendText("}");
    }

    @Override
    public final boolean readField(MessageReader in0, ExtensionRegistry reg, int fieldId) throws ParseException {
        switch (fieldId) {
            case 2:
                // Lists are created on the first entry of their tag, so a message with no tag-2
                // entry leaves origins null rather than empty.
                if (this.origins == null)
                    this.origins = new ArrayList<>();
                this.origins.add((GeoPoint) in0.readMessage(reg));
                return true;
            case 3:
                if (this.destinations == null)
                    this.destinations = new ArrayList<>();
                this.destinations.add((GeoPoint) in0.readMessage(reg));
                return true;
            case 4:
                // isInitialized checks only that the Long is present, so a value of 0 counts as
                // set.
                this.departureTime = in0.readLong();
                return true;
            case 5:
                // A code other than 0, 1 or 2, say 5, stores null and still returns true, which
                // makes isInitialized fail later.
                switch (in0.readInt()) {
                    case 0:
                        this.trafficModel = EstimateMode.BEST_GUESS;
                        return true;
                    case 1:
                        this.trafficModel = EstimateMode.PESSIMISTIC;
                        return true;
                    case 2:
                        this.trafficModel = EstimateMode.OPTIMISTIC;
                        return true;
                    default:
                        this.trafficModel = null;
                        return true;
                }
            case 6:
                this.travelMode = TravelMode.fromValue(in0.readInt());
                return true;
            case 7:
                if (this.originPlaces == null)
                    this.originPlaces = new ArrayList<>();
                this.originPlaces.add((Place) in0.readMessage(reg));
                return true;
            case 8:
                if (this.destinationPlaces == null)
                    this.destinationPlaces = new ArrayList<>();
                this.destinationPlaces.add((Place) in0.readMessage(reg));
                return true;
            case 9: {
                if (this.avoid == null)
                    this.avoid = new ArrayList<>();
                // unknown values are stored as null
                RouteAvoidance item5 = null;
                // Codes 1 to 3 map to TOLLS, HIGHWAYS and FERRIES. Any other code still adds one
                // entry, keeping the list length equal to the number of tag-9 entries read, and
                // writeTo later drops that entry.
                switch (in0.readInt()) {
                    case 1:
                        item5 = RouteAvoidance.TOLLS;
                        break;
                    case 2:
                        item5 = RouteAvoidance.HIGHWAYS;
                        break;
                    case 3:
                        item5 = RouteAvoidance.FERRIES;
                        break;
                }
                this.avoid.add(item5);
                return true;
            }
        }
        // Any tag not listed returns false, so the caller can handle it.
        return false;
    }

    @Override
    public final boolean isInitialized() {
        // Only the two required fields are checked; every list, and travelMode, may be null.
        if (this.departureTime == null)
            return false;
        if (this.trafficModel == null)
            return false;
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out0 = new TextBuilder();
        appendFields(out0, ModeSource.MODE_PRIMARY);
        return out0.toString();
    }
}
