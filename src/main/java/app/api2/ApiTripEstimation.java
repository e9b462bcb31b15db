/*
 * Carries one trip price estimate for a tariff and route, and converts it to and from the message
 * wire form. writeTo emits id 1248 and then the fields in number order, throwing
 * MissingFieldException for any of its five required fields left null. mergeFrom is called once
 * per incoming field number: single fields are overwritten, and payment method codes accumulate in
 * a list. isInitialized checks the same five fields, which appendDebugString marks with a star.
 */
package app.api2;

import app.wire.ParseException;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.EntityId;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class ApiTripEstimation
    implements Message2 {
  public ApiMoney cost;

  public PriceType costType;

  /**
   * Raw list whose elements are PaymentMethod2 values. It stays null until mergeFrom reads the
   * first field-3 entry, so an estimate with no methods has null rather than an empty list.
   */
  public ArrayList paymentMethodTypes;

  public EntityId tariffId;

  public Integer routeIndex;

  public Double priceMultiplier;

  public ApiMoney discountCost;

  public EntityId discountCouponId;

  public Money tollGatesFare;

  /**
   * Primitive, so false cannot be told apart from absent. writeTo omits it when false, and a
   * reader that never sees field 21 keeps the default false.
   */
  public boolean hasTolls;


  public ApiTripEstimation() {}

  @Override public final int getId() {
    return 1248;
  }

  @Override
  public final void writeTo(MessageWriter messageWriter, boolean asProto, Class subclass)
      throws IOException {
    if (subclass != null && !subclass.equals(ApiTripEstimation.class)) {
      throw new RuntimeException(
          TextFormatter.concat(String.valueOf(ApiTripEstimation.class), " does not extends ", String.valueOf(subclass)));
    }

    messageWriter.writeInt(1, 1248);

    if (subclass != null && subclass.equals(ApiTripEstimation.class)) subclass = null;

    if (subclass == null) {
      ApiMoney cost = this.cost;
      // Each required check runs just before its own write. A null tariffId, say, throws after
      // cost, costType and the payment methods are already in the writer.
      if (cost == null) {
        throw new MissingFieldException("ApiTripEstimation", "cost");
      }
      messageWriter.writeMessage(1, asProto, asProto ? ApiMoney.class : null, cost);
      PriceType costType = this.costType;
      if (costType == null) {
        throw new MissingFieldException("ApiTripEstimation", "costType");
      }
      messageWriter.writeEnum(2, costType.value);
      ArrayList<PaymentMethod2> paymentMethodTypes = this.paymentMethodTypes;
      if (paymentMethodTypes != null) {
        // Each element becomes its own field-3 entry and null elements are skipped, so a list of
        // three with one null writes two entries.
        for (PaymentMethod2 o : paymentMethodTypes) {
          if (o != null) {
            messageWriter.writeEnum(3, o.code);
          }
        }
      }
      EntityId tariffId = this.tariffId;
      if (tariffId == null) {
        throw new MissingFieldException("ApiTripEstimation", "tariffId");
      }
      messageWriter.writeMessage(4, asProto, asProto ? EntityId.class : null, tariffId);
      Integer routeIndex = this.routeIndex;
      if (routeIndex == null) {
        throw new MissingFieldException("ApiTripEstimation", "routeIndex");
      }
      messageWriter.writeInt(5, routeIndex);
      Double priceMultiplier = this.priceMultiplier;
      if (priceMultiplier == null) {
        throw new MissingFieldException("ApiTripEstimation", "priceMultiplier");
      }
      messageWriter.writeDouble(6, priceMultiplier);
      ApiMoney discountCost = this.discountCost;
      if (discountCost != null) {
        messageWriter.writeMessage(7, asProto, !asProto ? null : ApiMoney.class, discountCost);
      }
      EntityId discountCouponId = this.discountCouponId;
      if (discountCouponId != null) {
        messageWriter.writeMessage(8, asProto, !asProto ? null : EntityId.class, discountCouponId);
      }
      Money tollGatesFare = this.tollGatesFare;
      if (tollGatesFare != null) {
        messageWriter.writeMessage(20, asProto, asProto ? Money.class : null, tollGatesFare);
      }
      boolean hasTolls = this.hasTolls;
      if (hasTolls != false) {
        messageWriter.writeBool(21, hasTolls);
      }
    }

  }

  /**
   * Write into the builder a string representing the value stored in this message.
   *
   * @param out the string builder to fill up.
   * @param mode the mode to use to generate the output text.
   */
  @Override
  public final void appendDebugString(TextBuilder out, ModeSource mode) {
    out.append("ApiTripEstimation{");
    boolean multilines = mode.isEnabled();
    if (multilines) {
      out.append("..}");
      return;
    }

    // Field names ending in * are the required ones, and the calls follow wire order.
    LocationFilter f = new LocationFilter(3, out, mode);
    f.appendMessageField(1, "cost*", this.cost);
    f.appendObjectField("costType*", 2, this.costType);
    f.appendListField(3, "paymentMethodTypes", this.paymentMethodTypes);
    f.appendMessageField(4, "tariffId*", this.tariffId);
    f.appendObjectField("routeIndex*", 5, this.routeIndex);
    f.appendObjectField("priceMultiplier*", 6, this.priceMultiplier);
    f.appendMessageField(7, "discountCost", this.discountCost);
    f.appendMessageField(8, "discountCouponId", this.discountCouponId);
    f.appendMessageField(20, "tollGatesFare", this.tollGatesFare);
    f.appendObjectField("hasTolls", 21, this.hasTolls);

    out.append("}");
  }

  /** Reads one field from the reader; returns false for an unknown field. */
  @Override
  public final boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId)
      throws ParseException {
    switch (fieldId) {
      case 1: this.cost = (ApiMoney) reader.readMessage(registry);
      break;
      case 2: {
        int value = reader.readInt();
        // Codes map 0 to MINIMUM, 1 to ESTIMATED and 2 to FIXED_ESTIMATED. Any other code sets
        // null, which makes isInitialized false and writeTo throw for this required field.
        this.costType = value != 0 ? value != 1 ? value != 2 ? null : PriceType.FIXED_ESTIMATED : PriceType.ESTIMATED : PriceType.MINIMUM;
      }
      break;
      case 3:
        if (paymentMethodTypes == null) {
          paymentMethodTypes = new ArrayList<PaymentMethod2>();
        }
        // Appends rather than replaces, so three field-3 entries yield a three-element list.
        // Whatever fromCode returns for a code is stored as is.
        paymentMethodTypes.add(PaymentMethod2.fromCode(reader.readInt()));
      break;
      case 4: this.tariffId = (EntityId) reader.readMessage(registry);
      break;
      case 5: this.routeIndex = reader.readInt();
      break;
      case 6: this.priceMultiplier = reader.readDouble();
      break;
      case 7: this.discountCost = (ApiMoney) reader.readMessage(registry);
      break;
      case 8: this.discountCouponId = (EntityId) reader.readMessage(registry);
      break;
      case 20: this.tollGatesFare = (Money) reader.readMessage(registry);
      break;
      case 21: this.hasTolls = reader.readBool();
      break;
      default: return false;
    }
    return true;
  }

  /** implements isInitialized. */
  @Override
  public final boolean isInitialized() {
    // Returns false at the first missing required field, checked in the same order writeTo uses.
    if (cost == null) {
      return false;
    }
    if (costType == null) {
      return false;
    }
    if (tariffId == null) {
      return false;
    }
    if (routeIndex == null) {
      return false;
    }
    if (priceMultiplier == null) {
      return false;
    }
    return true;
  }

  /** Return the debug strings for this object. */
  @Override public final String toString() {
    // The form depends on what MODE_PRIMARY reports from isEnabled: when enabled, the text is just
    // ApiTripEstimation{..}.
    TextBuilder out = new TextBuilder();
    appendDebugString(out, ModeSource.MODE_PRIMARY);
    return out.toString();
  }
}
