/*
 * Extends profile properties with a required futureOrdersWhenOffline flag (field 2), a repeated
 * list of tariff ids (3), workingRadius (4) and firstSessionInitiated (7). writeFields writes the
 * parent's fields first, then these in number order. It throws MissingFieldException when the flag
 * is null. readField fills one field per call and passes other numbers to the parent.
 * isInitialized checks only the flag.
 */
package app.api2;

import app.config5.ModeSource;
import app.printing.FieldPrinterFactory;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.messages.ProfileProperties;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class DriverProperties extends ProfileProperties {

   //fields

   public /* required */ Boolean futureOrdersWhenOffline;
   /**
    * Raw list of EntityId elements, created on the first field 3 read.
    */
   public /* repeated */ ArrayList enabledTariffIds;
   /**
    * A primitive, so 0 means unset and is never written.
    */
   public /* optional */ long workingRadius;
   /**
    * false is never written, so it reads back as the default false.
    */
   public /* optional */ boolean firstSessionInitiated;

   //methods

   @Override
   public final void writeFields(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      Class targetClass = generatedClass;
      // For this exact class the target becomes null so the parent and this class both write.
      // Another class is forwarded and the fields below are skipped.
      if(generatedClass != null && generatedClass.equals(DriverProperties.class)) {
         targetClass = null;
      }

      super.writeFields(writer, withType, targetClass);
      if(targetClass == null) {
         Boolean offlineOrders = this.futureOrdersWhenOffline;
         if(offlineOrders == null) {
            // The exception and the printed label both name the field getFutureOrdersWhenOffline.
            throw new MissingFieldException("DriverProperties", "getFutureOrdersWhenOffline");
         }

         // The Boolean is unboxed; the null check above guards it.
         writer.writeBool(2, offlineOrders);
         ArrayList tariffIds = this.enabledTariffIds;
         if(tariffIds != null) {
            // Each tariff id is written as its own field 3, in list order. A null or empty list
            // writes nothing.
            for(Iterator iterator = tariffIds.iterator(); iterator.hasNext(); ) {
               EntityId tariffId = (EntityId)iterator.next();
               writer.writeMessage(3, withType, withType?EntityId.class:null, tariffId);
            }
         }

         long radius = this.workingRadius;
         // A radius of 0 is skipped, so 0 and unset look the same after a round trip.
         if(radius != 0L) {
            writer.writeInt64(4, radius);
         }

         boolean sessionInitiated = this.firstSessionInitiated;
         // Only true is written, because false is the reader's default.
         if(sessionInitiated) {
            writer.writeBool(7, sessionInitiated);
         }

      }
   }

   @Override
   public int getId() {
      return 408;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      // A different requested class is handed to the parent's writeTo, which decides what is
      // written.
      if(generatedClass != null && !generatedClass.equals(DriverProperties.class)) {
         super.writeTo(writer, withType, generatedClass);
      } else {
         writer.writeId(1, 408);
         this.writeFields(writer, withType, generatedClass);
      }

   }

   @Override
   public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
      builder.append("DriverProperties{");
      // An enabled mode prints only "..}" and hides the parent's fields as well.
      if(mode.isEnabled()) {
         builder.append("..}");
      } else {
         super.appendFieldsTo(builder, mode);
         LocationFilter filter = FieldPrinterFactory.createFilter(builder, ", ", builder, mode);
         filter.appendObjectField("getFutureOrdersWhenOffline*", 2, this.futureOrdersWhenOffline);
         filter.appendMessageListField(3, "enabledTariffIds", this.enabledTariffIds);
         filter.appendObjectField("workingRadius", 4, this.workingRadius);
         filter.appendObjectField("firstSessionInitiated", 7, this.firstSessionInitiated);
         builder.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      switch(fieldNumber) {
      case 2:
         this.futureOrdersWhenOffline = reader.readBoolean();
         break;
      case 3:
         // The list is created lazily, and every field 3 appends, so repeated ids accumulate in
         // wire order.
         if(this.enabledTariffIds == null) {
            this.enabledTariffIds = new ArrayList();
         }

         this.enabledTariffIds.add((EntityId)reader.readMessage(registry));
         break;
      case 4:
         this.workingRadius = reader.readInt64();
         break;
      case 7:
         this.firstSessionInitiated = reader.readBoolean();
         break;
      default:
         // Unknown numbers go up to the parent, whose result is returned unchanged.
         return super.readField(reader, registry, fieldNumber);
      }

      return true;
   }

   @Override
   public boolean isInitialized() {
      // Only futureOrdersWhenOffline is checked; the parent's isInitialized is not called here.
      return this.futureOrdersWhenOffline != null;
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
