/*
 * Message with type id 200 that carries an object kind, an entity id and an optional numeric
 * reason, and converts them to and from the wire format. writeTo emits the type id and then type,
 * objectId and reason in that order, throwing MissingFieldException when either of the first two
 * is null. mergeField is called per incoming field number and fills the matching field.
 * isInitialized holds exactly when type and objectId are set, and appendFields renders the same
 * fields as text.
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

public final class ApiDisposeObject implements Message2 {
   public ObjectType type;
   public EntityId objectId;
   public int reason;

   @Override
   public void writeTo(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      // Only null or this class is accepted as the base class; any other class throws, and the
      // message names both classes.
      if (baseClass != null && !baseClass.equals(ApiDisposeObject.class)) {
         throw new RuntimeException(TextUtil.concat(String.valueOf(ApiDisposeObject.class), " does not extends ", String.valueOf(baseClass)));
      } else {
         // field 1 carries the message type id
         w.writeInt(1, 200);
         // A base equal to this class is treated like null, so the field block below runs in both
         // cases.
         if (baseClass != null && baseClass.equals(ApiDisposeObject.class)) {
            baseClass = null;
         }

         if (baseClass == null) {
            ObjectType objectType = this.type;
            if (objectType != null) {
               w.writeEnum(2, objectType.code);
               EntityId id = this.objectId;
               if (id != null) {
                  w.writeMessage(3, stackWalking, stackWalking ? EntityId.class : null, id);
                  int reasonCode = this.reason;
                  // Zero is the default and is not sent: reason 0 omits field 4, and a fresh
                  // reader that never sees field 4 keeps reason at 0, so the value still
                  // round-trips.
                  if (reasonCode != 0) {
                     w.writeInt(4, reasonCode);
                  }
               } else {
                  throw new MissingFieldException("ApiDisposeObject", "objectId");
               }
            } else {
               throw new MissingFieldException("ApiDisposeObject", "type");
            }
         }
      }
   }

   @Override
   public boolean mergeField(MessageReader m, ExtensionRegistry r, int field) throws ParseException {
      switch (field) {
         case 2:
            // unknown wire values map to null
            ObjectType objectType;
            switch (m.readInt()) {
               case 1:
                  objectType = ObjectType.OFFER;
                  break;
               case 2:
                  objectType = ObjectType.ORDER;
                  break;
               case 3:
                  objectType = ObjectType.DRIVER;
                  break;
               case 4:
                  objectType = ObjectType.DISPATCHER;
                  break;
               // Wire value 5 shares the null branch with the default, so it leaves type null and
               // the message then fails isInitialized.
               case 5:
               default:
                  objectType = null;
                  break;
               case 6:
                  objectType = ObjectType.PAYMENT_ACCOUNT;
                  break;
               case 7:
                  objectType = ObjectType.PROPOSAL;
                  break;
               case 8:
                  objectType = ObjectType.REFERRAL;
                  break;
               case 9:
                  objectType = ObjectType.COUPON;
                  break;
               case 10:
                  objectType = ObjectType.RADAR_DRIVER;
                  break;
               case 11:
                  objectType = ObjectType.MERCHANT;
                  break;
               case 12:
                  objectType = ObjectType.NOTIFICATION;
            }

            // A repeated field 2 overwrites the earlier value, so the last one read wins.
            this.type = objectType;
            return true;
         case 3:
            this.objectId = (EntityId)m.readMessage(r);
            return true;
         case 4:
            this.reason = m.readInt();
            return true;
         // Returning false tells the caller that this message did not consume the field number.
         default:
            return false;
      }
   }

   @Override
   public int getId() {
      return 200;
   }

   @Override
   public boolean isInitialized() {
      return this.type != null && this.objectId != null;
   }

   @Override
   public String toString() {
      TextBuilder b = new TextBuilder();
      this.appendFields(b, ModeSource.MODE_PRIMARY);
      return b.toString();
   }

   @Override
   public void appendFields(TextBuilder b, ModeSource m) {
      b.write("ApiDisposeObject{");
      // An enabled mode produces only the abbreviated form ApiDisposeObject{..} and reads no
      // field.
      if (m.isEnabled()) {
         b.write("..}");
      } else {
         LocationFilter f = new LocationFilter(3, b, m);
         // The asterisk in a label marks a field that isInitialized requires.
         f.appendObjectField("type*", 2, this.type);
         f.appendMessageField(3, "objectId*", this.objectId);
         f.appendObjectField("reason", 4, this.reason);
         b.write("}");
      }
   }
}
