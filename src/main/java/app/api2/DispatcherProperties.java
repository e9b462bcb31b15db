/*
 * Extends ProfileProperties with one optional string, lineId, at wire field 2, and gives the type
 * id 526. Writing and text output run the parent's part first and then handle lineId, while
 * reading claims field 2 and hands every other number to the parent.
 */
package app.api2;

import app.config5.ModeSource;
import app.printing.FieldPrinterFactory;
import app.messages.ProfileProperties;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.MessageReader;
import java.io.IOException;

public final class DispatcherProperties extends ProfileProperties {
   
  public String lineId;

  @Override
  public final void writeFields(MessageWriter w, boolean data, Class baseClass)
      throws IOException {
    // Null or this class becomes null for the parent call and lets lineId be written; any other
    // class is passed on and lineId is skipped.
    Class<?> cls = null;
    if (baseClass == null || !baseClass.equals(DispatcherProperties.class)) cls = baseClass;
    super.writeFields(w, data, cls);
    if (cls == null) {
      // lineId is optional: a null value writes nothing.
      if (lineId != null) w.writeString(2, lineId);
    }
  }

  @Override
  public final int getId() {
    return 526;
  }

  @Override
  public final void writeTo(MessageWriter w, boolean data, Class baseClass) throws IOException {
    // Writing as another type goes entirely through ProfileProperties.writeTo and leaves out id
    // 526.
    if (baseClass != null && !baseClass.equals(DispatcherProperties.class)) {
      super.writeTo(w, data, baseClass);
      return;
    }
    w.writeInt(1, 526);
    writeFields(w, data, baseClass);
  }

  @Override
  public final void describe(TextBuilder b, ModeSource m) {
    b.append("DispatcherProperties{");
    if (m.isEnabled()) {
      b.append("..}");
      return;
    }
    super.describe(b, m);
    FieldPrinterFactory.create(b, ", ", b, m).printString(2, "lineId", lineId);
    b.append("}");
  }

  @Override
  public final boolean readField(MessageReader r, ExtensionRegistry extensions, int fieldNumber)
      throws IOException {
    // Field 2 is claimed here before the parent sees it; every other number is passed to
    // ProfileProperties.readField.
    if (fieldNumber != 2) {
      return super.readField(r, extensions, fieldNumber);
    }
    lineId = r.readString();
    return true;
  }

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
