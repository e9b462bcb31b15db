/*
 * Message with type id 1236 that carries a discount as a whole amount (long) and a percentage
 * (double), both required, and converts them to and from the wire format in fields 1 and 2.
 * writeTo writes the amount before it checks the percentage, and throws MissingFieldException for
 * the first field that is missing. isInitialized needs both. The exceptions and the text form use
 * the label ApiSpecialTripDiscount.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.util.TextUtil;
import java.io.IOException;

public final class SpecialTripDiscount implements Message2 {
   /**
    * Boxed so that an unset amount (null) differs from 0, which is written like any other value.
    */
   public Long discountAmount;
   public Double discountPercent;

   @Override
   public void writeTo(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      if (baseClass != null && !baseClass.equals(SpecialTripDiscount.class)) {
         // Any base class other than null or this class throws, and the message names both
         // classes.
         throw new RuntimeException(TextUtil.concat(String.valueOf(SpecialTripDiscount.class), " does not extends ", String.valueOf(baseClass)));
      } else {
         // field 1 carries the message type id
         w.writeInt(1, 1236);
         // A base equal to this class is reset to null so that the field block below runs.
         if (baseClass != null && baseClass.equals(SpecialTripDiscount.class)) {
            baseClass = null;
         }

         if (baseClass == null) {
            Long f = this.discountAmount;
            // With both fields null the exception names discountAmount, because the amount is
            // checked first.
            if (f != null) {
               w.writeLong(1, f);
               Double v = this.discountPercent;
               if (v != null) {
                  w.writeDouble(2, v);
               } else {
                  throw new MissingFieldException("ApiSpecialTripDiscount", "discountPercent");
               }
            } else {
               throw new MissingFieldException("ApiSpecialTripDiscount", "discountAmount");
            }
         }
      }
   }

   @Override
   public boolean mergeField(MessageReader m, ExtensionRegistry r, int field) throws ParseException {
      // Only field numbers 1 and 2 are read; a repeated one replaces the earlier value, and any
      // other number returns false.
      switch (field) {
         case 1:
            this.discountAmount = m.readLong();
            return true;
         case 2:
            this.discountPercent = m.readDouble();
            return true;
         default:
            return false;
      }
   }

   @Override
   public int getId() {
      return 1236;
   }

   @Override
   public boolean isInitialized() {
      return this.discountAmount != null && this.discountPercent != null;
   }

   @Override
   public String toString() {
      TextBuilder b = new TextBuilder();
      this.appendFields(b, ModeSource.MODE_PRIMARY);
      return b.toString();
   }

   @Override
   public void appendFields(TextBuilder b, ModeSource m) {
      b.write("ApiSpecialTripDiscount{");
      // An enabled mode prints only ApiSpecialTripDiscount{..} and reads no field.
      if (m.isEnabled()) {
         b.write("..}");
      } else {
         LocationFilter f = new LocationFilter(3, b, m);
         f.appendObjectField("discountAmount*", 1, this.discountAmount);
         f.appendObjectField("discountPercent*", 2, this.discountPercent);
         b.write("}");
      }
   }
}
