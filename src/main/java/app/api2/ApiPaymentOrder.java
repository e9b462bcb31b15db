/*
 * Serializes, parses and prints a payment order message with seven required fields and several
 * optional ones, including a repeated error list and a byte array under field number 100. writeTo
 * checks the requested class, writes the message id and calls writeFields, which emits fields in
 * ascending number order. writeFields throws MissingFieldException at the first required field
 * that is null, after the earlier fields have already gone to the writer. readField fills one
 * field per call. isInitialized reports the same required set that writeFields checks.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.strings.TextFormatter;
import app.messages.EntityId;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class ApiPaymentOrder implements Message2 {

   //fields

   public /* required */ EntityId paymentOrderId;
   public /* required */ EntityId referenceId;
   public /* required */ PaymentStatus paymentOrderStatus;
   public /* required */ EntityId authorProfileId;
   public /* required */ EntityId payerProfileId;
   public /* required */ PaymentMethod2 methodType;
   /**
    * requestedAt is a boxed Long so null can mean unset, unlike completedAt below.
    */
   public /* required */ Long requestedAt;
   /**
    * completedAt is a primitive, so 0 serves as unset and is never written.
    */
   public /* optional */ long completedAt;
   public /* optional */ EntityId paymentAccountId;
   public /* optional */ ApiMoney money;
   public /* optional */ ApiMoney authorizationMoney;
   /**
    * Raw list of ApiPaymentError elements. It stays null until the first field 13 is read, and
    * each element is written as its own field 13.
    */
   public /* repeated */ ArrayList errors;
   public /* optional */ ApiMoney appliedTransactionalFee;
   public /* optional */ ApiFee transactionalFee;
   /**
    * Kept under field number 100, which readField handles apart from the other numbers.
    */
   public /* optional */ byte[] responseData;

   //methods

   public void writeFields(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      Class targetClass = generatedClass;
      // Clearing the target for this exact class, or for null, is what allows the fields below to
      // be written.
      if(generatedClass != null && generatedClass.equals(ApiPaymentOrder.class)) {
         targetClass = null;
      }

      // A non-null target here means a different class was requested, and no field is written.
      if(targetClass == null) {
         EntityId entityId = this.paymentOrderId;
         // Each required field is checked just before it is written. If referenceId is null, for
         // example, field 1 is already in the writer when the exception is thrown.
         if(entityId == null) {
            throw new MissingFieldException("ApiPaymentOrder", "paymentOrderId");
         } else {
            // With withType set, EntityId.class is passed so the writer can record the nested
            // type; otherwise null is passed.
            writer.writeMessage(1, withType, withType?EntityId.class:null, entityId);
            entityId = this.referenceId;
            if(entityId == null) {
               throw new MissingFieldException("ApiPaymentOrder", "referenceId");
            } else {
               writer.writeMessage(2, withType, withType?EntityId.class:null, entityId);
               PaymentStatus status = this.paymentOrderStatus;
               if(status == null) {
                  throw new MissingFieldException("ApiPaymentOrder", "paymentOrderStatus");
               } else {
                  // Enum fields go on the wire as their code value.
                  writer.writeInt32(3, status.code);
                  entityId = this.authorProfileId;
                  if(entityId == null) {
                     throw new MissingFieldException("ApiPaymentOrder", "authorProfileId");
                  } else {
                     writer.writeMessage(4, withType, withType?EntityId.class:null, entityId);
                     entityId = this.payerProfileId;
                     if(entityId == null) {
                        throw new MissingFieldException("ApiPaymentOrder", "payerProfileId");
                     } else {
                        writer.writeMessage(5, withType, withType?EntityId.class:null, entityId);
                        PaymentMethod2 method = this.methodType;
                        if(method == null) {
                           throw new MissingFieldException("ApiPaymentOrder", "methodType");
                        } else {
                           writer.writeInt32(6, method.code);
                           Long requestTime = this.requestedAt;
                           if(requestTime == null) {
                              throw new MissingFieldException("ApiPaymentOrder", "requestedAt");
                           } else {
                              // The Long is unboxed here; the null check above prevents a
                              // NullPointerException.
                              writer.writeInt64(7, requestTime);
                              long completionTime = this.completedAt;
                              // A completedAt of 0 is skipped, so a real value of 0 cannot be told
                              // apart from unset after a round trip.
                              if(completionTime != 0L) {
                                 writer.writeInt64(8, completionTime);
                              }

                              entityId = this.paymentAccountId;
                              Class messageClass;
                              if(entityId != null) {
                                 if(withType) {
                                    messageClass = EntityId.class;
                                 } else {
                                    messageClass = null;
                                 }

                                 writer.writeMessage(9, withType, messageClass, entityId);
                              }

                              ApiMoney amount = this.money;
                              if(amount != null) {
                                 if(withType) {
                                    messageClass = ApiMoney.class;
                                 } else {
                                    messageClass = null;
                                 }

                                 writer.writeMessage(10, withType, messageClass, amount);
                              }

                              amount = this.authorizationMoney;
                              if(amount != null) {
                                 if(withType) {
                                    messageClass = ApiMoney.class;
                                 } else {
                                    messageClass = null;
                                 }

                                 writer.writeMessage(11, withType, messageClass, amount);
                              }

                              // A null list and an empty list both write nothing for field 13.
                              ArrayList errorList = this.errors;
                              if(errorList != null) {
                                 Iterator iterator = errorList.iterator();

                                 while(iterator.hasNext()) {
                                    // Every element must be an ApiPaymentError; any other type
                                    // fails this cast.
                                    ApiPaymentError paymentError = (ApiPaymentError)iterator.next();
                                    if(withType) {
                                       messageClass = ApiPaymentError.class;
                                    } else {
                                       messageClass = null;
                                    }

                                    // Numbering jumps from 11 to 13: no field 12 is written or
                                    // read in this class.
                                    writer.writeMessage(13, withType, messageClass, paymentError);
                                 }
                              }

                              amount = this.appliedTransactionalFee;
                              if(amount != null) {
                                 writer.writeMessage(14, withType, withType?ApiMoney.class:null, amount);
                              }

                              ApiFee fee = this.transactionalFee;
                              if(fee != null) {
                                 messageClass = null;
                                 if(withType) {
                                    messageClass = ApiFee.class;
                                 }

                                 writer.writeMessage(15, withType, messageClass, fee);
                              }

                              byte[] data = this.responseData;
                              if(data != null) {
                                 // writeBytes takes the data first and the field number second,
                                 // unlike the other write calls here.
                                 writer.writeBytes(data, 100);
                              }

                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public int getId() {
      return 1124;
   }

   @Override
   public void writeTo(MessageWriter writer, boolean withType, Class generatedClass) throws IOException {
      // This class has no parent message to delegate to. Any other non-null class is rejected with
      // a RuntimeException naming both classes.
      if(generatedClass != null && !generatedClass.equals(ApiPaymentOrder.class)) {
         throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(generatedClass)));
      } else {
         writer.writeId(1, 1124);
         this.writeFields(writer, withType, generatedClass);
      }
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
      builder.append("ApiPaymentOrder{");
      // An enabled mode hides every field behind "..".
      if(mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter filter = new LocationFilter(3, builder, mode);
         // Names ending in "*" mark the required fields, matching the set checked by
         // isInitialized.
         filter.appendMessageField(1, "paymentOrderId*", this.paymentOrderId);
         filter.appendMessageField(2, "referenceId*", this.referenceId);
         filter.appendObjectField("paymentOrderStatus*", 3, this.paymentOrderStatus);
         filter.appendMessageField(4, "authorProfileId*", this.authorProfileId);
         filter.appendMessageField(5, "payerProfileId*", this.payerProfileId);
         filter.appendObjectField("methodType*", 6, this.methodType);
         filter.appendObjectField("requestedAt*", 7, this.requestedAt);
         filter.appendObjectField("completedAt", 8, this.completedAt);
         filter.appendMessageField(9, "paymentAccountId", this.paymentAccountId);
         filter.appendMessageField(10, "money", this.money);
         filter.appendMessageField(11, "authorizationMoney", this.authorizationMoney);
         filter.appendMessageListField(13, "errors", this.errors);
         filter.appendMessageField(14, "appliedTransactionalFee", this.appliedTransactionalFee);
         filter.appendMessageField(15, "transactionalFee", this.transactionalFee);
         filter.appendObjectField("responseData", 100, this.responseData);
         builder.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      // Field 100 is tested first; every other number goes through the switch below.
      if(fieldNumber != 100) {
         PaymentStatus status;
         switch(fieldNumber) {
         case 1:
            this.paymentOrderId = (EntityId)reader.readMessage(registry);
            break;
         case 2:
            this.referenceId = (EntityId)reader.readMessage(registry);
            break;
         case 3:
            // Codes 1, 2, 3 and 10 to 15 map to PaymentStatus constants. Any other code, for
            // example 4, stores null, which leaves isInitialized false until a valid status
            // arrives.
            int statusCode = reader.readInt32();
            if(statusCode != 1) {
               if(statusCode != 2) {
                  if(statusCode != 3) {
                     switch(statusCode) {
                     case 10:
                        status = PaymentStatus.OBSOLETE_NO_FUNDS;
                        break;
                     case 11:
                        status = PaymentStatus.AUTHORIZED;
                        break;
                     case 12:
                        status = PaymentStatus.AUTHORIZED_VOIDED;
                        break;
                     case 13:
                        status = PaymentStatus.REFUNDED;
                        break;
                     case 14:
                        status = PaymentStatus.PROCESSING_3DS;
                        break;
                     case 15:
                        status = PaymentStatus.VALIDATING_3DS;
                        break;
                     default:
                        status = null;
                     }
                  } else {
                     status = PaymentStatus.REJECTED;
                  }
               } else {
                  status = PaymentStatus.PROCESSING;
               }
            } else {
               status = PaymentStatus.PAID;
            }

            this.paymentOrderStatus = status;
            break;
         case 4:
            this.authorProfileId = (EntityId)reader.readMessage(registry);
            break;
         case 5:
            this.payerProfileId = (EntityId)reader.readMessage(registry);
            break;
         case 6:
            this.methodType = PaymentMethod2.fromCode(reader.readInt32());
            break;
         case 7:
            this.requestedAt = reader.readInt64();
            break;
         case 8:
            this.completedAt = reader.readInt64();
            break;
         case 9:
            this.paymentAccountId = (EntityId)reader.readMessage(registry);
            break;
         case 10:
            this.money = (ApiMoney)reader.readMessage(registry);
            break;
         case 11:
            this.authorizationMoney = (ApiMoney)reader.readMessage(registry);
            break;
         default:
            // Numbers 13 to 15 are handled in this inner switch. An unmatched number returns false
            // and leaves every field unchanged.
            switch(fieldNumber) {
            case 13:
               // The list is created on the first field 13, and each later occurrence appends to
               // it, so repeated entries accumulate in wire order.
               if(this.errors == null) {
                  this.errors = new ArrayList();
               }

               this.errors.add((ApiPaymentError)reader.readMessage(registry));
               break;
            case 14:
               this.appliedTransactionalFee = (ApiMoney)reader.readMessage(registry);
               break;
            case 15:
               this.transactionalFee = (ApiFee)reader.readMessage(registry);
               break;
            default:
               return false;
            }
         }

         // Every matched number falls through to true.
         return true;
      } else {
         this.responseData = reader.readBytes();
         return true;
      }
   }

   @Override
   public boolean isInitialized() {
      // Optional fields are not consulted, so a message with only the seven required fields set
      // counts as initialized.
      return this.paymentOrderId != null && this.referenceId != null && this.paymentOrderStatus != null && this.authorProfileId != null && this.payerProfileId != null && this.methodType != null && this.requestedAt != null;
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
