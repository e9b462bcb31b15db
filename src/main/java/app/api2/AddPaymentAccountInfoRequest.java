/*
 * Holds a list of entity ids and converts it to and from a wire form with the type id 1114 in
 * field 1 and each id as its own field 2 entry. readField appends one id per field 2 entry, so a
 * list written by writeTo reads back in the same order.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddPaymentAccountInfoRequest implements Message2 {

  /**
   * Raw list of EntityId values; null and empty both write no field 2 entries.
   */
  public List paymentGatewayIds;

  @Override
  public final int getId() {
    return 1114;
  }

  @Override
  public final void writeTo(MessageWriter w, boolean data, Class<?> baseClass) throws IOException {
    if (baseClass != null && !baseClass.equals(AddPaymentAccountInfoRequest.class))
      throw new RuntimeException(AddPaymentAccountInfoRequest.class + " does not extends " + baseClass);
    w.writeInt(1, 1114);
    Class<?> cls = null;
    if (baseClass == null || !baseClass.equals(AddPaymentAccountInfoRequest.class)) cls = baseClass;
    // Past the check above, cls is null, so the loop runs whenever the list exists.
    if (cls == null && paymentGatewayIds != null)
      for (Iterator iter = paymentGatewayIds.iterator(); iter.hasNext();) {
        EntityId msg = (EntityId) iter.next();
        w.writeMessage(2, data, (data) ? EntityId.class : null, msg);
      }
  }

  @Override
  public final void describe(TextBuilder b, ModeSource m) {
    b.append("ApiAddPaymentAccountInfoRequest{");
    if (m.isEnabled()) {
      b.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3, b, m);
    filter.printList(2, "paymentGatewayIds", paymentGatewayIds);
    b.append("}");
  }

  @Override
  public final boolean readField(MessageReader r, ExtensionRegistry extensions, int fieldNumber) {
    switch (fieldNumber) {
      case 2:
        // The list is created on the first field 2 entry, so a message with none leaves it null.
        if (paymentGatewayIds == null) paymentGatewayIds = new ArrayList();
        paymentGatewayIds.add((EntityId) r.readMessage(extensions));
        break;
      default:
        return false;
    }
    return true;
  }

  /**
   * No field is required, so every instance counts as complete.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    describe(builder, ModeSource.MODE_PRIMARY);
    return builder.toString();
  }
}
