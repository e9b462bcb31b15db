/*
 * Tariff is a TariffFare message whose wire fields are numbered from 1 to 65, plus plain Java
 * fields that these methods never read or write. writeTo writes type id 255 and then writeFields,
 * which writes the parent's fields first and then its own in rising number order. Six fields are
 * required: tariffId, taximeterMode, vehicleType, tariffType, calculation and futureBooking.
 * writeFields throws MissingFieldException when one of them is null, and isInitialized checks the
 * same six. readField is called once per incoming field: repeated numbers append to lists, and
 * single values overwrite. appendFields prints the same wire fields through a FieldPrinter and
 * marks the required ones with "*".
 */
package app.api2;

import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.config5.ModeSource;
import app.fields.FieldPrinter;
import app.format.TextBuilder;
import app.messages.EntityId;
import app.messages.Fee;
import app.messages.PaymentMethod;
import app.messages.ProfileDocument;
import app.messages.TravelMode;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.printing.FieldPrinterFactory;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Tariff extends TariffFare {
   /**
    * Required, at field 1. It is written as a nested EntityId message.
    */
   public EntityId tariffId;
   public long timeIncluded;
   public long distanceIncluded;
   /**
    * Required, at field 10. readField turns only codes 1, 2 and 3 into a value.
    */
   public TimeBasis taximeterMode;
   public float speedLimit;
   public boolean asapBooking;
   public VehicleType vehicleType;
   /**
    * It holds VehicleType values, as the casts in writeFields show. Null entries are skipped on
    * write, and each element becomes its own field 15.
    */
   public List compatibleVehicleTypes;
   /**
    * It holds PaymentMethod values, each written as its own field 19. Null entries are skipped.
    */
   public List paymentMethodTypes;
   public PricingMode tariffType;
   public int numberOfPassengers;
   /**
    * Required, at field 23. It comes from codes 1 to 3 in readField.
    */
   public AutoMode calculation;
   /**
    * It is boxed, so null means unset; writeFields rejects null and isInitialized reports it as
    * false. Once set, it is written even when false.
    */
   public Boolean futureBooking;
   public long futureBookingTime;
   public boolean fixedPriceFaresAvailable;
   public String name;
   public boolean disabled;
   public boolean driverCanSetCost;
   public boolean autoCreditCardCharge;
   public boolean supportPrepaidOrder;
   /**
    * It holds TariffPeriodFare messages, written one per field 37 in list order.
    */
   public List periodFares;
   public CarColor color;
   public SpecialTripPrice2 specialTripPrice;
   public PaymentTiming showCost;
   public boolean tipsAllowed;
   public long minimumPreBookingDelay;
   public String iconColor;
   public boolean showDropoffForInstantOffers;
   public CancellationFeePolicy cancellationFeePolicy;
   public boolean showPassengerDetailsInScheduledOrder;
   public SpecialTripDiscount2 specialTripDiscount;
   /**
    * It holds ProfileDocument messages at field 48. passengerFees (49) and driverFees (51) hold
    * Fee messages.
    */
   public List tariffDocuments;
   public List passengerFees;
   public List driverFees;
   /**
    * The no-argument constructor sets this to true, and it is written only when false. With no
    * field 52 on the wire, a Tariff built that way stays true.
    */
   public boolean shareCancellationFeeWithDriver;
   public String logo;
   public ImageContainer logoImageContainer;
   /**
    * It holds EntityId messages at field 55. biddingSteps holds Long values at 61, and
    * availableBusinessVerticals holds BusinessVertical messages at 65.
    */
   public List workingZoneIds;
   public boolean invisibleForCustomers;
   public TravelMode travelMode;
   public String addonUrl;
   /**
    * This is written only when it is non-zero, so a reader keeps 0.0 when it is absent.
    */
   public double maxPriceMultiplier;
   public List biddingSteps;
   public boolean limitVisibleArriveTime;
   public boolean enableCallMasking;
   public List availableBusinessVerticals;
   // Plain fields (not on the wire) that RegionZoneUtils copies into each ExtendedTariff; no wire
   // field stands for them.
   public String title;
   public String description;
   public String iconUrl;
   public String imageUrl;
   public int sortOrder;
   public Long pricePerMinute;
   public Long waitingPricePerMinute;
   public long freeWaitingMinutes;
   public Long cancellationFee;
   public int luggageCapacity;
   public Long fixedPrice;
   public Long airportSurcharge;
   public Long nightSurcharge;
   public double surgeMultiplier;
   public boolean childSeatAvailable;
   public boolean petsAllowed;
   public boolean wheelchairAccessible;
   public boolean tollsIncluded;
   public long estimatedArrival;
   public boolean enabled;
   public boolean visible;
   public String promoCode;
   public double discountPercent;
   public Long serviceFee;
   public int maxBookingDays;
   public long roundingStep;
   public Long priceRangeMin;
   public Long priceRangeMax;
   public app.messages.DistanceUnit distanceUnit;
   public java.util.concurrent.TimeUnit timeUnit;
   public String notes;
   public String category;
   public List features;

   public Tariff() {
      // This is the only default this constructor changes, and it decides what a fresh object
      // reports for field 52 when that field never arrives.
      this.shareCancellationFeeWithDriver = true;
   }

   // Leaves every field at its Java default.
   public Tariff(int marker) {
   }

   @Override
   public int getId() {
      return 255;
   }

   @Override
   public void writeFields(MessageWriter out, boolean writeClassNames, Class clientClass) throws IOException {
      // Clearing a clientClass of Tariff lets both the parent and this class write all their
      // fields. Any other non-null class passed down keeps this class's fields off the wire.
      if (clientClass != null && clientClass.equals(Tariff.class)) {
         clientClass = null;
      }

      super.writeFields(out, writeClassNames, clientClass);
      if (clientClass == null) {
         // By the time a required check throws, the parent's fields are already in out.
         if (this.tariffId == null) {
            throw new MissingFieldException("Tariff", "tariffId");
         }

         out.writeMessage(1, writeClassNames, writeClassNames ? EntityId.class : null, this.tariffId);
         // Zero numbers and false booleans are skipped, and readField never touches a missing
         // field. For example, timeIncluded 0 is not sent, and the reader's field stays 0.
         if (this.timeIncluded != 0L) {
            out.writeLong(7, this.timeIncluded);
         }

         if (this.distanceIncluded != 0L) {
            out.writeLong(8, this.distanceIncluded);
         }

         if (this.taximeterMode == null) {
            throw new MissingFieldException("Tariff", "taximeterMode");
         }

         // Enum fields are written as their code. readField maps the code back for field 10.
         out.writeEnum(10, this.taximeterMode.code);
         if (this.speedLimit != 0.0F) {
            out.writeFloat(11, this.speedLimit);
         }

         if (this.vehicleType == null) {
            throw new MissingFieldException("Tariff", "vehicleType");
         }

         out.writeEnum(14, this.vehicleType.code);
         if (this.compatibleVehicleTypes != null) {
            // The raw list is cast to its element type, so an element of another type fails here
            // with a ClassCastException.
            for (VehicleType compatibleType : (List<VehicleType>) this.compatibleVehicleTypes) {
               if (compatibleType != null) {
                  out.writeEnum(15, compatibleType.code);
               }
            }
         }

         if (this.tariffType == null) {
            throw new MissingFieldException("Tariff", "tariffType");
         }

         out.writeEnum(16, this.tariffType.code);
         if (this.asapBooking) {
            out.writeBoolean(17, this.asapBooking);
         }

         if (this.paymentMethodTypes != null) {
            for (PaymentMethod paymentMethod : (List<PaymentMethod>) this.paymentMethodTypes) {
               if (paymentMethod != null) {
                  out.writeEnum(19, paymentMethod.code);
               }
            }
         }

         if (this.numberOfPassengers != 0) {
            out.writeInt(22, this.numberOfPassengers);
         }

         if (this.calculation == null) {
            throw new MissingFieldException("Tariff", "calculation");
         }

         out.writeEnum(23, this.calculation.code);
         if (this.futureBooking == null) {
            throw new MissingFieldException("Tariff", "futureBooking");
         }

         // futureBooking is unboxed and written even when false, because a missing field 24 would
         // leave the reader's value null.
         out.writeBoolean(24, this.futureBooking);
         if (this.futureBookingTime != 0L) {
            out.writeLong(25, this.futureBookingTime);
         }

         if (this.fixedPriceFaresAvailable) {
            out.writeBoolean(26, this.fixedPriceFaresAvailable);
         }

         if (this.name != null) {
            out.writeString(27, this.name);
         }

         if (this.disabled) {
            out.writeBoolean(30, this.disabled);
         }

         if (this.driverCanSetCost) {
            out.writeBoolean(31, this.driverCanSetCost);
         }

         if (this.autoCreditCardCharge) {
            out.writeBoolean(32, this.autoCreditCardCharge);
         }

         if (this.supportPrepaidOrder) {
            out.writeBoolean(36, this.supportPrepaidOrder);
         }

         if (this.periodFares != null) {
            for (TariffPeriodFare periodFare : (List<TariffPeriodFare>) this.periodFares) {
               // Each list element is written as a separate field 37, and readField appends them
               // back in the order they come.
               out.writeMessage(37, writeClassNames, writeClassNames ? TariffPeriodFare.class : null, periodFare);
            }
         }

         if (this.color != null) {
            out.writeEnum(38, this.color.code);
         }

         if (this.specialTripPrice != null) {
            out.writeMessage(39, writeClassNames, writeClassNames ? SpecialTripPrice2.class : null, this.specialTripPrice);
         }

         if (this.showCost != null) {
            out.writeEnum(40, this.showCost.code);
         }

         if (this.tipsAllowed) {
            out.writeBoolean(41, this.tipsAllowed);
         }

         if (this.minimumPreBookingDelay != 0L) {
            out.writeLong(42, this.minimumPreBookingDelay);
         }

         if (this.iconColor != null) {
            out.writeString(43, this.iconColor);
         }

         if (this.showDropoffForInstantOffers) {
            out.writeBoolean(44, this.showDropoffForInstantOffers);
         }

         if (this.cancellationFeePolicy != null) {
            out.writeMessage(45, writeClassNames, writeClassNames ? CancellationFeePolicy.class : null, this.cancellationFeePolicy);
         }

         if (this.showPassengerDetailsInScheduledOrder) {
            out.writeBoolean(46, this.showPassengerDetailsInScheduledOrder);
         }

         if (this.specialTripDiscount != null) {
            out.writeMessage(47, writeClassNames, writeClassNames ? SpecialTripDiscount2.class : null, this.specialTripDiscount);
         }

         if (this.tariffDocuments != null) {
            for (ProfileDocument document : (List<ProfileDocument>) this.tariffDocuments) {
               out.writeMessage(48, writeClassNames, writeClassNames ? ProfileDocument.class : null, document);
            }
         }

         if (this.passengerFees != null) {
            for (Fee passengerFee : (List<Fee>) this.passengerFees) {
               out.writeMessage(49, writeClassNames, writeClassNames ? Fee.class : null, passengerFee);
            }
         }

         if (this.driverFees != null) {
            for (Fee driverFee : (List<Fee>) this.driverFees) {
               out.writeMessage(51, writeClassNames, writeClassNames ? Fee.class : null, driverFee);
            }
         }

         // The condition is inverted because true is the constructor default, so only false needs
         // to be sent.
         if (!this.shareCancellationFeeWithDriver) {
            out.writeBoolean(52, this.shareCancellationFeeWithDriver);
         }

         if (this.logo != null) {
            out.writeString(53, this.logo);
         }

         if (this.logoImageContainer != null) {
            out.writeMessage(54, writeClassNames, writeClassNames ? ImageContainer.class : null, this.logoImageContainer);
         }

         if (this.workingZoneIds != null) {
            for (EntityId zoneId : (List<EntityId>) this.workingZoneIds) {
               out.writeMessage(55, writeClassNames, writeClassNames ? EntityId.class : null, zoneId);
            }
         }

         if (this.invisibleForCustomers) {
            out.writeBoolean(56, this.invisibleForCustomers);
         }

         if (this.travelMode != null) {
            // This is the only enum written through value rather than code, and readField reads it
            // back through TravelMode.fromValue.
            out.writeEnum(57, this.travelMode.value);
         }

         if (this.addonUrl != null) {
            out.writeString(58, this.addonUrl);
         }

         if (this.maxPriceMultiplier != 0.0D) {
            out.writeDouble(60, this.maxPriceMultiplier);
         }

         if (this.biddingSteps != null) {
            // A null step is skipped, so the list read back can be shorter than the one written.
            for (Long step : (List<Long>) this.biddingSteps) {
               if (step != null) {
                  out.writeLong(61, step);
               }
            }
         }

         if (this.limitVisibleArriveTime) {
            out.writeBoolean(62, this.limitVisibleArriveTime);
         }

         if (this.enableCallMasking) {
            out.writeBoolean(63, this.enableCallMasking);
         }

         if (this.availableBusinessVerticals != null) {
            for (BusinessVertical vertical : (List<BusinessVertical>) this.availableBusinessVerticals) {
               out.writeMessage(65, writeClassNames, writeClassNames ? BusinessVertical.class : null, vertical);
            }
         }

      }
   }

   @Override
   public void writeTo(MessageWriter out, boolean writeClassNames, Class clientClass) throws IOException {
      if (clientClass != null && !clientClass.equals(Tariff.class)) {
         super.writeTo(out, writeClassNames, clientClass);
      } else {
         // The type id 255 goes first under field 1, then the parent's fields and this class's
         // own.
         out.writeInt(1, 255);
         this.writeFields(out, writeClassNames, clientClass);
      }
   }

   @Override
   public void appendFields(TextBuilder builder, ModeSource mode) {
      builder.append("Tariff{");
      // An enabled mode reduces the whole body to "Tariff{..}".
      if (mode.isEnabled()) {
         builder.append("..}");
      } else {
         super.appendFields(builder, mode);
         // Each call below gets a field number and label, and the FieldPrinter separates fields
         // with ", ". Labels ending in "*" match the six required fields.
         FieldPrinter printer = FieldPrinterFactory.begin(builder, ", ", builder, mode);
         printer.appendMessageField(1, "tariffId*", this.tariffId);
         printer.appendObjectField("timeIncluded", 7, this.timeIncluded);
         printer.appendObjectField("distanceIncluded", 8, this.distanceIncluded);
         printer.appendObjectField("taximeterMode*", 10, this.taximeterMode);
         printer.appendObjectField("speedLimit", 11, this.speedLimit);
         printer.appendObjectField("vehicleType*", 14, this.vehicleType);
         printer.appendListField(15, "compatibleVehicleTypes", this.compatibleVehicleTypes);
         printer.appendObjectField("tariffType*", 16, this.tariffType);
         printer.appendObjectField("asapBooking", 17, this.asapBooking);
         printer.appendListField(19, "paymentMethodTypes", this.paymentMethodTypes);
         printer.appendObjectField("numberOfPassengers", 22, this.numberOfPassengers);
         printer.appendObjectField("calculation*", 23, this.calculation);
         printer.appendObjectField("futureBooking*", 24, this.futureBooking);
         printer.appendObjectField("futureBookingTime", 25, this.futureBookingTime);
         printer.appendObjectField("fixedPriceFaresAvailable", 26, this.fixedPriceFaresAvailable);
         printer.appendStringField(27, "name", this.name);
         printer.appendObjectField("disabled", 30, this.disabled);
         printer.appendObjectField("driverCanSetCost", 31, this.driverCanSetCost);
         printer.appendObjectField("autoCreditCardCharge", 32, this.autoCreditCardCharge);
         printer.appendObjectField("supportPrepaidOrder", 36, this.supportPrepaidOrder);
         printer.appendMessageListField(37, "periodFares", this.periodFares);
         printer.appendObjectField("color", 38, this.color);
         printer.appendMessageField(39, "specialTripPrice", this.specialTripPrice);
         printer.appendObjectField("showCost", 40, this.showCost);
         printer.appendObjectField("tipsAllowed", 41, this.tipsAllowed);
         printer.appendObjectField("minimumPreBookingDelay", 42, this.minimumPreBookingDelay);
         printer.appendStringField(43, "iconColor", this.iconColor);
         printer.appendObjectField("showDropoffForInstantOffers", 44, this.showDropoffForInstantOffers);
         printer.appendMessageField(45, "cancellationFeePolicy", this.cancellationFeePolicy);
         printer.appendObjectField("showPassengerDetailsInScheduledOrder", 46, this.showPassengerDetailsInScheduledOrder);
         printer.appendMessageField(47, "specialTripDiscount", this.specialTripDiscount);
         printer.appendMessageListField(48, "tariffDocuments", this.tariffDocuments);
         printer.appendMessageListField(49, "passengerFees", this.passengerFees);
         printer.appendMessageListField(51, "driverFees", this.driverFees);
         printer.appendObjectField("shareCancellationFeeWithDriver", 52, this.shareCancellationFeeWithDriver);
         printer.appendStringField(53, "logo", this.logo);
         printer.appendMessageField(54, "logoImageContainer", this.logoImageContainer);
         printer.appendMessageListField(55, "workingZoneIds", this.workingZoneIds);
         // The label printed for field 56 is "isInvisibleForCustomers", which differs from the
         // Java field name.
         printer.appendObjectField("isInvisibleForCustomers", 56, this.invisibleForCustomers);
         printer.appendObjectField("travelMode", 57, this.travelMode);
         printer.appendStringField(58, "addonUrl", this.addonUrl);
         printer.appendObjectField("maxPriceMultiplier", 60, this.maxPriceMultiplier);
         printer.appendListField(61, "biddingSteps", this.biddingSteps);
         printer.appendObjectField("limitVisibleArriveTime", 62, this.limitVisibleArriveTime);
         printer.appendObjectField("enableCallMasking", 63, this.enableCallMasking);
         printer.appendMessageListField(65, "availableBusinessVerticals", this.availableBusinessVerticals);
         builder.append("}");
      }
   }

   @Override
   public boolean readField(MessageReader in, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
      // code is shared by the enum cases that decode an int inline.
      int code;
      switch(fieldNumber) {
      case 1:
         this.tariffId = (EntityId)in.readMessage(extensionRegistry);
         return true;
      case 7:
         this.timeIncluded = in.readLong();
         return true;
      case 8:
         this.distanceIncluded = in.readLong();
         return true;
      case 10:
         code = in.readInt();
         // Codes map as 1 to TIME_AND_MILEAGE, 2 to TIME_OR_MILEAGE and 3 to TIME_HOURLY. Any
         // other code gives null, which then makes isInitialized false and writeFields throw.
         this.taximeterMode = code != 1?(code != 2?(code != 3?null:TimeBasis.TIME_HOURLY):TimeBasis.TIME_OR_MILEAGE):TimeBasis.TIME_AND_MILEAGE;
         return true;
      case 11:
         this.speedLimit = in.readFloat();
         return true;
      case 14:
         this.vehicleType = VehicleType.fromCode(in.readInt());
         return true;
      case 15:
         // The list is created on first use, so it stays null when field 15 never arrives. Each
         // occurrence appends one element, for example three fields 15 give a list of three.
         if(this.compatibleVehicleTypes == null) {
            this.compatibleVehicleTypes = new ArrayList();
         }

         this.compatibleVehicleTypes.add(VehicleType.fromCode(in.readInt()));
         return true;
      case 16:
         this.tariffType = PricingMode.fromCode(in.readInt());
         return true;
      case 17:
         this.asapBooking = in.readBoolean();
         return true;
      case 19:
         if(this.paymentMethodTypes == null) {
            this.paymentMethodTypes = new ArrayList();
         }

         this.paymentMethodTypes.add(PaymentMethod.fromCode(in.readInt()));
         return true;
      case 22:
         this.numberOfPassengers = in.readInt();
         return true;
      case 23:
         code = in.readInt();
         // Codes map as 1 to DISABLED, 2 to AUTO and 3 to AUTO_FIXED_COST. Any other code leaves
         // calculation null, so the required check fails.
         this.calculation = code != 1?(code != 2?(code != 3?null:AutoMode.AUTO_FIXED_COST):AutoMode.AUTO):AutoMode.DISABLED;
         return true;
      case 24:
         this.futureBooking = in.readBoolean();
         return true;
      case 25:
         this.futureBookingTime = in.readLong();
         return true;
      case 26:
         this.fixedPriceFaresAvailable = in.readBoolean();
         return true;
      case 27:
         this.name = in.readString();
         return true;
      case 30:
         this.disabled = in.readBoolean();
         return true;
      case 31:
         this.driverCanSetCost = in.readBoolean();
         return true;
      case 32:
         this.autoCreditCardCharge = in.readBoolean();
         return true;
      case 36:
         this.supportPrepaidOrder = in.readBoolean();
         return true;
      case 37:
         if(this.periodFares == null) {
            this.periodFares = new ArrayList();
         }

         this.periodFares.add((TariffPeriodFare)in.readMessage(extensionRegistry));
         return true;
      case 38:
         code = in.readInt();
         // Codes 1 to 4 map to BLACK, WHITE, RED and YELLOW in that order. Others give null, and
         // color is then simply not written.
         this.color = code != 1?(code != 2?(code != 3?(code != 4?null:CarColor.YELLOW):CarColor.RED):CarColor.WHITE):CarColor.BLACK;
         return true;
      case 39:
         this.specialTripPrice = (SpecialTripPrice2)in.readMessage(extensionRegistry);
         return true;
      case 40:
         code = in.readInt();
         // This mapping starts at 0: 0 gives ALWAYS, 1 AFTER_STARTED, 2 AFTER_FINISHED and 3
         // AT_MANUAL_PAYMENT. Any other code gives null.
         this.showCost = code != 0?(code != 1?(code != 2?(code != 3?null:PaymentTiming.AT_MANUAL_PAYMENT):PaymentTiming.AFTER_FINISHED):PaymentTiming.AFTER_STARTED):PaymentTiming.ALWAYS;
         return true;
      case 41:
         this.tipsAllowed = in.readBoolean();
         return true;
      case 42:
         this.minimumPreBookingDelay = in.readLong();
         return true;
      case 43:
         this.iconColor = in.readString();
         return true;
      case 44:
         this.showDropoffForInstantOffers = in.readBoolean();
         return true;
      case 45:
         this.cancellationFeePolicy = (CancellationFeePolicy)in.readMessage(extensionRegistry);
         return true;
      case 46:
         this.showPassengerDetailsInScheduledOrder = in.readBoolean();
         return true;
      case 47:
         this.specialTripDiscount = (SpecialTripDiscount2)in.readMessage(extensionRegistry);
         return true;
      case 48:
         if(this.tariffDocuments == null) {
            this.tariffDocuments = new ArrayList();
         }

         this.tariffDocuments.add((ProfileDocument)in.readMessage(extensionRegistry));
         return true;
      case 49:
         if(this.passengerFees == null) {
            this.passengerFees = new ArrayList();
         }

         this.passengerFees.add((Fee)in.readMessage(extensionRegistry));
         return true;
      case 51:
         if(this.driverFees == null) {
            this.driverFees = new ArrayList();
         }

         this.driverFees.add((Fee)in.readMessage(extensionRegistry));
         return true;
      case 52:
         // A false read here replaces the true that the no-argument constructor set.
         this.shareCancellationFeeWithDriver = in.readBoolean();
         return true;
      case 53:
         this.logo = in.readString();
         return true;
      case 54:
         this.logoImageContainer = (ImageContainer)in.readMessage(extensionRegistry);
         return true;
      case 55:
         if(this.workingZoneIds == null) {
            this.workingZoneIds = new ArrayList();
         }

         this.workingZoneIds.add((EntityId)in.readMessage(extensionRegistry));
         return true;
      case 56:
         this.invisibleForCustomers = in.readBoolean();
         return true;
      case 57:
         this.travelMode = TravelMode.fromValue(in.readInt());
         return true;
      case 58:
         this.addonUrl = in.readString();
         return true;
      case 60:
         this.maxPriceMultiplier = in.readDouble();
         return true;
      case 61:
         if(this.biddingSteps == null) {
            this.biddingSteps = new ArrayList();
         }

         // Each field 61 adds one boxed step.
         this.biddingSteps.add(Long.valueOf(in.readLong()));
         return true;
      case 62:
         this.limitVisibleArriveTime = in.readBoolean();
         return true;
      case 63:
         this.enableCallMasking = in.readBoolean();
         return true;
      case 65:
         if(this.availableBusinessVerticals == null) {
            this.availableBusinessVerticals = new ArrayList();
         }

         this.availableBusinessVerticals.add((BusinessVertical)in.readMessage(extensionRegistry));
         return true;
      default:
         // Numbers not listed here, such as 2 to 6, go to TariffFare, whose result is returned as
         // it is.
         return super.readField(in, extensionRegistry, fieldNumber);
      }
   }

   @Override
   public boolean isInitialized() {
      // The parent is checked first, then the same six fields whose absence makes writeFields
      // throw.
      return super.isInitialized() && this.tariffId != null && this.taximeterMode != null && this.vehicleType != null && this.tariffType != null && this.calculation != null && this.futureBooking != null;
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      // toString always prints under MODE_PRIMARY.
      this.appendFields(builder, ModeSource.MODE_PRIMARY);
      return builder.toString();
   }

   /** The logo images, under the name the tariff merger reads. */
   public final ImageContainer getImageContainer() {
      return logoImageContainer;
   }

   /** The tariff's name, under the name the tariff merger reads. */
   public final String getDisplayName() {
      return name;
   }

   // The tariff as the trip presenter reads the order's features.

   /** How long a search for a driver may run; null for no limit. Not on the wire. */
   public Timeout searchTimeout;

   /** Whether tips are allowed (tipsAllowed). */
   public boolean getTipsEnabled() {
      return tipsAllowed;
   }

   /** A length of time in milliseconds. */
   public static final class Timeout {
      /**
       * The length in milliseconds, fixed when the object is built.
       */
      public final long millis;

      public Timeout(long millis) {
         this.millis = millis;
      }
   }
}
