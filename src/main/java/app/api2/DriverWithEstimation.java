/*
 * Message with type id 237 that pairs a required driver entity id with an optional Estimation and
 * converts them to and from the wire format. writeTo throws MissingFieldException when driverId is
 * null; otherwise it writes driverId, then writes the estimation only if it is set. mergeField
 * fills either field by number, and isInitialized checks only driverId.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.util.TextUtil;
import java.io.IOException;

public final class DriverWithEstimation implements Message2 {
   public EntityId driverId;
   public Estimation estimation;

   @Override
   public void writeTo(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      // Only null or this class is accepted as the base class; any other class throws, and the
      // message names both classes.
      if (baseClass != null && !baseClass.equals(DriverWithEstimation.class)) {
         throw new RuntimeException(TextUtil.concat(String.valueOf(DriverWithEstimation.class), " does not extends ", String.valueOf(baseClass)));
      } else {
         // field 1 carries the message type id
         w.writeInt(1, 237);
         // A base equal to this class is reset to null so that the field block below runs.
         if (baseClass != null && baseClass.equals(DriverWithEstimation.class)) {
            baseClass = null;
         }

         if (baseClass == null) {
            EntityId id = this.driverId;
            if (id != null) {
               w.writeMessage(1, stackWalking, stackWalking ? EntityId.class : null, id);
               Estimation est = this.estimation;
               // Estimation is optional; a null value is skipped without an exception.
               if (est != null) {
                  w.writeMessage(3, stackWalking, stackWalking ? Estimation.class : null, est);
               }
            } else {
               throw new MissingFieldException("DriverWithEstimation", "driverId");
            }
         }
      }
   }

   @Override
   public boolean mergeField(MessageReader m, ExtensionRegistry r, int field) {
      switch (field) {
         case 1:
            this.driverId = (EntityId)m.readMessage(r);
            return true;
         // Field number 2 is not read by this class; it falls to the default and returns false.
         case 2:
         default:
            return false;
         case 3:
            this.estimation = (Estimation)m.readMessage(r);
            return true;
      }
   }

   @Override
   public int getId() {
      return 237;
   }

   @Override
   public boolean isInitialized() {
      return this.driverId != null;
   }

   @Override
   public String toString() {
      TextBuilder b = new TextBuilder();
      this.appendFields(b, ModeSource.MODE_PRIMARY);
      return b.toString();
   }

   @Override
   public void appendFields(TextBuilder b, ModeSource m) {
      b.write("DriverWithEstimation{");
      // An enabled mode prints only DriverWithEstimation{..} and reads no field.
      if (m.isEnabled()) {
         b.write("..}");
      } else {
         LocationFilter f = new LocationFilter(3, b, m);
         // The asterisk marks driverId as the field isInitialized requires.
         f.appendMessageField(1, "driverId*", this.driverId);
         f.appendMessageField(3, "estimation", this.estimation);
         b.write("}");
      }
   }
}
