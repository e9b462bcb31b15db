/*
 * Extends the User message with driver fields: ids, car, license, ratings, overridden display
 * values and a registration step. Writing and reading both chain to User, so the user fields come
 * first on write, and any tag this class does not know is handed to User on read. A messageClass
 * naming another class is passed on to User rather than handled here. toString prints User's
 * fields before the driver ones.
 */
package app.api2;

import app.messages.EntityId;
import app.messages.MessageKey;
import app.messages.User;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import java.io.IOException;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;

public final class Driver extends User {
   public String about;
   public Car car;
   public String driverLicense;
   public EntityId driverId;
   public MessageKey driverStateChangeUnique;
   public float karma;
   public float rating;
   public AccountStatus registrationStep;
   public String overriddenFullName;
   public String overriddenImageUrl;

   @Override
   public int getId() {
      return 235;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean fetchClass, Class messageClass) throws IOException {
      // A target class other than Driver is handed to User.writeTo rather than rejected, unlike
      // the standalone messages in this package.
      if(messageClass != null && !messageClass.equals(Driver.class)) {
         super.writeTo(writer, fetchClass, messageClass);
      } else {
         // The Driver id precedes every field, including those that User.writeFields writes.
         writer.writeInt(1, 235);
         messageClass = messageClass != null && messageClass.equals(Driver.class)?null:messageClass;
         writeFields(writer, fetchClass, messageClass);
      }
   }

   @Override
   public void writeFields(MessageWriter writer, boolean fetchClass, Class messageClass) throws IOException {
      // Driver.class is folded to null so both mean write every field. Any other class is kept and
      // passed to User.writeFields, and the driver fields below are then skipped.
      if (messageClass == null || messageClass.equals(Driver.class)) {
         messageClass = null;
      }
      super.writeFields(writer, fetchClass, messageClass);
      if (messageClass == null) {
         if (this.driverId != null) {
            // With fetchClass set, the declared class of the nested message is passed along;
            // otherwise null is passed.
            writer.writeMessage(2, fetchClass, fetchClass ? EntityId.class : null, this.driverId);
         }
         if (this.car != null) {
            writer.writeMessage(4, fetchClass, fetchClass ? Car.class : null, this.car);
         }
         if (this.driverLicense != null) {
            writer.writeString(5, this.driverLicense);
         }
         if (this.about != null) {
            writer.writeString(6, this.about);
         }
         // Floats are skipped when exactly zero, so a rating of 0 is not written and reads back as
         // the field default 0.0.
         if (this.rating != 0.0f) {
            writer.writeFloat(8, this.rating);
         }
         if (this.overriddenFullName != null) {
            writer.writeString(13, this.overriddenFullName);
         }
         if (this.overriddenImageUrl != null) {
            writer.writeString(14, this.overriddenImageUrl);
         }
         if (this.karma != 0.0f) {
            writer.writeFloat(15, this.karma);
         }
         if (this.driverStateChangeUnique != null) {
            writer.writeMessage(16, fetchClass, fetchClass ? MessageKey.class : null, this.driverStateChangeUnique);
         }
         if (this.registrationStep != null) {
            writer.writeEnum(18, this.registrationStep.code);
         }
      }
   }

   /**
    * No driver field is required, so this returns true without consulting User.
    */
   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int i) throws IOException {
      switch (i) {
         case 2:
            driverId = (EntityId)reader.readMessage(registry);
            break;
         case 4:
            car = (Car)reader.readMessage(registry);
            break;
         case 5:
            driverLicense = reader.readString();
            break;
         case 6:
            about = reader.readString();
            break;
         case 8:
            rating = reader.readFloat();
            break;
         case 13:
            overriddenFullName = reader.readString();
            break;
         case 14:
            overriddenImageUrl = reader.readString();
            break;
         case 15:
            karma = reader.readFloat();
            break;
         case 16:
            driverStateChangeUnique = (MessageKey)reader.readMessage(registry);
            break;
         case 18:
            AccountStatus step;
            // Codes 1 to 4 map to the AccountStatus constants. Any other code, for example 5,
            // leaves registrationStep null rather than failing, and the field is then not written
            // on the next writeTo.
            switch (reader.readInt()) {
               case 1:
                  step = AccountStatus.INCOMPLETE_REGISTRATION;
                  break;
               case 2:
                  step = AccountStatus.WAITING_FOR_ACTIVATION;
                  break;
               case 3:
                  step = AccountStatus.REJECTED;
                  break;
               case 4:
                  step = AccountStatus.ACTIVATION_ON_HOLD;
                  break;
               default:
                  step = null;
                  break;
            }
            registrationStep = step;
            break;
         default:
            // Tags not listed here, including those of the User fields, are resolved by
            // User.readField, whose result is returned.
            return super.readField(reader, registry, i);
      }

      return true;
   }

   @Override
   public String toString() {
      TextBuilder s = new TextBuilder();
      appendFields(s, ModeSource.MODE_PRIMARY);
      return s.toString();
   }

   @Override
   public void appendFields(TextBuilder s, ModeSource mode) {
      s.append("Driver{");
      // Enabled mode prints 'Driver{..}' and skips both the User and the driver fields.
      if(mode.isEnabled()) {
         s.append("..}");
      } else {
         // User's fields are appended inside the Driver braces first; the printer for the driver
         // fields is created with a ', ' argument only after that.
         super.appendFields(s, mode);
         LocationFilter printer = FieldPrinterFactory.create(s, ", ", s, mode);
         printer.appendMessageField(2, "driverId", driverId);
         printer.appendMessageField(4, "car", car);
         printer.appendStringField(5, "driverLicense", driverLicense);
         printer.appendStringField(6, "about", about);
         printer.appendObjectField("rating", 8, rating);
         printer.appendStringField(13, "overriddenFullName", overriddenFullName);
         printer.appendStringField(14, "overriddenImageUrl", overriddenImageUrl);
         printer.appendObjectField("karma", 15, karma);
         printer.appendMessageField(16, "driverStateChangeUnique", driverStateChangeUnique);
         printer.appendObjectField("registrationStep", 18, registrationStep);
         s.append("}");
      }
   }

   /** The driver's car (car), under the name the trip screen reads it by. */
   public Car getVehicle() {
      return car;
   }

   /** The driver's photo (imageUrl), under the name the trip screen reads it by. */
   public String getPhotoUrl() {
      // imageUrl and fullName are not declared here, so these getters return the inherited User
      // fields.
      return imageUrl;
   }

   /** The driver's full name (fullName), under the name the trip screen reads it by. */
   public String getName() {
      return fullName;
   }
}
