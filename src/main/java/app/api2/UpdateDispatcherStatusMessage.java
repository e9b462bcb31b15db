/*
 * Message with type id 615 that carries an optional dispatcher entity id and a required
 * DriverStatus, and converts them to and from the wire format. The id in field 1 is written on its
 * own whenever it is set. Only the status in field 3 is enforced, by writeTo and by isInitialized.
 * The status crosses the wire as its numeric value and is rebuilt on read through
 * DriverStatus.fromValue.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.util.TextUtil;
import java.io.IOException;

public final class UpdateDispatcherStatusMessage implements Message2 {
   public EntityId dispatcherId;
   /**
    * Required: it is written as status.value and rebuilt from that number on read.
    */
   public DriverStatus status;

   @Override
   public void writeTo(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      if (baseClass != null && !baseClass.equals(UpdateDispatcherStatusMessage.class)) {
         // Any base class other than null or this class throws, and the message names both
         // classes.
         throw new RuntimeException(TextUtil.concat(String.valueOf(UpdateDispatcherStatusMessage.class), " does not extends ", String.valueOf(baseClass)));
      } else {
         // field 1 carries the message type id
         w.writeInt(1, 615);
         if (baseClass != null && baseClass.equals(UpdateDispatcherStatusMessage.class)) {
            baseClass = null;
         }

         if (baseClass == null) {
            EntityId id = this.dispatcherId;
            if (id != null) {
               // A null dispatcher id is skipped without error, and the status check below runs
               // either way.
               w.writeMessage(1, stackWalking, stackWalking ? EntityId.class : null, id);
            }

            DriverStatus currentStatus = this.status;
            if (currentStatus != null) {
               w.writeEnum(3, currentStatus.value);
            } else {
               throw new MissingFieldException("UpdateDispatcherStatusMessage", "status");
            }
         }
      }
   }

   @Override
   public boolean mergeField(MessageReader m, ExtensionRegistry r, int field) throws ParseException {
      switch (field) {
         case 1:
            this.dispatcherId = (EntityId)m.readMessage(r);
            return true;
         // Field number 2 is not read here; it falls to the default and returns false.
         case 2:
         default:
            return false;
         case 3:
            // Whatever fromValue returns for the number is stored as is, and isInitialized then
            // depends on that result being non-null.
            this.status = DriverStatus.fromValue(m.readInt());
            return true;
      }
   }

   @Override
   public int getId() {
      return 615;
   }

   @Override
   public boolean isInitialized() {
      return this.status != null;
   }

   @Override
   public String toString() {
      TextBuilder b = new TextBuilder();
      this.appendFields(b, ModeSource.MODE_PRIMARY);
      return b.toString();
   }

   @Override
   public void appendFields(TextBuilder b, ModeSource m) {
      b.write("UpdateDispatcherStatusMessage{");
      // An enabled mode prints only UpdateDispatcherStatusMessage{..} and reads no field.
      if (m.isEnabled()) {
         b.write("..}");
      } else {
         LocationFilter f = new LocationFilter(3, b, m);
         f.appendMessageField(1, "dispatcherId", this.dispatcherId);
         // Only status is starred, which matches the single check in isInitialized.
         f.appendObjectField("status*", 3, this.status);
         b.write("}");
      }
   }
}
