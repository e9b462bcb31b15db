/*
 * Extends ApiPaymentAccount with four optional string fields, 21 through 24, under message id
 * 1388. writeTo writes the id and calls writeFields, which lets the parent write its fields first
 * and then appends these four. readField tries its own four ids before handing any other id to the
 * parent. appendTo prints the parent's fields inside this class's braces, then these four.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.MessageReader;
import app.format.TextBuilder;
import java.io.IOException;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public final class ApiMtnAccount extends ApiPaymentAccount {
  public String firstName;
  public String lastName;
  public String email;
  public String phoneNumber;

  @Override public final void writeFields(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    // A stopAt equal to this class means everything from here up is written, so it is cleared
    // before the parent sees it. Any other non-null stopAt passes through unchanged, and the own
    // fields below are skipped.
    if ((stopAt != null && stopAt.equals(ApiMtnAccount.class))) {
      stopAt = null;
    }
    super.writeFields(output, writeClassId, stopAt);
    if ((stopAt == null)) {
      if (firstName != null) output.writeString(21, firstName);
      if (lastName != null) output.writeString(22, lastName);
      if (email != null) output.writeString(23, email);
      if (phoneNumber != null) output.writeString(24, phoneNumber);
    }
  }

  @Override public final int getId() {
    return 1388;
  }

  @Override public final void writeTo(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    if ((stopAt == null || stopAt.equals(ApiMtnAccount.class))) {
      output.writeInt(1, 1388);
      writeFields(output, writeClassId, stopAt);
      return;
    }
    // When stopAt names an ancestor, the parent's writeTo decides what to write. For example,
    // passing ApiPaymentAccount.class never writes the 1388 id here.
    super.writeTo(output, writeClassId, stopAt);
  }

  @Override public final void appendTo(TextBuilder builder,
      ModeSource modeSource) {
    builder.append("ApiMtnAccount{");
    if (modeSource.isEnabled()) {
      builder.append("..}");
      return;
    }

    super.appendTo(builder, modeSource);
    LocationFilter printer = FieldPrinterFactory.withSeparator(builder, ", ", builder, modeSource);
    printer.appendStringField(21, "firstName", firstName);
    printer.appendStringField(22, "lastName", lastName);
    printer.appendStringField(23, "email", email);
    printer.appendStringField(24, "phoneNumber", phoneNumber);
    builder.append("}");
  }

  @Override public final boolean readField(MessageReader input,
      ExtensionRegistry extensionRegistry, int fieldId) throws IOException {
    switch (fieldId) {
      case 21: {
        firstName = input.readString();
        return true;
      }
      case 22: {
        lastName = input.readString();
        return true;
      }
      case 23: {
        email = input.readString();
        return true;
      }
      case 24: {
        phoneNumber = input.readString();
        return true;
      }
    }
    return super.readField(input, extensionRegistry, fieldId);
  }

  @Override public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, ModeSource.MODE_PRIMARY);
    return textBuilder.toString();
  }
}
