/*
 * Holds a payment gateway reference, a name, a gateway kind, an optional client key and a sandbox
 * flag, and converts them to and from a numbered-field wire form. writeTo puts the type id 1116 in
 * field 1 and then calls writeFields, which checks and writes fields 2 to 6. readField fills one
 * field per call as the reader hands it field numbers, and isInitialized tells whether every field
 * that writeFields demands is present. describe and toString render the same fields as text, with
 * an asterisk on each name that writeFields requires.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public class AddPaymentAccountInfo implements Message2 {
   
  public EntityId paymentGatewayId;

  public String name;

  public PaymentGateway paymentGateway;

  public String clientKey;

  public Boolean sandbox;

  /**
   * baseClass picks which level of a class chain writes its fields: null or this class means this
   * level writes, and any other class leaves this level silent. Each required field is checked
   * just before it is written, so a MissingFieldException leaves the earlier fields already on the
   * writer; for example a null sandbox throws after fields 2 to 5 are out.
   */
  public void writeFields(MessageWriter w, boolean data, Class<?> baseClass)
      throws IOException {
    Class<?> cls = null;
    if (baseClass == null || !baseClass.equals(AddPaymentAccountInfo.class)) cls = baseClass;
    if (cls == null) {
      if (paymentGatewayId == null)
        throw new MissingFieldException("ApiAddPaymentAccountInfo", "paymentGatewayId");
      w.writeMessage(2, data, (data) ? EntityId.class : null, paymentGatewayId);
      if (name == null) throw new MissingFieldException("ApiAddPaymentAccountInfo", "name");
      w.writeString(3, name);
      if (paymentGateway == null)
        throw new MissingFieldException("ApiAddPaymentAccountInfo", "paymentGateway");
      w.writeEnum(4, paymentGateway.code);
      // clientKey is the only optional field here: when null, field 5 is left out rather than
      // throwing.
      if (clientKey != null) w.writeString(5, clientKey);
      if (sandbox == null) throw new MissingFieldException("ApiAddPaymentAccountInfo", "sandbox");
      w.writeBoolean(6, sandbox);
    }
  }

  /**
   * The same id that writeTo puts in field 1 ahead of the other fields.
   */
  @Override
  public int getId() {
    return 1116;
  }

  @Override
  public void writeTo(MessageWriter w, boolean data, Class<?> baseClass) throws IOException {
    if (baseClass != null && !baseClass.equals(AddPaymentAccountInfo.class))
      throw new RuntimeException(this.getClass() + " does not extends " + baseClass);
    w.writeInt(1, 1116);
    writeFields(w, data, baseClass);
  }

  @Override
  public void describe(TextBuilder b, ModeSource m) {
    b.append("ApiAddPaymentAccountInfo{");
    // An enabled mode cuts the output short to the type name and "..}", leaving every field out.
    if (m.isEnabled()) {
      b.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3, b, m);
    filter.printMessage(2, "paymentGatewayId*", paymentGatewayId);
    filter.printString(3, "name*", name);
    filter.printValue("paymentGateway*", 4, paymentGateway);
    filter.printString(5, "clientKey", clientKey);
    filter.printValue("sandbox*", 6, sandbox);
    b.append("}");
  }

  /**
   * Returns true when fieldNumber is one of 2 to 6 and its value was consumed, and false for any
   * other number so the caller can deal with it.
   */
  @Override
  public boolean readField(MessageReader r, ExtensionRegistry extensions, int fieldNumber)
      throws IOException {
    switch (fieldNumber) {
      case 2:
        paymentGatewayId = (EntityId) r.readMessage(extensions);
        break;
      case 3:
        name = r.readString();
        break;
      case 4:
        // Wire codes map to gateway constants by the cases below, for example 9 to CHECKOUT_COM; a
        // code with no case, such as 3, sets paymentGateway to null, which then makes
        // isInitialized return false.
        switch (r.readEnum()) {
          case 0:
            paymentGateway = PaymentGateway.PAY_GATE;
            break;
          case 1:
            paymentGateway = PaymentGateway.BRAINTREE;
            break;
          case 2:
            paymentGateway = PaymentGateway.STRIPE;
            break;
          case 4:
            paymentGateway = PaymentGateway.PAYU;
            break;
          case 5:
            paymentGateway = PaymentGateway.PAYURU;
            break;
          case 6:
            paymentGateway = PaymentGateway.HYPERPAY;
            break;
          case 7:
            paymentGateway = PaymentGateway.MERCADO_PAGO;
            break;
          case 8:
            paymentGateway = PaymentGateway.OBSOLETE_PAYFORT_START;
            break;
          case 9:
            paymentGateway = PaymentGateway.CHECKOUT_COM;
            break;
          case 11:
            paymentGateway = PaymentGateway.BEPAID;
            break;
          case 12:
            paymentGateway = PaymentGateway.FLOCASH;
            break;
          case 13:
            paymentGateway = PaymentGateway.WHOOSH;
            break;
          case 14:
            paymentGateway = PaymentGateway.MOCK;
            break;
          case 15:
            paymentGateway = PaymentGateway.CREDIMAX;
            break;
          case 16:
            paymentGateway = PaymentGateway.SMPAY;
            break;
          case 17:
            paymentGateway = PaymentGateway.FIRST_ATLANTIC_COMMERCE;
            break;
          case 18:
            paymentGateway = PaymentGateway.OMANNET;
            break;
          case 19:
            paymentGateway = PaymentGateway.ZOOZ;
            break;
          case 20:
            paymentGateway = PaymentGateway.SMART_PAY;
            break;
          default:
            paymentGateway = null;
            break;
        }
        break;
      case 5:
        clientKey = r.readString();
        break;
      case 6:
        sandbox = r.readBoolean();
        break;
      default:
        return false;
    }
    return true;
  }

  /**
   * Mirrors the checks in writeFields: clientKey is not needed, the other four fields are.
   */
  @Override
  public boolean isInitialized() {
    return paymentGatewayId != null && name != null && paymentGateway != null && sandbox != null;
  }

  /**
   * Renders with MODE_PRIMARY, so the text is whatever describe prints for that mode.
   */
  @Override
  public String toString() {
    TextBuilder builder = new TextBuilder();
    describe(builder, ModeSource.MODE_PRIMARY);
    return builder.toString();
  }
}
