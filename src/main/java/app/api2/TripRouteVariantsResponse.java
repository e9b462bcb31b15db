/*
 * Returns a list of Route messages as a Message2 with type id 298. writeTo emits the type id and
 * then one field 2 record per route. readField appends each field 2 record to the list.
 * isInitialized is always true because no field is required.
 */
package app.api2;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.Route;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class TripRouteVariantsResponse implements Message2 {
    /**
     * Stays null until the first route is read or set; writeTo treats null as an empty list.
     */
    public ArrayList<Route> routes;

    @Override
    public final int getId() {
        return 298;
    }

    /**
     * Rejects a limitClazz other than null or this class. With routes null or empty, only the type
     * id is written.
     */
    @Override
    public final void writeTo(MessageWriter out, boolean isFinal, Class<?> limitClazz) throws IOException {
        if (limitClazz != null && !limitClazz.equals(TripRouteVariantsResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(TripRouteVariantsResponse.class), " does not extends ", String.valueOf(limitClazz)));
        }
        out.writeInt(1, 298);
        if (limitClazz != null && limitClazz.equals(TripRouteVariantsResponse.class)) {
            limitClazz = null;
        }
        if (limitClazz == null) {
            if (this.routes != null) {
                Iterator<Route> it = this.routes.iterator();
                while (it.hasNext()) {
                    Route item = it.next();
                    out.writeMessage(2, isFinal, isFinal ? Route.class : null, item);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder sb, ModeSource mode) {
        sb.append("TripRouteVariantsResponse{");
        if (mode.isEnabled()) {
            sb.append("..}");
            return;
        }
        // An enabled mode prints "TripRouteVariantsResponse{..}" instead of the routes.
        new LocationFilter(3, sb, mode).appendMessageListField(2, "routes", this.routes);
        sb.append("}");
    }

    @Override
    public final boolean readField(MessageReader in, ExtensionRegistry extensionRegistry, int fieldNumber) {
        // Any field other than 2 returns false. Each field 2 record appends one Route, keeping
        // wire order.
        if (fieldNumber != 2) {
            return false;
        }
        if (this.routes == null) {
            this.routes = new ArrayList<>();
        }
        this.routes.add((Route) in.readMessage(extensionRegistry));
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
