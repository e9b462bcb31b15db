/*
 * Serializes, parses and prints a customer order details message with type id 1570. It holds
 * vehicle and pricing enums, notes, lists of merchant ids, payment gateway ids and documents,
 * tips, a coupon id, a payment method, a premise string, raw payment request bytes and a bonus
 * amount. writeTo writes the id under field 1 and then each set field in number order. readField
 * is called once per incoming field and rebuilds the same values, growing the lists one element at
 * a time. No field is required, so isInitialized always returns true.
 */
package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.EntityId;
import app.messages.Money;
import app.messages.ProfileDocument;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SecondaryCustomerOrderDetails implements Message2 {
    public Money bonusAmount;
    public EntityId couponId;
    public double tips;
    public VehicleType vehicleType;
    public byte[] paymentRequestData;
    /**
     * These are raw lists, and writeTo casts each element: EntityId here and in merchantIds,
     * ProfileDocument in documents. An element of any other type throws ClassCastException partway
     * through the write.
     */
    public List paymentGatewayIds;
    public List documents;
    public List merchantIds;
    public PaymentMethod paymentMethod;
    public String notes;
    public PricingMode tariffType;
    public String premise;

    @Override
    public final int getId() {
        return 1570;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean writeClassIds, Class messageClass) throws IOException {
        // Only null or this class is accepted. Any other target throws before the id is written.
        if(messageClass != null && !messageClass.equals(SecondaryCustomerOrderDetails.class)) {
            throw new RuntimeException(
                TextFormatter.concat(String.valueOf(SecondaryCustomerOrderDetails.class), " does not extends ", String.valueOf(messageClass)));
        }

        out.writeInt(1, 1570);
        if(messageClass == null || messageClass.equals(SecondaryCustomerOrderDetails.class)) {
            messageClass = null;
        }

        if(messageClass == null) {
            // Enums are written as their code values. readField maps them back through
            // VehicleType.fromCode and PricingMode.fromCode.
            if(vehicleType != null) {
                out.writeEnum(1, vehicleType.code);
            }

            if(tariffType != null) {
                out.writeEnum(2, tariffType.code);
            }

            String text = notes;
            if(text != null) {
                out.writeString(3, text);
            }

            Iterator iterator;
            // Each list element is written as its own occurrence of the same field number, in list
            // order. A null or empty list writes nothing.
            if(merchantIds != null) {
                iterator = merchantIds.iterator();

                while(iterator.hasNext()) {
                    EntityId merchantId = (EntityId)iterator.next();
                    out.writeMessage(4, writeClassIds, writeClassIds ? EntityId.class : null, merchantId);
                }
            }

            if(paymentGatewayIds != null) {
                iterator = paymentGatewayIds.iterator();

                while(iterator.hasNext()) {
                    EntityId gatewayId = (EntityId)iterator.next();
                    out.writeMessage(5, writeClassIds, writeClassIds ? EntityId.class : null, gatewayId);
                }
            }

            if(documents != null) {
                iterator = documents.iterator();

                while(iterator.hasNext()) {
                    ProfileDocument document = (ProfileDocument)iterator.next();
                    out.writeMessage(6, writeClassIds, writeClassIds ? ProfileDocument.class : null, document);
                }
            }

            double tipsValue = tips;
            // Zero tips are omitted, so the reader keeps its default of 0.0 and the value still
            // round-trips.
            if(tipsValue != 0.0D) {
                out.writeDouble(7, tipsValue);
            }

            if(couponId != null) {
                out.writeMessage(8, writeClassIds, writeClassIds ? EntityId.class : null, couponId);
            }

            if(paymentMethod != null) {
                // Unlike the other message fields, no class is passed here, even when
                // writeClassIds is true.
                out.writeMessage(9, writeClassIds, null, paymentMethod);
            }

            text = premise;
            if(text != null) {
                out.writeString(10, text);
            }

            byte[] data = paymentRequestData;
            if(data != null) {
                // The argument order differs from the other writers: the bytes come first and the
                // field number second.
                out.writeBytes(data, 11);
            }

            // Field 12 is neither written nor read, so the numbering goes from 11 to 13.
            if(bonusAmount != null) {
                out.writeMessage(13, writeClassIds, writeClassIds ? Money.class : null, bonusAmount);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("SecondaryCustomerOrderDetails{");
        if(mode.isEnabled()) {
            builder.append("..}");
        } else {
            var printer = new LocationFilter(3, builder, mode);
            printer.appendObjectField("vehicleType", 1, vehicleType);
            printer.appendObjectField("tariffType", 2, tariffType);
            printer.appendStringField(3, "notes", notes);
            printer.appendMessageListField(4, "merchantIds", merchantIds);
            printer.appendMessageListField(5, "paymentGatewayIds", paymentGatewayIds);
            printer.appendMessageListField(6, "documents", documents);
            printer.appendObjectField("tips", 7, tips);
            printer.appendMessageField(8, "couponId", couponId);
            printer.appendMessageField(9, "paymentMethod", paymentMethod);
            printer.appendStringField(10, "premise", premise);
            printer.appendObjectField("paymentRequestData", 11, paymentRequestData);
            printer.appendMessageField(13, "bonusAmount", bonusAmount);
            builder.append("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch(field) {
            case 1:
                this.vehicleType = VehicleType.fromCode(reader.readInt());
                return true;
            case 2:
                this.tariffType = PricingMode.fromCode(reader.readInt());
                return true;
            case 3:
                this.notes = reader.readString();
                return true;
            case 4:
                // The list is created on the first occurrence of field 4, so a message with no
                // merchant ids reads back as null rather than an empty list. For example, two
                // field-4 entries yield a two-element list in the order they were received.
                if(merchantIds == null) {
                    merchantIds = new ArrayList<>();
                }

                merchantIds.add((EntityId)reader.readMessage(registry));
                return true;
            case 5:
                if(paymentGatewayIds == null) {
                    paymentGatewayIds = new ArrayList<>();
                }

                paymentGatewayIds.add((EntityId)reader.readMessage(registry));
                return true;
            case 6:
                if(documents == null) {
                    documents = new ArrayList<>();
                }

                documents.add((ProfileDocument)reader.readMessage(registry));
                return true;
            case 7:
                this.tips = reader.readDouble();
                return true;
            case 8:
                this.couponId = (EntityId)reader.readMessage(registry);
                return true;
            case 9:
                this.paymentMethod = (PaymentMethod)reader.readMessage(registry);
                return true;
            case 10:
                this.premise = reader.readString();
                return true;
            case 11:
                this.paymentRequestData = reader.readBytes();
                return true;
            case 13:
                this.bonusAmount = (Money)reader.readMessage(registry);
                return true;
            // Unknown numbers, including 1 and 12, return false and leave the object untouched.
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Every field is optional, so even a freshly built instance counts as initialized.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder _builder = new TextBuilder();
        this.appendFields(_builder, ModeSource.MODE_PRIMARY);
        return _builder.toString();
    }
}
