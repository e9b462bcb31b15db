/*
 * Serializes message 1105, which names a payment gateway and may also carry a list of
 * PaymentAccountDataTuple entries, an encryption key string and raw request bytes. writeTo emits
 * fields 2 to 5 in number order after the type id. mergeField rebuilds the object one field at a
 * time, so repeated field-3 entries pile up in the list while fields 2, 4 and 5 keep only their
 * last occurrence. paymentGatewayId is the only required field: writeTo throws
 * MissingFieldException without it, and isInitialized reports false.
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
import java.util.ArrayList;

public final class ApiAddPaymentAccountRequest implements Message2 {
  public EntityId paymentGatewayId;

  public ArrayList data;

  public String encryptionKey;

  public byte[] requestData;

  /**
   * Sets only the required gateway id; the other fields stay null and are skipped when writing.
   */
  public ApiAddPaymentAccountRequest(EntityId paymentGatewayId) {
    this.paymentGatewayId = paymentGatewayId;
  }

  public ApiAddPaymentAccountRequest() {}

  @Override
  public final int getId() {
    return 1105;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    if (supressSubtypeIfSuper != null && !ApiAddPaymentAccountRequest.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(ApiAddPaymentAccountRequest.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 1105);
    if (supressSubtypeIfSuper == null || ApiAddPaymentAccountRequest.class.equals(supressSubtypeIfSuper)) {
      // This check runs after the type id has already been passed to the writer, so a missing
      // gateway id fails partway through the write.
      if (paymentGatewayId == null) {
        throw new MissingFieldException("ApiAddPaymentAccountRequest","paymentGatewayId");
      }
      // writeSubTypes is passed on to the nested write, and it also decides whether the declared
      // class EntityId goes along as that write's supressSubtypeIfSuper.
      wtr.writeMessage(2, writeSubTypes, writeSubTypes ? EntityId.class : null, paymentGatewayId);
      if (data != null) {
        int length = data.size();
        for (int n = 0; n < length; ++n) {
          wtr.writeMessage(3, writeSubTypes, writeSubTypes ? PaymentAccountDataTuple.class : null, (PaymentAccountDataTuple)data.get(n));
        }
      }
      if (encryptionKey != null) {
        wtr.writeString(4, encryptionKey);
      }
      if (requestData != null) {
        // writeBytes takes the value first and the field number second, the reverse of the other
        // writer calls here.
        wtr.writeBytes(requestData, 5);
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("ApiAddPaymentAccountRequest{");
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3,tb, fieldFilteringMode);
    // The trailing asterisk marks a required field in the printed text, and it matches the one
    // field that writeTo insists on.
    filter.appendMessageField(2,"paymentGatewayId*", paymentGatewayId);
    filter.appendMessageListField(3,"data", data);
    filter.appendStringField(4,"encryptionKey", encryptionKey);
    filter.appendObjectField("requestData",5, requestData);
    tb.append("}");
  }

  @Override
  public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int field) throws IOException {
    switch (field) {
      case 2:
        paymentGatewayId = (EntityId)reader.readMessage(extensionRegistry);
        break;
      case 3:
        if (data == null) {
          data = new ArrayList();
        }
        data.add((PaymentAccountDataTuple)reader.readMessage(extensionRegistry));
        break;
      case 4:
        encryptionKey = reader.readString();
        break;
      case 5:
        // Each field-5 occurrence replaces any earlier bytes instead of being added to them.
        requestData = reader.readBytes();
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    if (paymentGatewayId == null) {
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
