/*
 * Message with id 517 carrying a single required EntityId, orderId, in field 1. writeTo emits the
 * id and then the order id. readField takes only field 1 and reports every other field as not
 * consumed with false. appendTo shows the order id subject to the ModeSource filter for field 1,
 * and toString renders it with MODE_PRIMARY.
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

public final class DispatcherActionHandled implements Message2 {
  public EntityId orderId;

  @Override public final int getId() {
    return 517;
  }

  @Override public final void writeTo(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    if ((stopAt == null || stopAt.equals(DispatcherActionHandled.class))) {
      output.writeInt(1, 517);
      // A null orderId throws only after 517 has been written, so a failed write can leave partial
      // output.
      if (this.orderId == null) throw new MissingFieldException("DispatcherActionHandled", "orderId");
      output.writeMessage(1, writeClassId, writeClassId ? EntityId.class : null, this.orderId);
      return;
    }
    throw new RuntimeException(DispatcherActionHandled.class + " does not extends " + stopAt);
  }

  @Override public final void appendTo(TextBuilder builder,
      ModeSource modeSource) {
    builder.append("DispatcherActionHandled{");
    if (modeSource.isEnabled()) {
      builder.append("..}");
      return;
    }

    EntityId id = orderId;
    FeatureFlags filter = modeSource.forField(1);
    // Example: a null orderId with a filter that includes nulls prints orderId*=null. With a
    // filter that does not include nulls, nothing is printed between the braces.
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
    if (fieldId == 1) {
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
