/*
 * Message with type id 901 that carries an ordered list of GeoPoint vertices and converts it to
 * and from the wire format. Each vertex is a separate repeated field 2. writeTo writes the
 * vertices in list order, and mergeField appends them in arrival order, so order and duplicates
 * survive a round trip.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.GeoPoint;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.util.TextUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClosedPolyline implements Message2 {
   /**
    * Raw list whose elements must be GeoPoint; it stays null until the first vertex is read, and a
    * null or empty list writes no field 2 at all.
    */
   public ArrayList vertices;

   @Override
   public void writeTo(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      if (baseClass != null && !baseClass.equals(ClosedPolyline.class)) {
         throw new RuntimeException(TextUtil.concat(String.valueOf(ClosedPolyline.class), " does not extends ", String.valueOf(baseClass)));
      } else {
         // field 1 carries the message type id
         w.writeInt(1, 901);
         if (baseClass != null && baseClass.equals(ClosedPolyline.class)) {
            baseClass = null;
         }

         if (baseClass == null) {
            ArrayList l = this.vertices;
            if (l != null) {
               Iterator it = l.iterator();

               while(it.hasNext()) {
                  // Elements are cast one at a time, so a non-GeoPoint element throws
                  // ClassCastException at that point in the loop.
                  GeoPoint vertex = (GeoPoint)it.next();
                  w.writeMessage(2, stackWalking, stackWalking ? GeoPoint.class : null, vertex);
               }
            }
         }

      }
   }

   @Override
   public boolean mergeField(MessageReader m, ExtensionRegistry r, int field) {
      if (field == 2) {
         if (this.vertices == null) {
            this.vertices = new ArrayList();
         }

         this.vertices.add((GeoPoint)m.readMessage(r));
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int getId() {
      return 901;
   }

   @Override
   public boolean isInitialized() {
      // No field is required, so a polyline with no vertices is valid.
      return true;
   }

   @Override
   public String toString() {
      TextBuilder b = new TextBuilder();
      this.appendFields(b, ModeSource.MODE_PRIMARY);
      return b.toString();
   }

   @Override
   public void appendFields(TextBuilder b, ModeSource m) {
      b.write("ClosedPolyline{");
      if (m.isEnabled()) {
         b.write("..}");
      } else {
         LocationFilter f = new LocationFilter(3, b, m);
         f.appendMessageListField(2, "vertices", this.vertices);
         b.write("}");
      }
   }
}
