/*
 * Holds one estimate: arrival time and distance, source location, cost with a fixed-cost flag and
 * a rounding correction, the route, its legs, and radius and toll flags. writeTo emits the type id
 * and then each field in ascending tag order, skipping zero longs, false flags and null
 * references. readField restores each field by tag and appends legs one occurrence at a time. No
 * field is required, so isInitialized is always true, and print lists the fields in the same tag
 * order.
 */
package app.api2;

import app.format.TextBuilder;
import app.messages.Location2;
import app.messages.Money;
import app.messages.Route;
import app.text.LocationFilter;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class Estimation implements Message2 {
   /**
    * arriveTime and arriveDistance use zero as the unset value. writeTo skips a 0, which reads
    * back as 0, so zero and absent cannot be told apart.
    */
   public long arriveTime;
   public long arriveDistance;
   public Location2 sourceLocation;
   public boolean fixedCost;
   public Money cost;
   public Route tripRoute;
   /**
    * Raw list of EstimationLeg. Each element is sent as a separate tag-11 occurrence, and an
    * element of any other type throws ClassCastException in writeTo.
    */
   public ArrayList estimationLegs;
   public boolean outOfWorkingRadius;
   public Money roundingCorrectionValue;
   public boolean hasTolls;

   @Override
   public final int getId() {
      return 215;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean addClassInfo, Class truncate) throws IOException {
      if(truncate == null || truncate.equals(Estimation.class)) {
         truncate = null;
      } else if(!Estimation.class.equals(truncate)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(Estimation.class), " does not extends ", String.valueOf(truncate)));
      }

      // tag 1 carries the message type id
      writer.writeInt(1, this.getId());
      // Tags are not contiguous: 1 is the type id, and 4, 6, 7 and 14 are not used by this
      // message, so readField returns false for them.
      if(truncate == null) {
         if(this.arriveTime != 0L) {
            writer.writeLong(2, this.arriveTime);
         }

         if(this.arriveDistance != 0L) {
            writer.writeLong(3, this.arriveDistance);
         }

         if(this.sourceLocation != null) {
            writer.writeMessage(5, addClassInfo, addClassInfo?Location2.class:null, this.sourceLocation);
         }

         // Booleans follow the same rule: only true is written, so false and absent are identical
         // after a read.
         if(this.fixedCost) {
            writer.writeBool(8, this.fixedCost);
         }

         // cost and roundingCorrectionValue are both Money but travel under different tags, 9 and
         // 13, which keeps them apart on read.
         if(this.cost != null) {
            writer.writeMessage(9, addClassInfo, addClassInfo?Money.class:null, this.cost);
         }

         if(this.tripRoute != null) {
            writer.writeMessage(10, addClassInfo, addClassInfo?Route.class:null, this.tripRoute);
         }

         // An empty list writes nothing and reads back as null, since the list is only created
         // when a tag-11 occurrence arrives.
         if(this.estimationLegs != null) {
            Iterator iterator = this.estimationLegs.iterator();

            while(iterator.hasNext()) {
               EstimationLeg leg = (EstimationLeg)iterator.next();
               writer.writeMessage(11, addClassInfo, addClassInfo?EstimationLeg.class:null, leg);
            }
         }

         if(this.outOfWorkingRadius) {
            writer.writeBool(12, this.outOfWorkingRadius);
         }

         if(this.roundingCorrectionValue != null) {
            writer.writeMessage(13, addClassInfo, addClassInfo?Money.class:null, this.roundingCorrectionValue);
         }

         if(this.hasTolls) {
            writer.writeBool(15, this.hasTolls);
         }
      }

   }

   @Override
   public final void print(final TextBuilder builder, final ModeSource src) {
      builder.append("Estimation{");
      if(src.isExhausted()) {
         builder.append("..}");
      } else {
         LocationFilter locationFilter = new LocationFilter(3, builder, src);
         locationFilter.printValue("arriveTime", 2, this.arriveTime);
         locationFilter.printValue("arriveDistance", 3, this.arriveDistance);
         locationFilter.printMessage(5, "sourceLocation", this.sourceLocation);
         locationFilter.printValue("fixedCost", 8, this.fixedCost);
         locationFilter.printMessage(9, "cost", this.cost);
         locationFilter.printMessage(10, "tripRoute", this.tripRoute);
         locationFilter.printList(11, "estimationLegs", this.estimationLegs);
         locationFilter.printValue("outOfWorkingRadius", 12, this.outOfWorkingRadius);
         locationFilter.printMessage(13, "roundingCorrectionValue", this.roundingCorrectionValue);
         locationFilter.printValue("hasTolls", 15, this.hasTolls);
         builder.append("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) throws ParseException {
      switch(tag) {
      case 2:
         this.arriveTime = reader.readLong();
         return true;
      case 3:
         this.arriveDistance = reader.readLong();
         return true;
      case 5:
         this.sourceLocation = (Location2)reader.readMessage(registry);
         return true;
      case 8:
         this.fixedCost = reader.readBool();
         return true;
      case 9:
         this.cost = (Money)reader.readMessage(registry);
         return true;
      case 10:
         this.tripRoute = (Route)reader.readMessage(registry);
         return true;
      case 11:
         // The first tag-11 occurrence creates the list and each later one appends, so three legs
         // on the wire become a three-element list in the same order.
         if(this.estimationLegs == null) {
            this.estimationLegs = new ArrayList();
         }

         this.estimationLegs.add((EstimationLeg)reader.readMessage(registry));
         return true;
      case 12:
         this.outOfWorkingRadius = reader.readBool();
         return true;
      case 13:
         this.roundingCorrectionValue = (Money)reader.readMessage(registry);
         return true;
      case 15:
         this.hasTolls = reader.readBool();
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
