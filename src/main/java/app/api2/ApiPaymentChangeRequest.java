/*
 * Message 1737 pairs an ApiMoney amount with an order EntityId, and both are required. writeTo
 * checks and writes money as field 1, then orderId as field 2, and throws MissingFieldException
 * for the first of them that is null. isInitialized makes the same two checks but returns false
 * instead of throwing. mergeField assigns each nested message as it arrives, so a repeated field
 * keeps only its last value, and appendFields prints both fields with the required asterisk.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class ApiPaymentChangeRequest implements Message2 {
  public ApiMoney money;

  public EntityId orderId;

  @Override
  public final int getId() {
    return 1737;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    if (supressSubtypeIfSuper != null && !ApiPaymentChangeRequest.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(ApiPaymentChangeRequest.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 1737);
    if (supressSubtypeIfSuper == null || ApiPaymentChangeRequest.class.equals(supressSubtypeIfSuper)) {
      // Money is checked and written before orderId is checked, so a null orderId fails only after
      // money has already been passed to the writer.
      if (money == null) {
        throw new MissingFieldException("ApiPaymentChangeRequest","money");
      }
      wtr.writeMessage(1, writeSubTypes, writeSubTypes ? ApiMoney.class : null, money);
      if (orderId == null) {
        throw new MissingFieldException("ApiPaymentChangeRequest","orderId");
      }
      wtr.writeMessage(2, writeSubTypes, writeSubTypes ? EntityId.class : null, orderId);
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("ApiPaymentChangeRequest{");
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3,tb, fieldFilteringMode);
    filter.appendMessageField(1,"money*", money);
    filter.appendMessageField(2,"orderId*", orderId);
    tb.append("}");
  }

  @Override
  public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int field) {
    // An unknown field number returns false so the caller can handle it; a known one returns true
    // after it is stored.
    switch (field) {
      case 1:
        money = (ApiMoney)reader.readMessage(extensionRegistry);
        break;
      case 2:
        orderId = (EntityId)reader.readMessage(extensionRegistry);
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    if (money == null) {
      return false;
    }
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
