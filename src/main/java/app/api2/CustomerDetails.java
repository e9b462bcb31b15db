/*
 * Holds a customer's rating, newcomer flag and full name, with no required fields, so
 * isInitialized is always true. Each field is written only when it differs from its Java default,
 * and readField restores fields by tag. A default value and an absent one therefore read back the
 * same.
 */
package app.api2;

import app.format.TextBuilder;
import app.text.LocationFilter;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import java.io.IOException;

public final class CustomerDetails implements Message2 {
   public float rating;
   public boolean newbie;
   public String fullName;

   @Override
   public final int getId() {
      return 419;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean addClassInfo, Class truncate) throws IOException {
      if(truncate == null || truncate.equals(CustomerDetails.class)) {
         truncate = null;
      } else if(!CustomerDetails.class.equals(truncate)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(CustomerDetails.class), " does not extends ", String.valueOf(truncate)));
      }

      // tag 1 carries the message type id
      writer.writeInt(1, this.getId());
      if(truncate == null) {
         // Uses numeric comparison, so 0.0F and -0.0F are both skipped and -0.0F reads back as
         // 0.0F. NaN compares unequal and is written.
         if(this.rating != 0.0F) {
            writer.writeFloat(1, this.rating);
         }

         // Only true is written, since false is the field's value after construction anyway.
         if(this.newbie) {
            writer.writeBool(3, this.newbie);
         }

         // A null name is left off, but an empty string is still written.
         if(this.fullName != null) {
            writer.writeString(4, this.fullName);
         }
      }

   }

   @Override
   public final void print(final TextBuilder builder, final ModeSource src) {
      builder.append("CustomerDetails{");
      if(src.isExhausted()) {
         builder.append("..}");
      } else {
         LocationFilter locationFilter = new LocationFilter(3, builder, src);
         locationFilter.printValue("rating", 1, this.rating);
         locationFilter.printValue("newbie", 3, this.newbie);
         locationFilter.printString(4, "fullName", this.fullName);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) throws IOException {
      // This message has no tag 2. Tags 1, 3 and 4 match the ones writeTo uses, and any other tag
      // returns false.
      switch(tag) {
      case 1:
         this.rating = reader.readFloat();
         return true;
      case 3:
         this.newbie = reader.readBool();
         return true;
      case 4:
         this.fullName = reader.readString();
         return true;
      default:
         return false;
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.print(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
