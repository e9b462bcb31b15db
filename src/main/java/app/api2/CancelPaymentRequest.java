/*
 * Message 913 carries one required payment EntityId in field 2; writeTo writes it after the type
 * id and mergeField reads it back. A null paymentId makes writeTo throw MissingFieldException and
 * makes isInitialized return false. appendFields builds its text by hand from the FeatureFlags for
 * field 2 rather than through LocationFilter.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class CancelPaymentRequest implements Message2 {
  public EntityId paymentId;

  @Override
  public final int getId() {
    return 913;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    if (supressSubtypeIfSuper != null && !CancelPaymentRequest.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(CancelPaymentRequest.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 913);
    if (supressSubtypeIfSuper == null || CancelPaymentRequest.class.equals(supressSubtypeIfSuper)) {
      if (paymentId == null) {
        throw new MissingFieldException("CancelPaymentRequest","paymentId");
      }
      wtr.writeMessage(2, writeSubTypes, writeSubTypes ? EntityId.class : null, paymentId);
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("CancelPaymentRequest{");
    // An enabled mode stops the output at CancelPaymentRequest{..} without looking at the field.
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    EntityId source = paymentId;
    FeatureFlags features = fieldFilteringMode.flagsFor(2);
    // There are three outcomes: hidden flags skip the field; a present id prints as paymentId*=
    // followed by {..} when collapsed, or by the id's own fields otherwise; a null id prints
    // paymentId*=null only when the flags show nulls.
    if (!features.isHidden() && (source != null ||features.showsNull())) {
      tb.builder.append("paymentId*");
      tb.append("=");
      if (source == null) {
        tb.append("null");
      } else if (features.isCollapsed()) {
        tb.append("{..}");
      } else {
        source.appendFields(tb, features.modeFor(5));
      }
    }
    tb.append("}");
  }

  @Override
  public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int field) {
    switch (field) {
      case 2:
        paymentId = (EntityId)reader.readMessage(extensionRegistry);
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    if (paymentId == null) {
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
