/*
 * Extends ApiPaymentOrder with one optional string, paymentInstruction in field 19, under message
 * id 1390. Writing puts the parent's fields first and this field last. Reading claims only id 19
 * and hands every other id to the parent. Text output nests the parent's fields before this one.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.MessageReader;
import app.format.TextBuilder;
import java.io.IOException;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;

public final class ApiMtnPaymentOrder extends ApiPaymentOrder {
  public String paymentInstruction;

  @Override public final void writeFields(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    // Example: a stopAt of this class becomes null, so the parent writes all its fields and field
    // 19 follows when set. A stopAt naming an ancestor skips field 19 entirely.
    if ((stopAt != null && stopAt.equals(ApiMtnPaymentOrder.class))) {
      stopAt = null;
    }
    super.writeFields(output, writeClassId, stopAt);
    if ((stopAt == null)) {
      // A null instruction writes nothing, so reading the output back leaves the field null.
      if (paymentInstruction != null) output.writeString(19, paymentInstruction);
    }
  }

  @Override public final int getId() {
    return 1390;
  }

  @Override public final void writeTo(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    if ((stopAt == null || stopAt.equals(ApiMtnPaymentOrder.class))) {
      output.writeInt(1, 1390);
      writeFields(output, writeClassId, stopAt);
      return;
    }
    super.writeTo(output, writeClassId, stopAt);
  }

  @Override public final void appendTo(TextBuilder builder,
      ModeSource modeSource) {
    builder.append("ApiMtnPaymentOrder{");
    if (modeSource.isEnabled()) {
      builder.append("..}");
      return;
    }

    super.appendTo(builder, modeSource);
    FieldPrinterFactory.withSeparator(builder, ", ", builder, modeSource)
        .appendStringField(19, "paymentInstruction", paymentInstruction);
    builder.append("}");
  }

  @Override public final boolean readField(MessageReader input,
      ExtensionRegistry extensionRegistry, int fieldId) throws IOException {
    if (fieldId == 19) {
      paymentInstruction = input.readString();
      return true;
    }
    return super.readField(input, extensionRegistry, fieldId);
  }

  @Override public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, ModeSource.MODE_PRIMARY);
    return textBuilder.toString();
  }
}
