/*
 * Extends User with one optional EntityId, supervisorId in field 1, under message id 278. writeTo
 * writes the id and calls writeFields, which lets User write its fields first and then adds
 * supervisorId. readField takes field 1 and passes other ids to User. appendTo prints User's
 * fields, a comma, and then supervisorId through the field-1 filter.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.wire.MessageReader;
import app.format.TextBuilder;
import java.io.IOException;
import app.messages.EntityId;
import app.messages.User;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;

public final class Supervisor extends User {
  public EntityId supervisorId;

  @Override public final void writeFields(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    // A stopAt equal to this class is cleared to null so that User writes everything. A stopAt
    // naming an ancestor is passed on, and supervisorId is skipped.
    if ((stopAt != null && stopAt.equals(Supervisor.class))) {
      stopAt = null;
    }
    super.writeFields(output, writeClassId, stopAt);
    if ((stopAt == null)) {
      if (this.supervisorId != null) output.writeMessage(1, writeClassId, writeClassId ? EntityId.class : null, this.supervisorId);
    }
  }

  @Override public final int getId() {
    return 278;
  }

  @Override public final void writeTo(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    if ((stopAt == null || stopAt.equals(Supervisor.class))) {
      output.writeInt(1, 278);
      writeFields(output, writeClassId, stopAt);
      return;
    }
    // Ancestor stopAt values go to User's writeTo, so 278 is not written for them.
    super.writeTo(output, writeClassId, stopAt);
  }

  @Override public final void appendTo(TextBuilder builder,
      ModeSource modeSource) {
    builder.append("Supervisor{");
    if (modeSource.isEnabled()) {
      builder.append("..}");
      return;
    }

    super.appendTo(builder, modeSource);
    builder.append(", ");
    EntityId id = supervisorId;
    FeatureFlags filter = modeSource.forField(1);
    // A null supervisorId prints only if the filter includes nulls. A collapsed filter prints {..}
    // in place of the id's contents.
    if (!filter.isHidden() && (id != null || filter.includesNull())) {
      builder.buffer.append("supervisorId");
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
      ExtensionRegistry extensionRegistry, int fieldId) throws IOException {
    if (fieldId == 1) {
      supervisorId = (EntityId) input.readMessage(extensionRegistry);
      return true;
    }
    return super.readField(input, extensionRegistry, fieldId);
  }

  /**
   * Returns true with no checks, because supervisorId is optional.
   */
  @Override public final boolean isInitialized() {
    return true;
  }

  @Override public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, ModeSource.MODE_PRIMARY);
    return textBuilder.toString();
  }
}
