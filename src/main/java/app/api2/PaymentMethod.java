/*
 * Payment method message with id 1204, holding a required PaymentMethodType in field 2 and an
 * optional name in field 3. writeTo writes the id and then calls writeFields. readField decodes
 * the type from its integer code. The class also offers two ways to copy both fields, and maps a
 * corporate-account type to an AccountType.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import java.io.IOException;
import app.messages.PaymentMethodType;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public class PaymentMethod implements Message2 {
  public PaymentMethodType paymentMethodType;
  public String name;

  /** The method's name, under the name the trip analytics read. */
  public final String getTitle() {
    return name;
  }

  /**
   * Copies both fields by reference. A null argument throws NullPointerException.
   */
  public PaymentMethod(PaymentMethod copy) {
    paymentMethodType = copy.paymentMethodType;
    name = copy.name;
  }
  /**
   * Leaves name null, which is allowed because only the type is required for writing.
   */
  public PaymentMethod(PaymentMethodType paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
  }
  public PaymentMethod() {
  }

  /**
   * Always builds a plain PaymentMethod, so calling it on a subclass instance returns the base
   * type with only these two fields.
   */
  public PaymentMethod copy() {
    PaymentMethod copy = new PaymentMethod();
    copy.paymentMethodType = paymentMethodType;
    copy.name = name;
    return copy;
  }

  public void writeFields(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    if ((stopAt != null && stopAt.equals(PaymentMethod.class))) {
      stopAt = null;
    }
    if ((stopAt == null)) {
      // The type is checked before this method writes anything, but by then writeTo has already
      // written 1204.
      if (this.paymentMethodType == null) throw new MissingFieldException("PaymentMethod", "paymentMethodType");
      output.writeEnum(2, this.paymentMethodType.code);
      if (this.name != null) output.writeString(3, this.name);
    }
  }

  @Override public int getId() {
    return 1204;
  }

  @Override public void writeTo(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    if ((stopAt == null || stopAt.equals(PaymentMethod.class))) {
      output.writeInt(1, 1204);
      writeFields(output, writeClassId, stopAt);
      return;
    }
    throw new RuntimeException(getClass() + " does not extends " + stopAt);
  }

  @Override public void appendTo(TextBuilder builder, ModeSource modeSource) {
    builder.append("PaymentMethod{");
    if (modeSource.isEnabled()) {
      builder.append("..}");
      return;
    }

    LocationFilter printer = new LocationFilter(3, builder, modeSource);
    printer.appendObjectField("paymentMethodType*", 2, paymentMethodType);
    printer.appendStringField(3, "name", name);
    builder.append("}");
  }

  @Override public boolean readField(MessageReader input,
      ExtensionRegistry extensionRegistry, int fieldId) throws IOException {
    switch (fieldId) {
      case 2: {
        // The integer code is converted by PaymentMethodType.fromCode, and isInitialized then
        // depends on whether that conversion yields non-null.
        paymentMethodType = PaymentMethodType.fromCode(input.readInt());
        return true;
      }
      case 3: {
        name = input.readString();
        return true;
      }
    }
    return false;
  }

  @Override public boolean isInitialized() {
    return (paymentMethodType != null);
  }

  @Override public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, ModeSource.MODE_PRIMARY);
    return textBuilder.toString();
  }

  /** The account type this method pays from: CORPORATE_ACCOUNT for a corporate account method, else null. */
  public AccountType getAccountType() {
    return paymentMethodType == PaymentMethodType.CORPORATE_ACCOUNT ? AccountType.CORPORATE_ACCOUNT : null;
  }
}
