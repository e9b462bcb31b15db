/*
 * Describes a working zone under type id 783. Its fields are workingZoneId (1), repeated
 * obsoleteCircles (2) and obsoletePolygons (3), region (4), an optional name (5) and repeated
 * stopPoints (6). writeTo emits them in that order and throws MissingFieldException when
 * workingZoneId or region is null. mergeFrom rebuilds each list one element per field occurrence,
 * and isInitialized checks the same two required fields.
 */
package app.messages;

import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class WorkingZone implements Message2 {

   public AuthPermit workingZoneId;

   /**
    * List of Circle messages; it stays null until the first field-2 entry is read, and a null list
    * writes nothing.
    */
   public ArrayList obsoleteCircles;

   public ArrayList obsoletePolygons;

   public Region region;

   public LocalizedString name;

   /**
    * List of StopPoint messages, written last and built up the same way as the other lists.
    */
   public ArrayList stopPoints;

   @Override
   public int getId() {
      return 783;
   }

   public WorkingZone() {
   }

   @Override
   public void writeTo(MessageWriter writer, boolean typed, Class asClass) throws IOException {
      if(asClass != null && !asClass.equals(WorkingZone.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(WorkingZone.class), " does not extends ", String.valueOf(asClass)));
      } else {
         writer.writeInt(1, 783);
         // The mismatch check above has already thrown for any other class, so asClass always ends
         // up null here.
         if(asClass != null && asClass.equals(WorkingZone.class)) {
            asClass = null;
         }

         if(asClass == null) {
            if(this.workingZoneId == null) {
               throw new MissingFieldException("WorkingZone", "workingZoneId");
            } else {
               writer.writeMessage(1, typed, typed?AuthPermit.class:null, this.workingZoneId);
               // Each element is written as its own field-2 entry, so a list of three circles
               // produces three consecutive entries in list order.
               if(this.obsoleteCircles != null) {
                  Iterator circles = this.obsoleteCircles.iterator();

                  while(circles.hasNext()) {
                     // An element that is not a Circle fails this cast with ClassCastException.
                     Circle circle = (Circle)circles.next();
                     writer.writeMessage(2, typed, typed?Circle.class:null, circle);
                  }
               }

               if(this.obsoletePolygons != null) {
                  Iterator polygons = this.obsoletePolygons.iterator();

                  while(polygons.hasNext()) {
                     Polygon polygon = (Polygon)polygons.next();
                     writer.writeMessage(3, typed, typed?Polygon.class:null, polygon);
                  }
               }

               // The region check runs after the id and both lists are written, so a null region
               // throws with those fields already in the writer.
               if(this.region == null) {
                  throw new MissingFieldException("WorkingZone", "region");
               } else {
                  writer.writeMessage(4, typed, typed?Region.class:null, this.region);
                  if(this.name != null) {
                     writer.writeMessage(5, typed, typed?LocalizedString.class:null, this.name);
                  }

                  if(this.stopPoints != null) {
                     Iterator points = this.stopPoints.iterator();

                     while(points.hasNext()) {
                        StopPoint stopPoint = (StopPoint)points.next();
                        writer.writeMessage(6, typed, typed?StopPoint.class:null, stopPoint);
                     }
                  }

               }
            }
         }
      }
   }

   @Override
   public void appendTo(TextBuilder out, ModeSource mode) {
      out.append("WorkingZone{");
      if(mode.isEnabled()) {
         out.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, out, mode);
         printer.appendMessageField(1, "workingZoneId*", this.workingZoneId);
         printer.appendMessageListField(2, "obsoleteCircles", this.obsoleteCircles);
         printer.appendMessageListField(3, "obsoletePolygons", this.obsoletePolygons);
         printer.appendMessageField(4, "region*", this.region);
         printer.appendMessageField(5, "name", this.name);
         printer.appendMessageListField(6, "stopPoints", this.stopPoints);
         out.append("}");
      }
   }

   @Override
   public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) {
      switch(field) {
      case 1:
         this.workingZoneId = (AuthPermit)reader.readMessage(registry);
         return true;
      case 2:
         // The list is created on first use, so a zone read with no field-2 entries keeps
         // obsoleteCircles null rather than empty.
         if(this.obsoleteCircles == null) {
            this.obsoleteCircles = new ArrayList();
         }

         this.obsoleteCircles.add((Circle)reader.readMessage(registry));
         return true;
      case 3:
         if(this.obsoletePolygons == null) {
            this.obsoletePolygons = new ArrayList();
         }

         this.obsoletePolygons.add((Polygon)reader.readMessage(registry));
         return true;
      case 4:
         // Single-valued fields are overwritten by later occurrences, whereas list fields
         // accumulate.
         this.region = (Region)reader.readMessage(registry);
         return true;
      case 5:
         this.name = (LocalizedString)reader.readMessage(registry);
         return true;
      case 6:
         if(this.stopPoints == null) {
            this.stopPoints = new ArrayList();
         }

         this.stopPoints.add((StopPoint)reader.readMessage(registry));
         return true;
      default:
         return false;
      }
   }

   @Override
   public boolean isInitialized() {
      if(this.workingZoneId == null) {
         return false;
      } else {
         return this.region != null;
      }
   }

   @Override
   public String toString() {
      TextBuilder out = new TextBuilder();
      this.appendTo(out, ModeSource.MODE_PRIMARY);
      return out.toString();
   }
}
