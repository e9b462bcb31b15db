/*
 * A Tariff subtype, sent as message 277, that adds company, currency, distance unit, payment and
 * estimation data to the base tariff. writeTo defers to Tariff when another type is requested.
 * Otherwise it writes the header and calls writeFields, which writes the Tariff fields first and
 * then fields 500 to 513. readField follows the same layout, appending repeated fields to lists
 * created on demand and passing unknown numbers to Tariff. isInitialized adds to the base checks
 * the same four fields that writeFields will not write without.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.Currency2;
import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.messages.ProfileDocument;
import app.messages.Route;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ExtendedTariff extends Tariff {
   /**
    * companyId, companyName, currency and measurement are required; writeFields throws
    * MissingFieldException when any of them is null.
    */
   public EntityId companyId;
   public String companyName;
   public Currency2 currency;
   public DistanceUnit measurement;
   /**
    * Raw lists of EntityId here, ProfileDocument in companyDocuments and PaymentMethod in
    * paymentMethods. Each stays null until its first element is read.
    */
   public ArrayList paymentGatewayIds;
   public Route estimationRoute;
   public ArrayList companyDocuments;
   public Estimation estimation;
   public EntityId merchantId;
   /**
    * pinned and priceMultiplier are primitives, so their defaults, false and 0.0, look the same as
    * unset and are never written.
    */
   public boolean pinned;
   public ArrayList paymentMethods;
   public double priceMultiplier;
   /** The tariff's place in its service's list (lowest first), as the tariff screen orders them; no wire counterpart. */
   public int rank;
   /** The tariff's entries as customer.payment.StateMapper kind 14 reads them (not on the wire). */
   public java.util.List entries;

   @Override
   public final void writeFields(
      MessageWriter writer, boolean typed, Class type) throws IOException {
      // Clearing the type for this class lets this class's own fields follow the Tariff fields.
      // With any other type, only super.writeFields runs.
      if (type != null && type.equals(ExtendedTariff.class)) {
         type = null;
      }

      super.writeFields(writer, typed, type);
      if (type == null) {
         // Required fields are checked in the order 500, 501, 502, 503. The first null one throws,
         // after the header, the base fields and any earlier required fields have been written.
         if (this.companyId == null) {
            throw new MissingFieldException("ExtendedTariff", "companyId");
         } else {
            writer.writeMessage(500, typed, typed ? EntityId.class : null, this.companyId);
            if (this.companyName == null) {
               throw new MissingFieldException("ExtendedTariff", "companyName");
            } else {
               writer.writeString(501, this.companyName);
               if (this.currency == null) {
                  throw new MissingFieldException("ExtendedTariff", "currency");
               } else {
                  // Enums are written as their int value and read back through fromValue in
                  // readField.
                  writer.writeEnum(502, this.currency.value);
                  if (this.measurement == null) {
                     throw new MissingFieldException("ExtendedTariff", "measurement");
                  } else {
                     writer.writeEnum(503, this.measurement.value);
                     // The optional lists and messages below are skipped when null. Each list
                     // element becomes its own entry under the same field number, in list order.
                     if (this.paymentGatewayIds != null) {
                        Iterator gatewayIterator = this.paymentGatewayIds.iterator();

                        while (gatewayIterator.hasNext()) {
                           EntityId gatewayId = (EntityId)gatewayIterator.next();
                           writer.writeMessage(506, typed, typed ? EntityId.class : null, gatewayId);
                        }
                     }

                     if (this.estimationRoute != null) {
                        writer.writeMessage(507, typed, typed ? Route.class : null, this.estimationRoute);
                     }

                     if (this.companyDocuments != null) {
                        Iterator documentIterator = this.companyDocuments.iterator();

                        while (documentIterator.hasNext()) {
                           ProfileDocument document = (ProfileDocument)documentIterator.next();
                           writer.writeMessage(508, typed, typed ? ProfileDocument.class : null, document);
                        }
                     }

                     if (this.estimation != null) {
                        writer.writeMessage(509, typed, typed ? Estimation.class : null, this.estimation);
                     }

                     if (this.merchantId != null) {
                        writer.writeMessage(510, typed, typed ? EntityId.class : null, this.merchantId);
                     }

                     // Example: pinned=false writes nothing and pinned=true writes field 511 as
                     // true. A reader that sees no 511 keeps false.
                     if (this.pinned) {
                        writer.writeBool(511, this.pinned);
                     }

                     if (this.paymentMethods != null) {
                        Iterator methodIterator = this.paymentMethods.iterator();

                        while (methodIterator.hasNext()) {
                           PaymentMethod method = (PaymentMethod)methodIterator.next();
                           // Elements are written with a null expected class whether or not typed
                           // is set, while the other message fields here pass their class when
                           // typed.
                           writer.writeMessage(512, typed, null, method);
                        }
                     }

                     // Example: a multiplier of 0.0 is left out, while 1.5 is written as field
                     // 513. Reading back an absent 513 gives 0.0.
                     if (this.priceMultiplier != 0.0) {
                        writer.writeDouble(513, this.priceMultiplier);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final int getId() {
      return 277;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      if (type != null && !type.equals(ExtendedTariff.class)) {
         super.writeTo(writer, typed, type);
      } else {
         writer.writeHeader(1, 277);
         this.writeFields(writer, typed, type);
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("ExtendedTariff{");
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         super.appendTo(builder, mode);
         // The trailing * in the printed names marks the four required fields.
         LocationFilter printer = FieldPrinterFactory.create(builder, ", ", builder, mode);
         printer.appendMessageField(500, "companyId*", this.companyId);
         printer.appendStringField(501, "companyName*", this.companyName);
         printer.appendObjectField("currency*", 502, this.currency);
         printer.appendObjectField("measurement*", 503, this.measurement);
         printer.appendMessageListField(506, "paymentGatewayIds", this.paymentGatewayIds);
         printer.appendMessageField(507, "estimationRoute", this.estimationRoute);
         printer.appendMessageListField(508, "companyDocuments", this.companyDocuments);
         printer.appendMessageField(509, "estimation", this.estimation);
         printer.appendMessageField(510, "merchantId", this.merchantId);
         printer.appendObjectField("pinned", 511, this.pinned);
         printer.appendMessageListField(512, "paymentMethods", this.paymentMethods);
         printer.appendObjectField("priceMultiplier", 513, this.priceMultiplier);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
      // A repeated singular field overwrites the earlier value, while list fields append in
      // arrival order. Every case handled here ends at the shared return true.
      switch (field) {
         case 500:
            this.companyId = (EntityId)reader.readMessage(registry);
            break;
         case 501:
            this.companyName = reader.readString();
            break;
         case 502:
            this.currency = Currency2.fromValue(reader.readInt32());
            break;
         case 503:
            this.measurement = DistanceUnit.fromValue(reader.readInt32());
            break;
         case 506:
            if (this.paymentGatewayIds == null) {
               this.paymentGatewayIds = new ArrayList();
            }

            this.paymentGatewayIds.add((EntityId)reader.readMessage(registry));
            break;
         case 507:
            this.estimationRoute = (Route)reader.readMessage(registry);
            break;
         case 508:
            if (this.companyDocuments == null) {
               this.companyDocuments = new ArrayList();
            }

            this.companyDocuments.add((ProfileDocument)reader.readMessage(registry));
            break;
         case 509:
            this.estimation = (Estimation)reader.readMessage(registry);
            break;
         case 510:
            this.merchantId = (EntityId)reader.readMessage(registry);
            break;
         case 511:
            this.pinned = reader.readBool();
            break;
         case 512:
            if (this.paymentMethods == null) {
               this.paymentMethods = new ArrayList();
            }

            this.paymentMethods.add((PaymentMethod)reader.readMessage(registry));
            break;
         case 513:
            this.priceMultiplier = reader.readDouble();
            break;
         default:
            // Unknown numbers go to Tariff, and its result is returned as is.
            return super.readField(reader, registry, field);
      }

      return true;
   }

   @Override
   public final boolean isInitialized() {
      return super.isInitialized()
         && this.companyId != null
         && this.companyName != null
         && this.currency != null
         && this.measurement != null;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   public ExtendedTariff() {
      super(0);
   }

   /**
    * The argument is ignored and the body is empty, so only the implicit Tariff() call runs.
    */
   public ExtendedTariff(int ignored) {
   }
}
