/*
 * Carries a single required timestamp under type id 6, written as long field 2. writeTo refuses
 * any other asClass and throws MissingFieldException when time is null. mergeFrom reads the value
 * back, and isInitialized checks that it is present. appendTo prints the field by hand, using
 * per-field flags to drop or mask it.
 */
package app.messages;

import app.log.MessageDumper;
import java.io.IOException;
import app.logging.Logger2;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class Ping implements Message2 {

   public Long time;

   @Override
   public int getId() {
      return 6;
   }

   public Ping(Long time) {
      this.time = time;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && !asClass.equals(Ping.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(Ping.class), " does not extends ", String.valueOf(asClass)));
      } else {
         writer.writeInt(1, 6);
         if(asClass != null && asClass.equals(Ping.class)) {
            asClass = null;
         }

         if(asClass == null) {
            if(this.time == null) {
               // Thrown after the type id has gone out at field 1, so the writer may already hold
               // part of the message.
               throw new MissingFieldException("Ping", "time");
            } else {
               writer.writeLong(2, this.time);
            }
         }
      }
   }

   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("Ping{");
      if(mode.isEnabled()) {
         out.append("..}");
      } else {
         Long time = this.time;
         // Flags are looked up by field number 2: an excluded field prints nothing, and a masked
         // one prints {..} in place of the value.
         FeatureFlags flags = mode.flagsFor(2);
         if(!flags.isExcluded()) {
            out.builder.append("time*");
            out.append("=");
            if(flags.isMasked()) {
               out.append("{..}");
            } else {
               out.appendValue(time);
            }
         }

         out.append("}");
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws ParseException {
      switch(field) {
      case 2:
         this.time = reader.readLong();
         return true;
      default:
         return false;
      }
   }

   @Override
   public boolean isInitialized() {
      return this.time != null;
   }

   @Override
   public String toString() {
      // Text comes from a MessageDumper carrying type id 6 and this object, rendered by Logger2,
      // rather than from appendTo with MODE_PRIMARY.
      return Logger2.render(new MessageDumper(6, this));
   }

   /**
    * The no-argument form leaves time null, so isInitialized stays false until mergeFrom reads
    * field 2 or the field is assigned.
    */
   public Ping() {
   }
}
