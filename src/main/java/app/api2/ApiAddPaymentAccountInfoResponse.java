/*
 * Serializes, parses and prints message 1115, which holds a repeated list of AddPaymentAccountInfo
 * messages. writeTo emits the type id, then one field-2 entry per list element in list order.
 * mergeField is called once per incoming field; it appends each field-2 message to the list and
 * creates the list on first use. appendFields prints the list through LocationFilter, and toString
 * calls it with ModeSource.MODE_PRIMARY. No field is required, so isInitialized always returns
 * true.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;

public final class ApiAddPaymentAccountInfoResponse implements Message2 {
  public ArrayList addPaymentAccountInfos;

  @Override
  public final int getId() {
    return 1115;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    // Any class other than this one passed as supressSubtypeIfSuper is rejected before anything is
    // written.
    if (supressSubtypeIfSuper != null && !ApiAddPaymentAccountInfoResponse.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(ApiAddPaymentAccountInfoResponse.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 1115);
    // Once the check above has passed, this condition is always true, because the only values left
    // are null or this class.
    if (supressSubtypeIfSuper == null || ApiAddPaymentAccountInfoResponse.class.equals(supressSubtypeIfSuper)) {
      // A null list writes nothing for field 2; a list of three elements yields three field-2
      // entries.
      if (addPaymentAccountInfos != null) {
        int length = addPaymentAccountInfos.size();
        for (int n = 0; n < length; ++n) {
          wtr.writeMessage(2, writeSubTypes, null, (AddPaymentAccountInfo)addPaymentAccountInfos.get(n));
        }
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("ApiAddPaymentAccountInfoResponse{");
    // When the mode reports enabled, the fields are left out and the text ends as
    // ApiAddPaymentAccountInfoResponse{..}.
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3,tb, fieldFilteringMode);
    filter.appendMessageListField(2,"addPaymentAccountInfos", addPaymentAccountInfos);
    tb.append("}");
  }

  @Override
  public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int field) {
    switch (field) {
      case 2:
        if (addPaymentAccountInfos == null) {
          addPaymentAccountInfos = new ArrayList();
        }
        addPaymentAccountInfos.add((AddPaymentAccountInfo)reader.readMessage(extensionRegistry));
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder tb = new TextBuilder();
    appendFields(tb, ModeSource.MODE_PRIMARY);
    return tb.toString();
  }
}
