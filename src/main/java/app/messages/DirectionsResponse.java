/*
 * Adds a repeated list of routes under tag 2 to the fields inherited from GeoResponse, as message
 * type 676. The type header comes from this class unless forceClass names another class, in which
 * case writing is handed to GeoResponse.writeTo. writeFields writes the inherited fields first and
 * then the routes. readField handles tag 2 and passes every other tag up to the superclass.
 */
package app.messages;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;

public final class DirectionsResponse extends GeoResponse {
    public ArrayList<Route> routes;

    @Override
    public final void writeFields(MessageWriter out0, boolean writeDescr, Class forceClass) throws IOException {
        // Clearing forceClass when it names this class lets the routes below be written. Any other
        // non-null class is still passed to the superclass and suppresses the routes.
        if (forceClass != null && forceClass.equals(getClass()))
            forceClass = null;
        super.writeFields(out0, writeDescr, forceClass);
        if (forceClass == null) {
            {
                // Each route becomes its own tag-2 entry. A null or empty list writes nothing, so
                // both read back as null.
                if (this.routes != null)
                    for (Route item0 : this.routes)
                        out0.writeMessage(2, writeDescr, writeDescr ? Route.class : null, item0);
            }
        }
    }

    @Override
    public final int getId() {
        return 676;
    }

    @Override
    public final void writeTo(MessageWriter out0, boolean writeDescr, Class forceClass) throws IOException {
        if (forceClass != null && !forceClass.equals(getClass())) {
            // A request to write as another class goes wholly to GeoResponse.writeTo, so neither
            // the 676 header nor the routes come from here.
            super.writeTo(out0, writeDescr, forceClass);
            return;
        }
        out0.writeMessageType(1, getId());
        writeFields(out0, writeDescr, forceClass);
    }

    @Override
    public final void appendFields(TextBuilder out0, ModeSource out1) {
        out0.appendText("DirectionsResponse{");
        if (out1.isEnabled()) {
            out0.appendText("..}");
            return;
        }
        // Inherited fields are printed inside this class's braces, before the routes.
        super.appendFields(out0, out1);
        FieldPrinterFactory.create(out0, ", ", out0, out1).appendMessageList(2, "routes", this.routes);
        out0.appendText("}");
    }

    @Override
    public final boolean readField(MessageReader in0, ExtensionRegistry reg, int fieldId) throws IOException {
        switch (fieldId) {
            case 2:
                // The list is created on the first tag-2 entry, and each later entry appends to
                // it.
                if (this.routes == null)
                    this.routes = new ArrayList<>();
                this.routes.add((Route) in0.readMessage(reg));
                return true;
        }
        return super.readField(in0, reg, fieldId);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true without consulting GeoResponse.isInitialized.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out0 = new TextBuilder();
        appendFields(out0, ModeSource.MODE_PRIMARY);
        return out0.toString();
    }
}
