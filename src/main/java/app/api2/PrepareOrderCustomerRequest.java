/*
 * Message 1502 carries an optional order EntityId, required PrimaryCustomerOrderDetails and a
 * required DistanceUnit. writeTo writes them as fields 1, 2 and 3. The unit goes on the wire as
 * its enum value and comes back through DistanceUnit.fromValue. isInitialized requires the details
 * and the unit but not orderId, and appendFields marks only those two with an asterisk.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class PrepareOrderCustomerRequest implements Message2 {
  public EntityId orderId;

  public PrimaryCustomerOrderDetails primaryCustomerOrderDetails;

  public DistanceUnit measurement;

  @Override
  public final int getId() {
    return 1502;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    if (supressSubtypeIfSuper != null && !PrepareOrderCustomerRequest.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(PrepareOrderCustomerRequest.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 1502);
    if (supressSubtypeIfSuper == null || PrepareOrderCustomerRequest.class.equals(supressSubtypeIfSuper)) {
      // orderId is optional: a null id is simply left out, unlike the two fields below it.
      if (orderId != null) {
        wtr.writeMessage(1, writeSubTypes, writeSubTypes ? EntityId.class : null, orderId);
      }
      if (primaryCustomerOrderDetails == null) {
        throw new MissingFieldException("PrepareOrderCustomerRequest","primaryCustomerOrderDetails");
      }
      wtr.writeMessage(2, writeSubTypes, writeSubTypes ? PrimaryCustomerOrderDetails.class : null, primaryCustomerOrderDetails);
      // The unit is checked after the details have been written, so a null unit throws only once
      // field 2 has already been passed to the writer.
      if (measurement == null) {
        throw new MissingFieldException("PrepareOrderCustomerRequest","measurement");
      }
      // Only the unit's numeric value is written, not its name.
      wtr.writeEnum(3, measurement.value);
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("PrepareOrderCustomerRequest{");
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3,tb, fieldFilteringMode);
    filter.appendMessageField(1,"orderId", orderId);
    filter.appendMessageField(2,"primaryCustomerOrderDetails*", primaryCustomerOrderDetails);
    filter.appendObjectField("measurement*",3, measurement);
    tb.append("}");
  }

  @Override
  public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int field) throws ParseException {
    switch (field) {
      case 1:
        orderId = (EntityId)reader.readMessage(extensionRegistry);
        break;
      case 2:
        primaryCustomerOrderDetails = (PrimaryCustomerOrderDetails)reader.readMessage(extensionRegistry);
        break;
      case 3:
        // If fromValue yields null for the number read, measurement becomes null and isInitialized
        // then reports false.
        measurement = DistanceUnit.fromValue(reader.readInt32());
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    if (primaryCustomerOrderDetails == null) {
      return false;
    }
    if (measurement == null) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder tb = new TextBuilder();
    appendFields(tb, ModeSource.MODE_PRIMARY);
    return tb.toString();
  }
}
