/*
 * Message 912 names one required card EntityId in field 2. writeTo and isInitialized both reject a
 * null cardId. mergeField reads field 2 into cardId and returns false for every other number.
 * appendFields does not use LocationFilter; it formats the single field inline from the
 * FeatureFlags that the mode returns for field 2.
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

public final class CancelAddCardRequest implements Message2 {
  public EntityId cardId;

  @Override
  public final int getId() {
    return 912;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    if (supressSubtypeIfSuper != null && !CancelAddCardRequest.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(CancelAddCardRequest.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 912);
    if (supressSubtypeIfSuper == null || CancelAddCardRequest.class.equals(supressSubtypeIfSuper)) {
      if (cardId == null) {
        throw new MissingFieldException("CancelAddCardRequest","cardId");
      }
      wtr.writeMessage(2, writeSubTypes, writeSubTypes ? EntityId.class : null, cardId);
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("CancelAddCardRequest{");
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    EntityId source = cardId;
    FeatureFlags features = fieldFilteringMode.flagsFor(2);
    // The field is printed unless its flags hide it, and a null id is printed only when the flags
    // show nulls. For example, a null cardId with showsNull false adds nothing, so the text is
    // CancelAddCardRequest{}.
    if (!features.isHidden() && (source != null ||features.showsNull())) {
      tb.builder.append("cardId*");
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
        cardId = (EntityId)reader.readMessage(extensionRegistry);
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    if (cardId == null) {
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
