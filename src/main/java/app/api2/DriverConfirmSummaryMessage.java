/*
 * Message 406 carries a required order EntityId plus an optional driver cost (Money) and an
 * optional Address. writeTo puts orderId in field 1 and the optional values in fields 4 and 5,
 * skipping each one that is null; field numbers 2 and 3 are not used. mergeField maps the same
 * three numbers back onto the fields, and isInitialized requires only orderId.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.messages.Address;
import app.messages.EntityId;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class DriverConfirmSummaryMessage implements Message2 {
  public EntityId orderId;

  public Money costByDriver;

  public Address address;

  @Override
  public final int getId() {
    return 406;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    if (supressSubtypeIfSuper != null && !DriverConfirmSummaryMessage.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(DriverConfirmSummaryMessage.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 406);
    if (supressSubtypeIfSuper == null || DriverConfirmSummaryMessage.class.equals(supressSubtypeIfSuper)) {
      // Only orderId is enforced; costByDriver and address may both be null and the message is
      // still written.
      if (orderId == null) {
        throw new MissingFieldException("DriverConfirmSummaryMessage","orderId");
      }
      wtr.writeMessage(1, writeSubTypes, writeSubTypes ? EntityId.class : null, orderId);
      if (costByDriver != null) {
        wtr.writeMessage(4, writeSubTypes, writeSubTypes ? Money.class : null, costByDriver);
      }
      if (address != null) {
        wtr.writeMessage(5, writeSubTypes, writeSubTypes ? Address.class : null, address);
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("DriverConfirmSummaryMessage{");
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    // Fields go to the filter in number order, and only orderId carries the asterisk because it is
    // the one required field.
    LocationFilter filter = new LocationFilter(3,tb, fieldFilteringMode);
    filter.appendMessageField(1,"orderId*", orderId);
    filter.appendMessageField(4,"costByDriver", costByDriver);
    filter.appendMessageField(5,"address", address);
    tb.append("}");
  }

  @Override
  public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int field) {
    switch (field) {
      case 1:
        // A second field-1 occurrence replaces the earlier order id.
        orderId = (EntityId)reader.readMessage(extensionRegistry);
        break;
      case 4:
        costByDriver = (Money)reader.readMessage(extensionRegistry);
        break;
      case 5:
        address = (Address)reader.readMessage(extensionRegistry);
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    if (orderId == null) {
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
