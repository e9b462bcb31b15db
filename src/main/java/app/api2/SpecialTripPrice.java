/*
 * Message with type id 1235 that carries a special cost, a limited flag, an included distance and
 * an included time, all four required, and converts them to and from the wire format in fields 1
 * to 4. writeTo checks the fields in that order with nested tests and throws MissingFieldException
 * naming the first one that is null. isInitialized applies the same four checks. The exceptions
 * and the text form use the label ApiSpecialTripPrice.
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

public final class SpecialTripPrice implements Message2 {
   /**
    * All four fields are boxed so that null means unset; zero and false are ordinary values and
    * are written.
    */
   public Long specialCost;
   public Boolean isLimited;
   public Long includedDistance;
   public Long includedTime;

   @Override
   public void writeTo(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      if (baseClass != null && !baseClass.equals(SpecialTripPrice.class)) {
         // Any base class other than null or this class throws, and the message names both
         // classes.
         throw new RuntimeException(TextUtil.concat(String.valueOf(SpecialTripPrice.class), " does not extends ", String.valueOf(baseClass)));
      } else {
         // field 1 carries the message type id
         w.writeInt(1, 1235);
         // A base equal to this class is reset to null so that the field block below runs.
         if (baseClass != null && baseClass.equals(SpecialTripPrice.class)) {
            baseClass = null;
         }

         if (baseClass == null) {
            Long cost = this.specialCost;
            if (cost != null) {
               // Each field is written only after every earlier one was non-null. For example,
               // with specialCost 100 and isLimited null, the cost is written and the exception
               // names isLimited; includedDistance and includedTime are never looked at.
               w.writeLong(1, cost);
               Boolean limited = this.isLimited;
               if (limited != null) {
                  w.writeBool(2, limited);
                  Long distance = this.includedDistance;
                  if (distance != null) {
                     w.writeLong(3, distance);
                     Long time = this.includedTime;
                     if (time != null) {
                        w.writeLong(4, time);
                     } else {
                        throw new MissingFieldException("ApiSpecialTripPrice", "includedTime");
                     }
                  } else {
                     throw new MissingFieldException("ApiSpecialTripPrice", "includedDistance");
                  }
               } else {
                  throw new MissingFieldException("ApiSpecialTripPrice", "isLimited");
               }
            } else {
               throw new MissingFieldException("ApiSpecialTripPrice", "specialCost");
            }
         }
      }
   }

   @Override
   public boolean mergeField(MessageReader m, ExtensionRegistry r, int field) throws ParseException {
      // Field numbers follow the write order; a repeated number overwrites, and any other number
      // returns false.
      switch (field) {
         case 1:
            this.specialCost = m.readLong();
            return true;
         case 2:
            this.isLimited = m.readBool();
            return true;
         case 3:
            this.includedDistance = m.readLong();
            return true;
         case 4:
            this.includedTime = m.readLong();
            return true;
         default:
            return false;
      }
   }

   @Override
   public int getId() {
      return 1235;
   }

   @Override
   public boolean isInitialized() {
      // Applies the same four null checks as writeTo, so a message that passes here raises no
      // MissingFieldException from this class when written.
      return this.specialCost != null && this.isLimited != null && this.includedDistance != null && this.includedTime != null;
   }

   @Override
   public String toString() {
      TextBuilder b = new TextBuilder();
      this.appendFields(b, ModeSource.MODE_PRIMARY);
      return b.toString();
   }

   @Override
   public void appendFields(TextBuilder b, ModeSource m) {
      b.write("ApiSpecialTripPrice{");
      // An enabled mode prints only ApiSpecialTripPrice{..} and reads no field.
      if (m.isEnabled()) {
         b.write("..}");
      } else {
         LocationFilter f = new LocationFilter(3, b, m);
         f.appendObjectField("specialCost*", 1, this.specialCost);
         f.appendObjectField("isLimited*", 2, this.isLimited);
         f.appendObjectField("includedDistance*", 3, this.includedDistance);
         f.appendObjectField("includedTime*", 4, this.includedTime);
         b.write("}");
      }
   }
}
