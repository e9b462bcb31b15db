/*
 * Message with type id 2188 that answers with a required success flag and an optional Money
 * amount, and converts them to and from the wire format. writeTo throws MissingFieldException when
 * success is null. Otherwise it writes the flag as field 1, then writes the amount as field 2 only
 * when it is set. mergeField reads the same two fields, and isInitialized checks only success.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.util.TextUtil;
import java.io.IOException;

public final class OrderCostForCustomerApprovalResponse implements Message2 {
   /**
    * Boxed so that an unset flag (null) can be told apart from false; writeTo and isInitialized
    * both depend on that difference.
    */
   public Boolean success;
   public Money costForCustomerApproval;

   @Override
   public void writeTo(MessageWriter w, boolean stackWalking, Class baseClass) throws IOException {
      if (baseClass != null && !baseClass.equals(OrderCostForCustomerApprovalResponse.class)) {
         // Any base class other than null or this class throws, and the message names both
         // classes.
         throw new RuntimeException(TextUtil.concat(String.valueOf(OrderCostForCustomerApprovalResponse.class), " does not extends ", String.valueOf(baseClass)));
      } else {
         // field 1 carries the message type id
         w.writeInt(1, 2188);
         if (baseClass != null && baseClass.equals(OrderCostForCustomerApprovalResponse.class)) {
            baseClass = null;
         }

         if (baseClass == null) {
            Boolean v = this.success;
            if (v != null) {
               // v is known to be non-null here, so unboxing it for the bool writer does not
               // throw.
               w.writeBool(1, v);
               Money cost = this.costForCustomerApproval;
               // A null amount omits field 2 and leaves the message valid.
               if (cost != null) {
                  w.writeMessage(2, stackWalking, stackWalking ? Money.class : null, cost);
               }
            } else {
               throw new MissingFieldException("OrderCostForCustomerApprovalResponse", "success");
            }
         }
      }
   }

   @Override
   public boolean mergeField(MessageReader m, ExtensionRegistry r, int field) throws ParseException {
      switch (field) {
         case 1:
            // A repeated field 1 or 2 replaces the earlier value.
            this.success = m.readBool();
            return true;
         case 2:
            this.costForCustomerApproval = (Money)m.readMessage(r);
            return true;
         default:
            return false;
      }
   }

   @Override
   public int getId() {
      return 2188;
   }

   @Override
   public boolean isInitialized() {
      return this.success != null;
   }

   @Override
   public String toString() {
      TextBuilder b = new TextBuilder();
      this.appendFields(b, ModeSource.MODE_PRIMARY);
      return b.toString();
   }

   @Override
   public void appendFields(TextBuilder b, ModeSource m) {
      b.write("OrderCostForCustomerApprovalResponse{");
      // An enabled mode prints only OrderCostForCustomerApprovalResponse{..} and reads no field.
      if (m.isEnabled()) {
         b.write("..}");
      } else {
         LocationFilter f = new LocationFilter(3, b, m);
         f.appendObjectField("success*", 1, this.success);
         f.appendMessageField(2, "costForCustomerApproval", this.costForCustomerApproval);
         b.write("}");
      }
   }
}
