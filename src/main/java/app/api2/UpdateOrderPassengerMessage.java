/*
 * Sends the passenger side of an order update as message type 304. It holds a required order plus
 * an optional company, driver session, accepted payment gateway ids and infos, rating, currency,
 * generation counter and Apple Pay info. writeTo and mergeField share field numbers 2, 3, 4, 6, 7
 * and 10 to 13, with the last four written as shift expressions, and appendFields prints the same
 * numbers. Repeated fields are written one record per element and rebuilt by appending; every
 * other field keeps the last value read.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.messages.Company;
import app.messages.Currency2;
import app.messages.EntityId;
import app.format.TextBuilder;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class UpdateOrderPassengerMessage implements Message2 {
    @Override
    public final int getId() {
        return 304;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean baseEncoded, Class class_val) throws IOException {
        //noinspection ConstantConditions,rawtypes
        if ((class_val != null) && !UpdateOrderPassengerMessage.class.equals(class_val)) {
            // Rejects any target class other than null or this one, naming both in the message.
            throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateOrderPassengerMessage.class), " does not extends ", String.valueOf(class_val)));
        }
        writer.writeTypeId(1, getId());
        if (class_val != null && class_val.equals(UpdateOrderPassengerMessage.class)) {
            class_val = null;
        }
        if (class_val == null) {
            final Order order = this.order;
            if (order == null) {
                // order is required and is checked before any body field is written.
                throw new MissingFieldException("UpdateOrderPassengerMessage", "order");
            }
            writer.writeMessage(2, baseEncoded, (baseEncoded ? Order.class : null), order);
            
            final Company company = this.company;
            if (company != null) {
                writer.writeMessage(3, baseEncoded, (baseEncoded ? Company.class : null), company);
            }
            
            final DriverSession driverSession = this.driverSession;
            if (driverSession != null) {
                writer.writeMessage(4, baseEncoded, (baseEncoded ? DriverSession.class : null), driverSession);
            }

            // Each id becomes its own field 6 record, in list order; a null or empty list writes
            // nothing.
            if (acceptedPaymentGatewayIds != null) {
                for (var payment_id: acceptedPaymentGatewayIds) {
                    writer.writeMessage(6, baseEncoded, baseEncoded ? EntityId.class : null, payment_id);
                }
            }
            final Rating byPassenger = this.byPassenger;
            if (byPassenger != null) {
                writer.writeMessage(7, baseEncoded, (baseEncoded ? Rating.class : null), byPassenger);
            }
            final Currency2 currency = this.currency;
            if (currency != null) {
                // 1 << 3 | 2 is 8 OR 2, which is 10, the number mergeField and appendFields use
                // for currency. The enum is sent as its code.
                writer.writeInt(1 << 3 | 2, currency.code);
            }
            long gen = this.generation;
            // Zero counts as unset: a generation of 0 is not written, and a reader that never sees
            // field 11 leaves the default 0, so both cases read back the same.
            if (gen != 0) {
                writer.writeLong(1 << 3 | 3, gen);
            }
            final ApplePayInfo applePayInfo = this.applePayInfo;
            if (applePayInfo != null) {
                // 1 << 3 | 4 is 12, read back by the matching case in mergeField.
                writer.writeMessage(1 << 3 | 4, baseEncoded, (baseEncoded ? ApplePayInfo.class : null), applePayInfo);
            }
            if (acceptedPaymentGatewayInfos != null) {
                for (var acceptedPaymentInfo: acceptedPaymentGatewayInfos) {
                    // 1 << 3 | 5 is 13; like the ids, each info is written as a separate record.
                    writer.writeMessage(1 << 3 | 5, baseEncoded, (baseEncoded ? PaymentGatewayInfo.class : null), acceptedPaymentInfo);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode_src) {
        builder.append("UpdateOrderPassengerMessage{");
        // The test is written the other way round from the sibling messages, with the same effect:
        // when isEnabled is true, only "..}" is appended.
        if (!mode_src.isEnabled()) {
            final var appender = new LocationFilter(3, builder, mode_src);
            appender.appendMessage(2, "order*", order);
            appender.appendMessage(3, "company", company);
            appender.appendMessage(4, "driverSession", driverSession);
            appender.appendList(6, "acceptedPaymentGatewayIds", acceptedPaymentGatewayIds);
            appender.appendMessage(7, "byPassenger", byPassenger);
            // appendValue takes the label first and the number second; 10 and 11 here equal the
            // shifted values used in writeTo.
            appender.appendValue("currency", 10, currency);
            appender.appendValue("generation", 11, generation);
            appender.appendMessage(1 << 3 | 4, "applePayInfo", applePayInfo);
            appender.appendList(1 << 3 | 5, "acceptedPaymentGatewayInfos", acceptedPaymentGatewayInfos);

        } else {
            builder.append("..}");
            return;
        }
        builder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extreg, int field_num) throws ParseException {
        // Singular fields overwrite earlier values. Fields 6 and 13 append to lists created on
        // first use, so repeated fields that never arrive stay null rather than empty.
        switch (field_num) {
            case 2:
                order = (Order) reader.readMessage(extreg);
                break;
            case 3:
                company = (Company) reader.readMessage(extreg);
                break;
            case 4:
                driverSession = (DriverSession) reader.readMessage(extreg);
                break;
            case 6:
                if (acceptedPaymentGatewayIds == null) {
                    acceptedPaymentGatewayIds = new ArrayList<>();
                }
                acceptedPaymentGatewayIds.add((EntityId) reader.readMessage(extreg));
                break;
            case 7:
                byPassenger = (Rating) reader.readMessage(extreg);
                break;
            case 10:
                // The int is decoded through Currency2.fromCode, so the result for an unknown code
                // depends on that enum.
                currency = Currency2.fromCode(reader.readInt());
                break;
            case 11:
                generation = reader.readLong();
                break;
            case 1 << 3 | 4:
                applePayInfo = (ApplePayInfo) reader.readMessage(extreg);
                break;
            case 1 << 3 | 5:
                if (acceptedPaymentGatewayInfos == null) {
                    acceptedPaymentGatewayInfos = new ArrayList<>();
                }
                acceptedPaymentGatewayInfos.add((PaymentGatewayInfo) reader.readMessage(extreg));
                break;
            default:
                return false;
        }
        return true;
    }

    public Order order;
    public Company company;
    public DriverSession driverSession;
    public Rating byPassenger;
    public Currency2 currency;
    public long generation;
    public ArrayList<EntityId> acceptedPaymentGatewayIds;
    public ArrayList<PaymentGatewayInfo> acceptedPaymentGatewayInfos;
    public ApplePayInfo applePayInfo;

    @Override
    public final boolean isInitialized() {
        // Only order is required, matching the one MissingFieldException in writeTo.
        return (order != null);
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
