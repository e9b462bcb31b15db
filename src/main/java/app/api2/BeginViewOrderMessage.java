/*
 * Message with id 510 that carries one required EntityId, orderId, in field 2. writeTo writes the
 * id and then the order id. readField accepts only field 2. appendTo prints the order id through
 * the per-field filter obtained from ModeSource, and isInitialized reports the same condition that
 * writeTo enforces.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import java.io.IOException;
import app.messages.EntityId;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;

public final class BeginViewOrderMessage implements Message2 {
  public EntityId orderId;

  @Override public final int getId() {
    return 510;
  }

  @Override public final void writeTo(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    // Any stopAt other than null or this class throws, since there is no parent message type to
    // defer to.
    if ((stopAt == null || stopAt.equals(BeginViewOrderMessage.class))) {
      output.writeInt(1, 510);
      // This check runs after id 510 has been written, so a missing orderId leaves that id in the
      // output when the exception is thrown.
      if (this.orderId == null) throw new MissingFieldException("BeginViewOrderMessage", "orderId");
      output.writeMessage(2, writeClassId, writeClassId ? EntityId.class : null, this.orderId);
      return;
    }
    throw new RuntimeException(BeginViewOrderMessage.class + " does not extends " + stopAt);
  }

  @Override public final void appendTo(TextBuilder builder,
      ModeSource modeSource) {
    builder.append("BeginViewOrderMessage{");
    if (modeSource.isEnabled()) {
      builder.append("..}");
      return;
    }

    EntityId id = orderId;
    FeatureFlags filter = modeSource.forField(2);
    // A hidden filter prints nothing. A set id prints in full unless the filter is collapsed, and
    // a null id prints only when the filter includes nulls.
    if (!filter.isHidden() && (id != null || filter.includesNull())) {
      builder.buffer.append("orderId*");
      builder.append("=");
      if (id == null) {
        builder.append("null");
      } else if (filter.isCollapsed()) {
        builder.append("{..}");
      } else {
        id.appendTo(builder, filter.forChild(5));
      }
    }
    builder.append("}");
  }

  @Override public final boolean readField(MessageReader input,
      ExtensionRegistry extensionRegistry, int fieldId) {
    if (fieldId == 2) {
      orderId = (EntityId) input.readMessage(extensionRegistry);
      return true;
    }
    return false;
  }

  @Override public final boolean isInitialized() {
    return orderId != null;
  }

  @Override public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, ModeSource.MODE_PRIMARY);
    return textBuilder.toString();
  }
}
