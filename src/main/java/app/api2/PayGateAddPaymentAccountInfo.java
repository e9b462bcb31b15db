/*
 * Extends the payment account message with a public key and fourteen yes/no flags at wire fields
 * 20 to 34, all of them required, and gives the type id 1132. Each operation does the parent's
 * part first or falls back to it: writeFields writes fields 2 to 6 through the parent before 20 to
 * 34, readField passes unknown numbers up, describe nests the parent's text, and isInitialized
 * adds its checks to the parent's.
 */
package app.api2;

import app.proto.ExtensionRegistry;
import app.printing.FieldPrinterFactory;
import app.text.LocationFilter;
import app.format.TextBuilder;
import app.config5.ModeSource;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class PayGateAddPaymentAccountInfo extends AddPaymentAccountInfo {
  /**
   * Field 20; like every field below it is checked for null before writing, and each flag maps to
   * one field from 21 to 34 in declaration order.
   */
  public String publicKey;

  public Boolean nameRequired;

  public Boolean emailRequired;

  public Boolean dniRequired;

  public Boolean postalCodeRequired;

  public Boolean countryRequired;

  public Boolean cityRequired;

  public Boolean streetAddress1Required;

  public Boolean payerNameRequired;

  public Boolean firstNameRequired;

  public Boolean lastNameRequired;

  public Boolean phoneNumberRequired;

  public Boolean cardNumberRequired;

  public Boolean expirationDateRequired;

  public Boolean cvvRequired;

  @Override
  public final void writeFields(MessageWriter w, boolean data, Class<?> baseClass)
      throws IOException {
    // When baseClass is null or this class, the parent is called with null and writes fields 2 to
    // 6, then this level writes 20 to 34; any other class goes up unchanged and this level writes
    // nothing, so writing as AddPaymentAccountInfo yields only the parent's fields.
    Class<?> cls = null;
    if (baseClass == null || !baseClass.equals(PayGateAddPaymentAccountInfo.class)) cls = baseClass;
    super.writeFields(w, data, cls);
    if (cls == null) {
      // Checks run field by field in numeric order, so a failure leaves earlier fields on the
      // writer: a null cityRequired throws after fields 2 to 6 and 20 to 25 are written.
      if (publicKey == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "publicKey");
      w.writeString(20, publicKey);
      if (nameRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "nameRequired");
      w.writeBoolean(21, nameRequired);
      if (emailRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "emailRequired");
      w.writeBoolean(22, emailRequired);
      if (dniRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "dniRequired");
      w.writeBoolean(23, dniRequired);
      if (postalCodeRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "postalCodeRequired");
      w.writeBoolean(24, postalCodeRequired);
      if (countryRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "countryRequired");
      w.writeBoolean(25, countryRequired);
      if (cityRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "cityRequired");
      w.writeBoolean(26, cityRequired);
      if (streetAddress1Required == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "streetAddress1Required");
      w.writeBoolean(27, streetAddress1Required);
      if (payerNameRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "payerNameRequired");
      w.writeBoolean(28, payerNameRequired);
      if (firstNameRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "firstNameRequired");
      w.writeBoolean(29, firstNameRequired);
      if (lastNameRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "lastNameRequired");
      w.writeBoolean(30, lastNameRequired);
      if (phoneNumberRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "phoneNumberRequired");
      w.writeBoolean(31, phoneNumberRequired);
      if (cardNumberRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "cardNumberRequired");
      w.writeBoolean(32, cardNumberRequired);
      if (expirationDateRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "expirationDateRequired");
      w.writeBoolean(33, expirationDateRequired);
      if (cvvRequired == null)
        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "cvvRequired");
      w.writeBoolean(34, cvvRequired);
    }
  }

  @Override
  public final int getId() {
    return 1132;
  }

  @Override
  public final void writeTo(MessageWriter w, boolean data, Class<?> baseClass) throws IOException {
    // Writing as another type goes to the parent's writeTo. Traced for
    // AddPaymentAccountInfo.class: it writes id 1116, its writeFields call dispatches back here,
    // cls is that class, the parent writes 2 to 6 and fields 20 to 34 are skipped. Any other class
    // makes the parent throw.
    if (baseClass != null && !baseClass.equals(PayGateAddPaymentAccountInfo.class)) {
      super.writeTo(w, data, baseClass);
      return;
    }
    w.writeInt(1, 1132);
    writeFields(w, data, baseClass);
  }

  @Override
  public final void describe(TextBuilder b, ModeSource m) {
    b.append("ApiPayGateAddPaymentAccountInfo{");
    if (m.isEnabled()) {
      b.append("..}");
      return;
    }
    // The parent's full text, with its own prefix and braces, sits inside this one's braces ahead
    // of fields 20 to 34.
    super.describe(b, m);
    LocationFilter filter = FieldPrinterFactory.create(b, ", ", b, m);
    filter.printString(20, "publicKey*", publicKey);
    filter.printValue("nameRequired*", 21, nameRequired);
    filter.printValue("emailRequired*", 22, emailRequired);
    filter.printValue("dniRequired*", 23, dniRequired);
    filter.printValue("postalCodeRequired*", 24, postalCodeRequired);
    filter.printValue("countryRequired*", 25, countryRequired);
    filter.printValue("cityRequired*", 26, cityRequired);
    filter.printValue("streetAddress1Required*", 27, streetAddress1Required);
    filter.printValue("payerNameRequired*", 28, payerNameRequired);
    filter.printValue("firstNameRequired*", 29, firstNameRequired);
    filter.printValue("lastNameRequired*", 30, lastNameRequired);
    filter.printValue("phoneNumberRequired*", 31, phoneNumberRequired);
    filter.printValue("cardNumberRequired*", 32, cardNumberRequired);
    filter.printValue("expirationDateRequired*", 33, expirationDateRequired);
    filter.printValue("cvvRequired*", 34, cvvRequired);
    b.append("}");
  }

  @Override
  public final boolean readField(MessageReader r, ExtensionRegistry extensions, int fieldNumber)
      throws IOException {
    // Numbers 20 to 34 are handled here; any other goes to the parent, which handles 2 to 6 and
    // returns false for the rest.
    switch (fieldNumber) {
      case 20:
        publicKey = r.readString();
        break;
      case 21:
        nameRequired = r.readBoolean();
        break;
      case 22:
        emailRequired = r.readBoolean();
        break;
      case 23:
        dniRequired = r.readBoolean();
        break;
      case 24:
        postalCodeRequired = r.readBoolean();
        break;
      case 25:
        countryRequired = r.readBoolean();
        break;
      case 26:
        cityRequired = r.readBoolean();
        break;
      case 27:
        streetAddress1Required = r.readBoolean();
        break;
      case 28:
        payerNameRequired = r.readBoolean();
        break;
      case 29:
        firstNameRequired = r.readBoolean();
        break;
      case 30:
        lastNameRequired = r.readBoolean();
        break;
      case 31:
        phoneNumberRequired = r.readBoolean();
        break;
      case 32:
        cardNumberRequired = r.readBoolean();
        break;
      case 33:
        expirationDateRequired = r.readBoolean();
        break;
      case 34:
        cvvRequired = r.readBoolean();
        break;
      default:
        return super.readField(r, extensions, fieldNumber);
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    // True only when the parent's four required fields and all fifteen fields here are set,
    // matching what writeFields would demand.
    return super.isInitialized() && publicKey != null && nameRequired != null && emailRequired != null && dniRequired != null && postalCodeRequired != null && countryRequired != null && cityRequired != null && streetAddress1Required != null && payerNameRequired != null && firstNameRequired != null && lastNameRequired != null && phoneNumberRequired != null && cardNumberRequired != null && expirationDateRequired != null && cvvRequired != null;
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    describe(builder, ModeSource.MODE_PRIMARY);
    return builder.toString();
  }
}
