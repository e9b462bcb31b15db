/*
 * Describes a route as a wire message with type id 1237: a route string, a duration, a distance, a
 * list of legs and a travel mode. All five fields are optional. writeTo emits only the fields that
 * are set, and isInitialized is always true. mergeField adds legs one message at a time and
 * overwrites the scalar fields. The travel mode travels as an integer code: it is written from
 * TravelMode.code and mapped back through a fixed switch when read.
 */
package app.api2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.wire.Message2;
import app.wire.MessageReader;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public final class ApiGeoRoute implements Message2 {
    /**
     * Zero counts as unset. writeTo skips distance and duration when they are 0, and a reader then
     * leaves them at the default 0.
     */
    public long distance;
    public long duration;
    public String route;
    /**
     * A raw list of ApiGeoRouteLeg that stays null until the first leg is read. writeTo casts
     * every element to ApiGeoRouteLeg, so any other element type fails with a ClassCastException
     * during the write.
     */
    public ArrayList routeLegs;
    public TravelMode travelMode;

    @Override
    public final int getId() {
        return 1237;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean z, Class cls) throws IOException {
        // Only a null class or ApiGeoRoute itself is accepted. Any other class reaches the
        // RuntimeException below.
        if (cls == null || cls.equals(ApiGeoRoute.class)) {
            writer.writeTypeId(1, 1237);
            if ((cls != null && cls.equals(ApiGeoRoute.class)) || cls == null) {
                cls = null;
            }
            if (cls == null) {
                String str = this.route;
                if (str != null) {
                    writer.writeString(1, str);
                }
                long j = this.duration;
                // A value of 0 is treated as absent. For example, a duration of 0 writes nothing
                // for field 2, and the reader keeps its default of 0.
                if (j != 0) {
                    writer.writeLong(2, j);
                }
                j = this.distance;
                if (j != 0) {
                    writer.writeLong(3, j);
                }
                ArrayList arrayList = this.routeLegs;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ApiGeoRouteLeg apiGeoRouteLeg = (ApiGeoRouteLeg) it.next();
                        // When z is set, each leg is written with its class hint; otherwise null
                        // is passed. The same z flag is forwarded so that nested messages are
                        // written in the same mode.
                        Class cls2 = z ? ApiGeoRouteLeg.class : null;
                        writer.writeMessage(4, z, cls2, apiGeoRouteLeg);
                    }
                }
                TravelMode travelMode = this.travelMode;
                if (travelMode != null) {
                    // Only the numeric code goes on the wire, not the enum constant.
                    writer.writeEnum(5, travelMode.code);
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiGeoRoute.class)
                                                    , " does not extends "
                                                    , String.valueOf(cls)));
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("ApiGeoRoute{");
        if (!mode.isEnabled()) {
            TextBuilder textBuilder2 = textBuilder;
            ModeSource modeSource = mode;
            LocationFilter locationFilter = new LocationFilter(3, textBuilder2, modeSource);
            locationFilter.printString(1, "route", this.route);
            locationFilter.printValue("duration", 2, this.duration);
            locationFilter.printValue("distance", 3, this.distance);
            locationFilter.printList(4, "routeLegs", this.routeLegs);
            locationFilter.printValue("travelMode", 5, this.travelMode);
            textBuilder.append("}");
            return;
        }
        textBuilder.append("..}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        TravelMode travelMode;
        switch (i) {
            case 1:
                this.route = messageReader.readString();
                break;
            case 2:
                this.duration = messageReader.readLong();
                break;
            case 3:
                this.distance = messageReader.readLong();
                break;
            case 4:
                // The list is created lazily, so a route that never received a leg keeps routeLegs
                // null and writeTo skips it.
                if (this.routeLegs == null) {
                    this.routeLegs = new ArrayList();
                }
                this.routeLegs.add((ApiGeoRouteLeg) messageReader.readMessage(extensionRegistry));
                break;
            case 5:
                // The field-number parameter is reused to hold the code just read. The switch
                // below maps codes 1 to 7 onto TravelMode constants.
                i = messageReader.readInt();
                switch (i) {
                    case 1:
                        travelMode = TravelMode.DRIVING;
                        break;
                    case 2:
                        travelMode = TravelMode.BICYCLING;
                        break;
                    case 3:
                        travelMode = TravelMode.FLYING;
                        break;
                    case 4:
                        travelMode = TravelMode.SAILING;
                        break;
                    case 5:
                        travelMode = TravelMode.WALKING;
                        break;
                    case 6:
                        travelMode = TravelMode.TRANSIT;
                        break;
                    case 7:
                        travelMode = TravelMode.DIRECT;
                        break;
                    // An unknown code, for example 9, sets travelMode to null instead of keeping
                    // an earlier value, so writeTo then omits field 5.
                    default:
                        travelMode = null;
                        break;
                }
                this.travelMode = travelMode;
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // Every field is optional, so a route with nothing set still counts as complete.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
