/*
 * Holds a driver's profile settings as a message with id 405 and converts them to and from wire
 * fields 2 through 43. writeTo writes the id as field 1 and then each set field in ascending
 * field-number order. It throws MissingFieldException at the first null among eleven required
 * fields; isInitialized tests the same eleven, and appendFields marks them with an asterisk.
 * mergeField reads one field per call: it replaces scalar values, appends to repeated lists, and
 * returns false for numbers it does not handle. toString prints through appendFields in the
 * primary mode.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.Currency2;
import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.messages.Location2;
import app.messages.MapsRequestType;
import app.messages.ProfileDocument;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import java.io.IOException;
import java.util.ArrayList;
import app.io.MessageWriter;
import app.format.TextBuilder;

public final class DriverProfileExtra implements Message2 {
   /**
    * Required; field 2 is the first field written after the id.
    */
   public String companyName;
   public String geocodeSource;
   public String geocodeLanguage;
   public String geocodeRegion;
   /**
    * Required; written through its value member, while currency, serviceSpace and payoutStatus are
    * written through code.
    */
   public DistanceUnit measurement;
   public Currency2 currency;
   public Location2 lastLocation;
   /**
    * EntityId entries sent as repeated field 21. Null means none were read; the list is created on
    * the first field 21 seen.
    */
   public ArrayList paymentGatewayIds;
   /**
    * Every boxed Boolean or Long field in this class is required, so null means unset and blocks
    * writeTo. The primitive fields are optional and are only written when true or nonzero.
    */
   public Boolean canChangeProfile;
   public Long timeZoneOffset;
   /**
    * ProfileDocument entries sent as repeated field 25, created lazily in the same way as
    * paymentGatewayIds.
    */
   public ArrayList companyDocuments;
   public Boolean requiredDriverPicture;
   public Boolean requiredCarPicture;
   /**
    * Tariff entries sent as repeated field 28.
    */
   public ArrayList tariffs;
   public ServiceSpace serviceSpace;
   /**
    * Optional, unlike serviceSpace; a null status is simply left out on write.
    */
   public ApprovalStatus payoutStatus;
   public boolean alwaysAllowJobs;
   public Long maxWorkingRadius;
   public Boolean radarSupport;
   public long debugLocationsUntil;
   public boolean canSendCredits;
   /**
    * TrapFlag entries from repeated field 36. The list can hold null for codes mergeField does not
    * recognise.
    */
   public ArrayList debugTraps;
   public long minimumBalanceAmountForJobs;
   public Boolean heatmapSupport;
   /**
    * MapsRequestType entries from repeated field 39; null entries are skipped on write.
    */
   public ArrayList usePlatformGeoServices;
   public String emergencyPhone;
   public int maxWaypointsCount;
   public boolean stripeConnectEnabled;
   public boolean stripeConnectOnboardingCompleted;

   @Override
   public final int getId() {
      return 405;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
      // This message has no subclass relation to any other type, so asking it to write as another
      // class fails at once. For example, passing Location2.class throws before any bytes are
      // written.
      if (type != null && !type.equals(DriverProfileExtra.class)) {
         throw new RuntimeException(TextFormatter.format(String.valueOf(DriverProfileExtra.class), " does not extends ", String.valueOf(type)));
      } else {
         // The id is written before any required-field check. If a required field is later found
         // null, the id and the fields before it have already reached the writer when the
         // exception is thrown.
         writer.writeInt32(1, 405);
         Class ownType = type;
         if (type != null) {
            ownType = type;
            if (type.equals(DriverProfileExtra.class)) {
               ownType = null;
            }
         }

         if (ownType == null) {
            if (this.companyName != null) {
               writer.writeString(2, this.companyName);
            } else {
               // Throwing here stops the write; the next required check, measurement, is not
               // reached.
               throw new MissingFieldException("DriverProfileExtra", "companyName");
            }

            if (this.geocodeSource != null) {
               writer.writeString(11, this.geocodeSource);
            }

            if (this.geocodeLanguage != null) {
               writer.writeString(12, this.geocodeLanguage);
            }

            if (this.geocodeRegion != null) {
               writer.writeString(13, this.geocodeRegion);
            }

            if (this.measurement != null) {
               writer.writeEnum(14, this.measurement.value);
            } else {
               throw new MissingFieldException("DriverProfileExtra", "measurement");
            }

            if (this.currency != null) {
               writer.writeEnum(15, this.currency.code);
            } else {
               throw new MissingFieldException("DriverProfileExtra", "currency");
            }

            if (this.lastLocation != null) {
               // When typed, the nested message is written with its declared class, otherwise with
               // null. Reusing the type parameter here is harmless because ownType has already
               // made the subclass decision.
               byte fieldNumber = 19;
               if (!typed) {
                  type = null;
               } else {
                  type = Location2.class;
               }

               writer.writeMessage(fieldNumber, typed, type, this.lastLocation);
            }

            ArrayList list = this.paymentGatewayIds;
            int index = 0;
            if (list != null) {
               int size = list.size();

               // Each gateway id becomes its own field 21 entry, written in list order, so reading
               // them back with mergeField rebuilds the list in the same order.
               for(int i = 0; i < size; ++i) {
                  EntityId gatewayId = (EntityId)list.get(i);
                  byte fieldNumber = 21;
                  if (!typed) {
                     type = null;
                  } else {
                     type = EntityId.class;
                  }

                  writer.writeMessage(fieldNumber, typed, type, gatewayId);
               }
            }

            // Boxed Boolean unboxes here; the null case is caught by the else branch first.
            if (this.canChangeProfile != null) {
               writer.writeBool(22, this.canChangeProfile);
            } else {
               throw new MissingFieldException("DriverProfileExtra", "canChangeProfile");
            }

            if (this.timeZoneOffset != null) {
               writer.writeInt64(24, this.timeZoneOffset);
            } else {
               throw new MissingFieldException("DriverProfileExtra", "timeZoneOffset");
            }

            list = this.companyDocuments;
            if (list != null) {
               int size = list.size();

               for(int i = 0; i < size; ++i) {
                  ProfileDocument document = (ProfileDocument)list.get(i);
                  byte fieldNumber = 25;
                  if (!typed) {
                     type = null;
                  } else {
                     type = ProfileDocument.class;
                  }

                  writer.writeMessage(fieldNumber, typed, type, document);
               }
            }

            if (this.requiredDriverPicture != null) {
               writer.writeBool(26, this.requiredDriverPicture);
            } else {
               throw new MissingFieldException("DriverProfileExtra", "requiredDriverPicture");
            }

            if (this.requiredCarPicture != null) {
               writer.writeBool(27, this.requiredCarPicture);
            } else {
               throw new MissingFieldException("DriverProfileExtra", "requiredCarPicture");
            }

            list = this.tariffs;
            if (list != null) {
               int size = list.size();

               for(int i = 0; i < size; ++i) {
                  Tariff tariff = (Tariff)list.get(i);
                  byte fieldNumber = 28;
                  if (!typed) {
                     type = null;
                  } else {
                     type = Tariff.class;
                  }

                  writer.writeMessage(fieldNumber, typed, type, tariff);
               }
            }

            if (this.serviceSpace != null) {
               writer.writeEnum(29, this.serviceSpace.code);
            } else {
               throw new MissingFieldException("DriverProfileExtra", "serviceSpace");
            }

            if (this.payoutStatus != null) {
               writer.writeEnum(30, this.payoutStatus.code);
            }

            // Only true is written; false and absent both read back as false.
            if (this.alwaysAllowJobs) {
               writer.writeBool(31, this.alwaysAllowJobs);
            }

            if (this.maxWorkingRadius != null) {
               writer.writeInt64(32, this.maxWorkingRadius);
            } else {
               throw new MissingFieldException("DriverProfileExtra", "maxWorkingRadius");
            }

            if (this.radarSupport != null) {
               writer.writeBool(33, this.radarSupport);
            } else {
               throw new MissingFieldException("DriverProfileExtra", "radarSupport");
            }

            // Only a nonzero value is written, because an absent field already reads back as 0.
            if (this.debugLocationsUntil != 0L) {
               writer.writeInt64(34, this.debugLocationsUntil);
            }

            if (this.canSendCredits) {
               writer.writeBool(35, this.canSendCredits);
            }

            list = this.debugTraps;
            if (list != null) {
               int size = list.size();

               for(int i = 0; i < size; ++i) {
                  TrapFlag trap = (TrapFlag)list.get(i);
                  // Null entries, which mergeField stores for unknown trap codes, are dropped
                  // here. For example, a read of codes 0 and 4 gives a list of two entries, but
                  // only code 0 is written back.
                  if (trap != null) {
                     writer.writeEnum(36, trap.code);
                  }
               }
            }

            if (this.minimumBalanceAmountForJobs != 0L) {
               writer.writeInt64(37, this.minimumBalanceAmountForJobs);
            }

            if (this.heatmapSupport != null) {
               writer.writeBool(38, this.heatmapSupport);
            } else {
               throw new MissingFieldException("DriverProfileExtra", "heatmapSupport");
            }

            list = this.usePlatformGeoServices;
            if (list != null) {
               for(int size = list.size(); index < size; ++index) {
                  MapsRequestType requestType = (MapsRequestType)list.get(index);
                  if (requestType != null) {
                     writer.writeEnum(39, requestType.value);
                  }
               }
            }

            if (this.emergencyPhone != null) {
               writer.writeString(40, this.emergencyPhone);
            }

            // A zero count is omitted, matching the default of the primitive field.
            if (this.maxWaypointsCount != 0) {
               writer.writeInt32(41, this.maxWaypointsCount);
            }

            if (this.stripeConnectEnabled) {
               writer.writeBool(42, this.stripeConnectEnabled);
            }

            if (this.stripeConnectOnboardingCompleted) {
               writer.writeBool(43, this.stripeConnectOnboardingCompleted);
            }

         }
      }
   }

   @Override
   public final void appendFields(TextBuilder builder, ModeSource mode) {
      builder.append("DriverProfileExtra{");
      // An enabled mode prints only DriverProfileExtra{..}, without any field values.
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         LocationFilter printer = new LocationFilter(3, builder, mode);
         // Names ending in an asterisk are exactly the eleven fields that writeTo requires and
         // isInitialized checks.
         printer.appendStringField(2, "companyName*", this.companyName);
         printer.appendStringField(11, "geocodeSource", this.geocodeSource);
         printer.appendStringField(12, "geocodeLanguage", this.geocodeLanguage);
         printer.appendStringField(13, "geocodeRegion", this.geocodeRegion);
         printer.appendObjectField("measurement*", 14, this.measurement);
         printer.appendObjectField("currency*", 15, this.currency);
         printer.appendMessageField(19, "lastLocation", this.lastLocation);
         // Repeated message fields print through appendMessageListField, and the repeated enum
         // fields 36 and 39 through appendListField.
         printer.appendMessageListField(21, "paymentGatewayIds", this.paymentGatewayIds);
         printer.appendObjectField("canChangeProfile*", 22, this.canChangeProfile);
         printer.appendObjectField("timeZoneOffset*", 24, this.timeZoneOffset);
         printer.appendMessageListField(25, "companyDocuments", this.companyDocuments);
         printer.appendObjectField("requiredDriverPicture*", 26, this.requiredDriverPicture);
         printer.appendObjectField("requiredCarPicture*", 27, this.requiredCarPicture);
         printer.appendMessageListField(28, "tariffs", this.tariffs);
         printer.appendObjectField("serviceSpace*", 29, this.serviceSpace);
         printer.appendObjectField("payoutStatus", 30, this.payoutStatus);
         printer.appendObjectField("alwaysAllowJobs", 31, this.alwaysAllowJobs);
         printer.appendObjectField("maxWorkingRadius*", 32, this.maxWorkingRadius);
         printer.appendObjectField("radarSupport*", 33, this.radarSupport);
         printer.appendObjectField("debugLocationsUntil", 34, this.debugLocationsUntil);
         printer.appendObjectField("canSendCredits", 35, this.canSendCredits);
         printer.appendListField(36, "debugTraps", this.debugTraps);
         printer.appendObjectField("minimumBalanceAmountForJobs", 37, this.minimumBalanceAmountForJobs);
         printer.appendObjectField("heatmapSupport*", 38, this.heatmapSupport);
         printer.appendListField(39, "usePlatformGeoServices", this.usePlatformGeoServices);
         printer.appendStringField(40, "emergencyPhone", this.emergencyPhone);
         printer.appendObjectField("maxWaypointsCount", 41, this.maxWaypointsCount);
         printer.appendObjectField("stripeConnectEnabled", 42, this.stripeConnectEnabled);
         printer.appendObjectField("stripeConnectOnboardingCompleted", 43, this.stripeConnectOnboardingCompleted);
         builder.append("}");
      }
   }

   @Override
   public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int fieldNumber) throws IOException {
      // Field 2 is tested first, then 11 through 15 by a chain of comparisons, and the rest by
      // switches. Numbers not listed, such as 1, 16, 20 or 23, reach the final default and return
      // false.
      if (fieldNumber == 2) {
         this.companyName = reader.readString();
         return true;
      } else {
         Location2 location;
         ArrayList list;
         EntityId gatewayId;
         if (fieldNumber != 11) {
            if (fieldNumber != 12) {
               if (fieldNumber != 13) {
                  if (fieldNumber != 14) {
                     if (fieldNumber != 15) {
                        switch(fieldNumber) {
                        case 19:
                           // A second field 19 replaces the earlier location instead of merging
                           // into it.
                           location = (Location2)reader.readMessage(registry);
                           this.lastLocation = location;
                           return true;
                        case 21:
                           list = this.paymentGatewayIds;
                           // The list is created on the first entry only, so a message with no
                           // field 21 leaves paymentGatewayIds null instead of empty.
                           if (list == null) {
                              list = new ArrayList();
                              this.paymentGatewayIds = list;
                           }

                           gatewayId = (EntityId)reader.readMessage(registry);
                           list.add(gatewayId);
                           return true;
                        case 22:
                           this.canChangeProfile = reader.readBool();
                           return true;
                        default:
                           switch(fieldNumber) {
                           case 24:
                              this.timeZoneOffset = reader.readInt64();
                              return true;
                           case 25:
                              ArrayList documents = this.companyDocuments;
                              if (documents == null) {
                                 documents = new ArrayList();
                                 this.companyDocuments = documents;
                              }

                              ProfileDocument document = (ProfileDocument)reader.readMessage(registry);
                              documents.add(document);
                              return true;
                           case 26:
                              this.requiredDriverPicture = reader.readBool();
                              return true;
                           case 27:
                              this.requiredCarPicture = reader.readBool();
                              return true;
                           case 28:
                              list = this.tariffs;
                              if (list == null) {
                                 list = new ArrayList();
                                 this.tariffs = list;
                              }

                              Tariff tariff = (Tariff)reader.readMessage(registry);
                              list.add(tariff);
                              return true;
                           case 29:
                              this.serviceSpace = ServiceSpace.fromValue(reader.readEnum());
                              return true;
                           case 30:
                              // Codes 0 to 3 map in order to INCOMPLETE, WAITING_FOR_REVIEW,
                              // APPROVED and REJECTED. For example, 2 gives APPROVED. An
                              // unrecognised code such as 7 still assigns null, clearing any
                              // status read earlier.
                              int statusCode = reader.readEnum();
                              // Unknown codes leave the status unset
                              ApprovalStatus status = null;
                              if (statusCode != 0) {
                                 if (statusCode != 1) {
                                    if (statusCode != 2) {
                                       if (statusCode == 3) {
                                          status = ApprovalStatus.REJECTED;
                                       }
                                    } else {
                                       status = ApprovalStatus.APPROVED;
                                    }
                                 } else {
                                    status = ApprovalStatus.WAITING_FOR_REVIEW;
                                 }
                              } else {
                                 status = ApprovalStatus.INCOMPLETE;
                              }

                              this.payoutStatus = status;
                              return true;
                           case 31:
                              this.alwaysAllowJobs = reader.readBool();
                              return true;
                           case 32:
                              this.maxWorkingRadius = reader.readInt64();
                              return true;
                           case 33:
                              this.radarSupport = reader.readBool();
                              return true;
                           case 34:
                              this.debugLocationsUntil = reader.readInt64();
                              return true;
                           case 35:
                              this.canSendCredits = reader.readBool();
                              return true;
                           case 36:
                              ArrayList traps = this.debugTraps;
                              if (traps == null) {
                                 traps = new ArrayList();
                                 this.debugTraps = traps;
                              }

                              // Code 0 maps to DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP and code 1 to
                              // OBSOLETE_MEMORY_ACTOR_QUEUES_STATE_LOGGING. Any other code appends
                              // null, so the list size still grows by one for each field 36 read.
                              int trapCode = reader.readEnum();
                              // Unknown codes are stored as null
                              TrapFlag trap = null;
                              if (trapCode != 0) {
                                 if (trapCode == 1) {
                                    trap = TrapFlag.OBSOLETE_MEMORY_ACTOR_QUEUES_STATE_LOGGING;
                                 }
                              } else {
                                 trap = TrapFlag.DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP;
                              }

                              traps.add(trap);
                              return true;
                           case 37:
                              this.minimumBalanceAmountForJobs = reader.readInt64();
                              return true;
                           case 38:
                              this.heatmapSupport = reader.readBool();
                              return true;
                           case 39:
                              list = this.usePlatformGeoServices;
                              if (list == null) {
                                 list = new ArrayList();
                                 this.usePlatformGeoServices = list;
                              }

                              // Each field 39 appends one entry; repeated values are kept as
                              // duplicates.
                              list.add(MapsRequestType.fromValue(reader.readEnum()));
                              return true;
                           case 40:
                              this.emergencyPhone = reader.readString();
                              return true;
                           case 41:
                              this.maxWaypointsCount = reader.readEnum();
                              return true;
                           case 42:
                              this.stripeConnectEnabled = reader.readBool();
                              return true;
                           case 43:
                              this.stripeConnectOnboardingCompleted = reader.readBool();
                              return true;
                           default:
                              // Returning false leaves handling of the unknown field to the
                              // caller; nothing is consumed from the reader here.
                              return false;
                           }
                        }
                     } else {
                        // Currency and measurement are read only through fromValue, and the result
                        // replaces any earlier value.
                        this.currency = Currency2.fromValue(reader.readEnum());
                        return true;
                     }
                  } else {
                     this.measurement = DistanceUnit.fromValue(reader.readEnum());
                     return true;
                  }
               } else {
                  this.geocodeRegion = reader.readString();
                  return true;
               }
            } else {
               this.geocodeLanguage = reader.readString();
               return true;
            }
         } else {
            this.geocodeSource = reader.readString();
            return true;
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // Tests the same eleven fields that writeTo throws on, so true means writeTo's own required
      // checks will not throw.
      return this.companyName != null && this.measurement != null && this.currency != null && this.canChangeProfile != null && this.timeZoneOffset != null && this.requiredDriverPicture != null && this.requiredCarPicture != null && this.serviceSpace != null && this.maxWorkingRadius != null && this.radarSupport != null && this.heatmapSupport != null;
   }

   @Override
   public final String toString() {
      // Prints every field through appendFields in MODE_PRIMARY, with required fields marked by an
      // asterisk.
      TextBuilder builder = new TextBuilder();
      this.appendFields(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }
}
