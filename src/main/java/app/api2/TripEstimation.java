/*
 * Carries a trip price estimate: a cost with its estimate mode, a tariff id, a route index and a
 * price multiplier. It can also hold payment method types, a discount coupon and its cost, a
 * recalculate flag, and toll fare data. readField fills the public fields by tag. isInitialized
 * requires the same five fields that writeTo refuses to write without. writeTo writes header 990
 * and then the fields in ascending tag order. printTo prints the same fields and marks the
 * required ones with an asterisk.
 */
package app.api2;

import java.io.IOException;
import java.util.ArrayList;

import app.config5.ModeSource;
import app.strings.TextFormatter;
import app.messages.EntityId;
import app.messages.Money;
import app.messages.PaymentMethod;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.text.LocationFilter;

public final class TripEstimation implements Message2 {
    /**
     * Primitive flags such as this and recalculate are written only when true.
     */
    public boolean hasTolls;
    public Money tollGatesFare;
    public EntityId discountCouponId;
    public boolean recalculate;
    public Money discountCost;
    /**
     * Raw list of PaymentMethod values. It is created on the first tag 4 read and stays null if
     * that tag never appears.
     */
    public ArrayList paymentMethodTypes;
    public Money cost;
    public EntityId tariffId;
    public PriceEstimateMode costType;
    public Integer routeIndex;
    public Double priceMultiplier;

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) throws ParseException {
        PriceEstimateMode priceEstimateMode = null;
        if (tag == 2) {
            this.cost = (Money) reader.readMessage(registry);
            return true;
        }
        if (tag == 3) {
            int j = reader.readInt();
            // The code maps 0 to MINIMUM, 1 to ESTIMATED and 2 to FIXED_ESTIMATED. Any other
            // value, for example 5, leaves costType null, so isInitialized then fails.
            if (j != 0) {
                if (j == 1) {
                    priceEstimateMode = PriceEstimateMode.ESTIMATED;
                } else if (j == 2) {
                    priceEstimateMode = PriceEstimateMode.FIXED_ESTIMATED;
                }
            } else {
                priceEstimateMode = PriceEstimateMode.MINIMUM;
            }
            this.costType = priceEstimateMode;
            return true;
        }
        if (tag == 4) {
            if (paymentMethodTypes == null) {
                paymentMethodTypes = new ArrayList();
            }
            // Each tag 4 read adds one element, so the list keeps repeated entries in the order
            // they arrive.
            paymentMethodTypes.add(PaymentMethod.fromCode(reader.readInt()));
            return true;
        }
        switch (tag) {
            case 5:
                this.tariffId = (EntityId) reader.readMessage(registry);
                return true;
            case 6:
                // Boxed so that route 0 can be told apart from an unset index.
                this.routeIndex = reader.readInt();
                return true;
            case 7:
                this.priceMultiplier = reader.readDouble();
                return true;
            default:
                switch (tag) {
                    case 9:
                        this.discountCouponId = (EntityId) reader.readMessage(registry);
                        return true;
                    case 10:
                        this.discountCost = (Money) reader.readMessage(registry);
                        return true;
                    case 11:
                        this.recalculate = reader.readBool();
                        return true;
                    default:
                        switch (tag) {
                            case 14:
                                this.tollGatesFare = (Money) reader.readMessage(registry);
                                return true;
                            case 15:
                                this.hasTolls = reader.readBool();
                                return true;
                            default:
                                return false;
                        }
                }
        }
    }

    @Override
    public final boolean isInitialized() {
        // Valid only when cost, costType, tariffId, routeIndex and priceMultiplier are all set.
        return (this.cost == null || this.costType == null || this.tariffId == null || this.routeIndex == null || this.priceMultiplier == null) ? false : true;
    }

    @Override
    public final int getId() {
        return 990;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // Only this class or null is accepted; any other class throws, because there is no parent
        // to delegate to.
        if (cls != null && !cls.equals(TripEstimation.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(TripEstimation.class), " does not extends ", String.valueOf(cls)));
        }
        // The header goes out before any required-field check, so a MissingFieldException leaves a
        // partial message in the writer.
        messageWriter.writeInt(1, 990);
        if (cls != null && cls.equals(TripEstimation.class)) {
            cls = null;
        }
        if (cls == null) {
            Money money = this.cost;
            if (money == null) {
                throw new MissingFieldException("TripEstimation", "cost");
            }
            // z is passed on to the nested write, and it also decides whether Money.class or null
            // is given as the nested class argument.
            messageWriter.writeMessage(2, z, z ? Money.class : null, money);
            PriceEstimateMode priceEstimateMode = this.costType;
            if (priceEstimateMode == null) {
                throw new MissingFieldException("TripEstimation", "costType");
            }
            // The enum is written from its value field, not from its ordinal.
            messageWriter.writeEnum(3, priceEstimateMode.value);
            ArrayList arrayList = this.paymentMethodTypes;
            if (arrayList != null) {
                // Writes one tag-4 entry per list element in list order. Null elements are
                // skipped, and a null or empty list writes nothing.
                for (Object obj : arrayList) {
                    PaymentMethod paymentMethod = (PaymentMethod) obj;
                    if (paymentMethod != null) {
                        messageWriter.writeEnum(4, paymentMethod.code);
                    }
                }
            }
            EntityId entityId = this.tariffId;
            // Checks are mixed in with the writes, so a missing tariffId throws only after cost,
            // costType and the payment methods are written.
            if (entityId == null) {
                throw new MissingFieldException("TripEstimation", "tariffId");
            }
            messageWriter.writeMessage(5, z, z ? EntityId.class : null, entityId);
            Integer num = this.routeIndex;
            if (num == null) {
                throw new MissingFieldException("TripEstimation", "routeIndex");
            }
            messageWriter.writeInt(6, num);
            Double d3 = this.priceMultiplier;
            if (d3 == null) {
                throw new MissingFieldException("TripEstimation", "priceMultiplier");
            }
            messageWriter.writeDouble(7, d3);
            EntityId entityId2 = this.discountCouponId;
            if (entityId2 != null) {
                messageWriter.writeMessage(9, z, z ? EntityId.class : null, entityId2);
            }
            Money money2 = this.discountCost;
            if (money2 != null) {
                messageWriter.writeMessage(10, z, z ? Money.class : null, money2);
            }
            if (this.recalculate) {
                messageWriter.writeBool(11, true);
            }
            Money money3 = this.tollGatesFare;
            if (money3 != null) {
                messageWriter.writeMessage(14, z, z ? Money.class : null, money3);
            }
            if (this.hasTolls) {
                messageWriter.writeBool(15, true);
            }
        }
    }

    @Override
    public final void printTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("TripEstimation{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter textBuilderFieldPrinter = new LocationFilter(3, textBuilder, modeSource);
        textBuilderFieldPrinter.appendMessageField(2, "cost*", this.cost);
        textBuilderFieldPrinter.appendObjectField("costType*", 3, this.costType);
        // The payment method list is printed as a whole under tag 4 and has no asterisk because it
        // is optional.
        textBuilderFieldPrinter.appendListField(4, "paymentMethodTypes", this.paymentMethodTypes);
        textBuilderFieldPrinter.appendMessageField(5, "tariffId*", this.tariffId);
        textBuilderFieldPrinter.appendObjectField("routeIndex*", 6, this.routeIndex);
        textBuilderFieldPrinter.appendObjectField("priceMultiplier*", 7, this.priceMultiplier);
        textBuilderFieldPrinter.appendMessageField(9, "discountCouponId", this.discountCouponId);
        textBuilderFieldPrinter.appendMessageField(10, "discountCost", this.discountCost);
        textBuilderFieldPrinter.appendObjectField("recalculate", 11, this.recalculate);
        textBuilderFieldPrinter.appendMessageField(14, "tollGatesFare", this.tollGatesFare);
        textBuilderFieldPrinter.appendObjectField("hasTolls", 15, this.hasTolls);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder2 = new TextBuilder();
        printTo(textBuilder2, ModeSource.MODE_PRIMARY);
        return textBuilder2.toString();
    }
}
