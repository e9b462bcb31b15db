/*
 * Adds no fields of its own to CardInfoBase and only changes the type id to 653 and the text
 * prefix.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import java.io.IOException;

public final class BraintreeAddCardInfo extends CardInfoBase {
  @Override
  public final void writeFields(MessageWriter w, boolean data, Class baseClass)
      throws IOException {
    Class<?> cls = null;
    if (baseClass == null || !baseClass.equals(BraintreeAddCardInfo.class)) cls = baseClass;
    super.writeFields(w, data, cls);
  }

  @Override
  public final int getId() {
    return 653;
  }

  @Override
  public final void writeTo(MessageWriter w, boolean data, Class baseClass) throws IOException {
    // Writing as any other type is handed wholly to CardInfoBase.writeTo, so id 653 is not written
    // then.
    if (baseClass != null && !baseClass.equals(BraintreeAddCardInfo.class)) {
      super.writeTo(w, data, baseClass);
      return;
    }
    w.writeInt(1, 653);
    writeFields(w, data, baseClass);
  }

  @Override
  public final void describe(TextBuilder b, ModeSource m) {
    b.append("BraintreeAddCardInfo{");
    if (m.isEnabled()) {
      b.append("..}");
      return;
    }
    // The parent's text is nested inside this one's braces, followed by ", " and the closing
    // brace.
    super.describe(b, m);
    b.append(", ");
    b.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    describe(builder, ModeSource.MODE_PRIMARY);
    return builder.toString();
  }
}
