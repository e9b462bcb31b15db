/*
 * Carries the result of a trip estimate as wire message 1234. It has two repeated message lists:
 * routes under field number 1 and per-tariff estimations under field number 3. writeTo emits each
 * element after the header, mergeFrom appends one decoded element per call, and appendFields
 * renders both lists. Neither field is required, so writeTo never throws MissingFieldException and
 * isInitialized returns true.
 */
package app.api2;

import java.io.IOException;
import java.util.ArrayList;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ApiEstimateTripOperatorResponse implements Message2 {

    /**
     * Repeated field 1 of ApiGeoRoute elements. A null list and an empty list both write nothing.
     */
    public ArrayList estimationRoutes;
    /**
     * Repeated field 3 of ApiTripEstimation elements. Field number 2 is neither written nor read
     * by this class.
     */
    public ArrayList allTariffsTripEstimations;

    @Override public final int getId() {
        return 1234;
    }

    /**
     * A non-null clazz other than this class throws before the header is written, just as in the
     * other messages.
     */
    @Override public final void writeTo(MessageWriter output, boolean withClass, Class clazz) throws IOException {

        if (clazz != null && !clazz.equals(ApiEstimateTripOperatorResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiEstimateTripOperatorResponse.class), " does not extends ", String.valueOf(clazz)));
        }

        output.writeHeader(1, 1234);

        // Fields are written only when no target type is given or it is this class
        if ((clazz != null && clazz.equals(ApiEstimateTripOperatorResponse.class)) || clazz == null) {

            if (estimationRoutes != null) {
                ArrayList arrayList = estimationRoutes;
                int size = arrayList.size();
                // Elements are written in list order, so merging the stream back rebuilds each
                // list in the same order.
                for (int i = 0; i < size; i++) {
                    output.writeMessage(1, withClass, withClass ? ApiGeoRoute.class : null, (ApiGeoRoute) arrayList.get(i));
                }
            }

            if (allTariffsTripEstimations != null) {
                ArrayList arrayList = allTariffsTripEstimations;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    output.writeMessage(3, withClass, withClass ? ApiTripEstimation.class : null, (ApiTripEstimation) arrayList.get(i));
                }
            }
        }
    }

    /**
     * When modeSource.isEnabled() is true, the text is only ApiEstimateTripOperatorResponse{..}.
     */
    @Override public final void appendFields(TextBuilder output, ModeSource modeSource) {

        output.append("ApiEstimateTripOperatorResponse{");

        if (!modeSource.isEnabled()) {
            LocationFilter locationFilter = new LocationFilter(3, output, modeSource);
            locationFilter.appendMessageListField(1, "estimationRoutes", this.estimationRoutes);
            locationFilter.appendMessageListField(3, "allTariffsTripEstimations", this.allTariffsTripEstimations);
            output.append("}");
        } else {
            output.append("..}");
        }
    }

    /**
     * Returns false for every field number except 1 and 3, including 2. Each call adds exactly one
     * element, and each list is created on its first element.
     */
    @Override public final boolean mergeFrom(MessageReader input, ExtensionRegistry extensionRegistry, int field) {

        switch (field) {
            case 1: {
                if (this.estimationRoutes == null) {
                    estimationRoutes = new ArrayList();
                }
                estimationRoutes.add((ApiGeoRoute) input.readMessage(extensionRegistry));
                return true;
            }
            case 3: {
                if (allTariffsTripEstimations == null) {
                    allTariffsTripEstimations = new ArrayList();
                }
                allTariffsTripEstimations.add((ApiTripEstimation) input.readMessage(extensionRegistry));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Returns true because no field is required. An instance with both lists null is valid and
     * writes only the header.
     */
    @Override public final boolean isInitialized() {
        return true;
    }

    @Override public final String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ModeSource.MODE_PRIMARY);
        return output.toString();
    }
}
