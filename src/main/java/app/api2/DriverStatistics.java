/*
 * Holds a driver's ride statistics for one period as a wire message with type id 1280. readField
 * maps field numbers 1 to 11 onto the fields, and writeTo writes them in that numeric order.
 * isValid reports whether the four required values are set: the period, completed rides, days
 * active and the cancellation rate. The required values are boxed or nullable, so a missing value
 * can be told from zero. The primitive fields use zero as 'not set' and are skipped on write when
 * they are zero. appendTo builds the text that toString returns.
 */
package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.Money;
import app.messages.TimePeriod;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import java.io.IOException;

public final class DriverStatistics implements Message2 {
   /**
    * Required, like daysActive, cancellationRate and statisticsPeriod: writeTo throws
    * MissingFieldException while any of them is null.
    */
   public Long completedRides;
   public Integer daysActive;
   public Double cancellationRate;
   public Money grossEarnings;
   public Money netEarnings;
   public Money missedEarnings;
   public TimePeriod statisticsPeriod;
   /**
    * These primitives default to 0, and 0 is never written, so a real zero reads back the same as
    * an absent field.
    */
   public long millsActive;
   public long currentOnlineStartedAt;
   public long distance;
   public float acceptanceRate;

   @Override
   public final int getId() {
      return 1280;
   }

   @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldId) throws ParseException {
      switch(fieldId) {
      case 1:
         // Period codes 1 to 4 map to DAY, WEEK, MONTH and LAST_30_DAYS. Any other code, for
         // example 9, leaves statisticsPeriod null, which then fails isValid and makes writeTo
         // throw.
         int code = reader.readInt();
         TimePeriod period;
         if (code != 1) {
            if (code != 2) {
               if (code != 3) {
                  if (code != 4) {
                     period = null;
                  } else {
                     period = TimePeriod.LAST_30_DAYS;
                  }
               } else {
                  period = TimePeriod.MONTH;
               }
            } else {
               period = TimePeriod.WEEK;
            }
         } else {
            period = TimePeriod.DAY;
         }

         this.statisticsPeriod = period;
         return true;
      case 2:
         this.completedRides = reader.readLong();
         return true;
      case 3:
         this.daysActive = reader.readInt();
         return true;
      case 4:
         this.cancellationRate = reader.readDouble();
         return true;
      case 5:
         // The reader parses the nested message with the same extension registry, and the result
         // is cast to Money; a nested message of another type fails that cast with
         // ClassCastException.
         this.grossEarnings = (Money) reader.readMessage(extensionRegistry);
         return true;
      case 6:
         this.netEarnings = (Money) reader.readMessage(extensionRegistry);
         return true;
      case 7:
         this.millsActive = reader.readLong();
         return true;
      case 8:
         this.currentOnlineStartedAt = reader.readLong();
         return true;
      case 9:
         this.distance = reader.readLong();
         return true;
      case 10:
         this.missedEarnings = (Money) reader.readMessage(extensionRegistry);
         return true;
      case 11:
         this.acceptanceRate = reader.readFloat();
         return true;
      // An unknown field number returns false without reading anything.
      default:
         return false;
      }
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean includeDefaults, Class color) throws IOException {
      // Only null or DriverStatistics itself is accepted as the target class, since this final
      // class can only be written as itself. Any other class throws a RuntimeException whose
      // message names both classes.
      if (color != null && !color.equals(DriverStatistics.class)) {
         StringBuilder stringBuilder = new StringBuilder();
         stringBuilder.append(DriverStatistics.class);
         stringBuilder.append(" does not extends ");
         stringBuilder.append(color);
         throw new RuntimeException(stringBuilder.toString());
      } else {
         // The type id goes out first, under field 1, before any data field.
         writer.writeInt(1, 1280);
         Class<?> clazz = color;
         if (color == null) {
            clazz = DriverStatistics.class;
            color = null;
         } else {
            clazz = DriverStatistics.class;
         }

         // By this point color is either null or DriverStatistics, and both cases end as null, so
         // the field block below always runs once the check above has passed.
         if (clazz.equals(color)) {
            color = null;
         }

         if (color == null) {
            // Each required field is checked in field order and written before the next one is
            // checked. A missing later field therefore throws after the earlier fields are already
            // in the writer; checking isValid beforehand avoids that partial write.
            TimePeriod timePeriod = this.statisticsPeriod;
            if (timePeriod == null) {
               throw new MissingFieldException("DriverStatistics", "statisticsPeriod");
            } else {
               writer.writeEnum(1, timePeriod.value);
               Long completedRides = this.completedRides;
               if (completedRides == null) {
                  throw new MissingFieldException("DriverStatistics", "completedRides");
               } else {
                  writer.writeLong(2, completedRides);
                  Integer daysActive = this.daysActive;
                  if (daysActive == null) {
                     throw new MissingFieldException("DriverStatistics", "daysActive");
                  } else {
                     writer.writeInt(3, daysActive);
                     Double cancellationRate = this.cancellationRate;
                     if (cancellationRate == null) {
                        throw new MissingFieldException("DriverStatistics", "cancellationRate");
                     } else {
                        writer.writeDouble(4, cancellationRate);
                        Money grossEarnings = this.grossEarnings;
                        if (grossEarnings != null) {
                           // With includeDefaults the nested type is passed as Money.class,
                           // otherwise as null, and the flag itself is passed down to the nested
                           // write.
                           writer.writeMessage(5, includeDefaults, includeDefaults ? Money.class : null, grossEarnings);
                        }

                        Money netEarnings = this.netEarnings;
                        if (netEarnings != null) {
                           writer.writeMessage(6, includeDefaults, includeDefaults ? Money.class : null, netEarnings);
                        }

                        long millsActive = this.millsActive;
                        if (millsActive != 0L) {
                           writer.writeLong(7, millsActive);
                        }

                        long currentOnlineStartedAt = this.currentOnlineStartedAt;
                        if (currentOnlineStartedAt != 0L) {
                           writer.writeLong(8, currentOnlineStartedAt);
                        }

                        long distance = this.distance;
                        if (distance != 0L) {
                           writer.writeLong(9, distance);
                        }

                        Money missedEarnings = this.missedEarnings;
                        if (missedEarnings != null) {
                           // color is still null here, so without includeDefaults the nested write
                           // gets null, just as the other two Money fields do.
                           if (includeDefaults) {
                              color = Money.class;
                           }

                           writer.writeMessage(10, includeDefaults, color, missedEarnings);
                        }

                        float acceptanceRate = this.acceptanceRate;
                        // The rate is compared with 0.0F exactly, so any nonzero rate, even 0.001,
                        // is written.
                        if (acceptanceRate != 0.0F) {
                           writer.writeFloat(11, acceptanceRate);
                        }

                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, ModeSource mode) {
      builder.append("DriverStatistics{");
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         // Fields are printed through a LocationFilter on the same builder and mode. The asterisk
         // in a label marks the four fields that isValid requires.
         LocationFilter printer = new LocationFilter(3, builder, mode);
         printer.appendObjectField("statisticsPeriod*", 1, this.statisticsPeriod);
         printer.appendObjectField("completedRides*", 2, this.completedRides);
         printer.appendObjectField("daysActive*", 3, this.daysActive);
         printer.appendObjectField("cancellationRate*", 4, this.cancellationRate);
         printer.appendMessageField(5, "grossEarnings", this.grossEarnings);
         printer.appendMessageField(6, "netEarnings", this.netEarnings);
         printer.appendObjectField("millsActive", 7, this.millsActive);
         printer.appendObjectField("currentOnlineStartedAt", 8, this.currentOnlineStartedAt);
         printer.appendObjectField("distance", 9, this.distance);
         printer.appendMessageField(10, "missedEarnings", this.missedEarnings);
         printer.appendObjectField("acceptanceRate", 11, this.acceptanceRate);
         builder.append("}");
      }

   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   @Override
   public final boolean isValid() {
      // Checks exactly the four fields that writeTo refuses to omit, so a true result means
      // writeTo will not throw MissingFieldException.
      return this.statisticsPeriod != null && this.completedRides != null && this.daysActive != null && this.cancellationRate != null;
   }
}
