/*
 * Extends TariffFare with a named time period: a required name, begin time and end time, and an
 * optional list of day strings. Writing and reading chain to TariffFare, whose fields come first
 * on write and which receives every tag this class does not know on read. writeFields requires the
 * fields in the order name, beginTime, endTime. appendFields prints the day list by hand between
 * name and the two times.
 */
package app.api2;

import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;

public final class TariffPeriodFare extends TariffFare {
   public ArrayList days;
   public String beginTime;
   public String endTime;
   public String name;

   @Override
   public int getId() {
      return 280;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean fetchClass, Class messageClass) throws IOException {
      if(messageClass != null && !messageClass.equals(TariffPeriodFare.class)) {
         // Another target class is passed to TariffFare.writeTo instead of being rejected.
         super.writeTo(writer, fetchClass, messageClass);
      } else {
         writer.writeInt(1, 280);
         messageClass = messageClass != null && messageClass.equals(TariffPeriodFare.class)?null:messageClass;
         writeFields(writer, fetchClass, messageClass);
      }
   }

   @Override
   public void writeFields(MessageWriter writer, boolean fetchClass, Class messageClass) throws IOException {
      if (messageClass == null || messageClass.equals(TariffPeriodFare.class)) {
         messageClass = null;
      }
      super.writeFields(writer, fetchClass, messageClass);
      if (messageClass == null) {
         // name is checked first; when it is missing nothing of this class is written, though
         // TariffFare's fields already were.
         if (this.name != null) {
            writer.writeString(3, this.name);
            if (this.days != null) {
               Iterator it = this.days.iterator();
               while (it.hasNext()) {
                  String day = (String) it.next();
                  // Null entries in the list are skipped rather than written.
                  if (day != null) {
                     writer.writeString(5, day);
                  }
               }
            }
          // Days are written before beginTime is checked, so a missing beginTime or endTime throws
          // after name and the days are already out.
          if(this.beginTime!=null){writer.writeString(7,this.beginTime);if(this.endTime!=null){writer.writeString(8,this.endTime);return;}throw new MissingFieldException("TariffPeriodFare","endTime");}throw new MissingFieldException("TariffPeriodFare","beginTime");
         } else {
            throw new MissingFieldException("TariffPeriodFare", "name");
         }
      }
   }

   @Override
   public boolean isInitialized() {
      // Covers the same required fields that writeFields checks, plus whatever TariffFare
      // requires; days may be null or empty.
      return super.isInitialized() && this.name != null && this.beginTime != null && this.endTime != null;
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int i) throws IOException {
      switch (i) {
         case 3:
            name = reader.readString();
            return true;
         case 5:
			// Each tag 5 appends one day, creating the list on first use, so days stays null when
			// none are read.
			if(this.days==null)
			{
				this.days=new ArrayList();
			}
            this.days.add(reader.readString());
            return true;
         case 7:
            beginTime = reader.readString();
            return true;
         case 8:
            endTime = reader.readString();
            return true;
         default:
            // Tags other than 3, 5, 7 and 8 are resolved by TariffFare.readField, whose result is
            // returned.
            return super.readField(reader, registry, i);
      }
   }

   @Override
   public String toString() {
      TextBuilder s = new TextBuilder();
      appendFields(s, ModeSource.MODE_PRIMARY);
      return s.toString();
   }

   @Override
   public void appendFields(TextBuilder s, ModeSource mode) {
      s.append("TariffPeriodFare{");
      // out below is this same StringBuilder, since StringBuilder.append returns the builder
      // itself.
      StringBuilder sb = s.builder;
      if(mode.isEnabled())
      {
         s.append("..}");
      } else {
         super.appendFields(s, mode);
         LocationFilter printer = FieldPrinterFactory.create(s, ", ", s, mode);
         printer.appendStringField(3, "name*", name);
         // The day names are plain strings, so they are printed here rather than through the printer.
         ArrayList dayList = days;
         FeatureFlags flags = mode.flagsFor(5);
         // The flags for tag 5 decide the output. flagA hides the field, and a null list is shown
         // only with flagB, as 'days=null'. flagC collapses a list to its size, so three days
         // print 'days={..}[3]'; otherwise each day is quoted, as ['a', 'b'].
         if(!flags.isFlagA() && (dayList != null || flags.isFlagB()))
         {
            // When hasFailed is set, a separator comes before days; it is then set to true for the
            // fields that follow.
            if(printer.hasFailed)
            {
               s.append(", ");
            }
            printer.hasFailed = true;
            StringBuilder out = sb.append("days");
            s.append("=");
            if(dayList==null)
            {
               s.append("null");
            } else if(flags.isFlagC())
            {
               s.append("{..}");
               out.append("[").append(dayList.size());
               s.append("]");
            } else {
               s.append("[");
               boolean first = true;
               Iterator it = dayList.iterator();
               while(it.hasNext())
               {
                  String day = (String) it.next();
                  if(!first)
                  {
                     s.append(", ");
                  }
                  out.append("'");
                  out.append(day);
                  s.append("'");
                  first = false;
               }
               s.append("]");
            }
         }
         printer.appendStringField(7, "beginTime*", beginTime);
         printer.appendStringField(8, "endTime*", endTime);
         s.append("}");
      }
   }
}
