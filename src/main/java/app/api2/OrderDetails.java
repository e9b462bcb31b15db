/*
 * Holds one order as message 221: route waypoints, pickup time, tariff, vehicle, payment and
 * company choices, documents and many optional extras. write emits the id under tag 1 and then
 * each set field under its own tag, skipping nulls, zeros and false. readField takes one tag per
 * call, appending to lazily created lists for repeated tags and overwriting single ones. No field
 * is required, so isInitialized is always true and write never throws a missing-field error. The
 * trailing accessors expose the waypoint list and a few fields under other names, and several
 * public fields are in-memory state that never reaches the wire.
 */
package app.api2;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.messages.Distance;
import app.messages.EntityId;
import app.messages.Money;
import app.messages.ProfileDocument;
import app.messages.Route;
import app.messages.Waypoint;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.format.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderDetails
  implements Message2
{
  /**
   * Tag 10, holding app.messages.PaymentMethod enum codes. Null entries are skipped on write. The
   * lists are raw types, so an element of another type only fails with ClassCastException inside
   * the write loop.
   */
  public ArrayList paymentMethodTypes;
  public String externalOrderInfo;
  /**
   * Tag 37, holding messages of this package's PaymentMethod. That type differs from the
   * app.messages.PaymentMethod enum kept in paymentMethodTypes.
   */
  public List paymentMethods;
  /**
   * Tag 30, repeated Route messages written in list order.
   */
  public ArrayList tripRoutes;
  /**
   * Tag 4, repeated EntityId messages.
   */
  public ArrayList companyIds;
  public String obsoleteTripRoute;
  public int passengersNumber;
  public List documents;
  public List options;
  public SpecialTripDiscount2 specialTripDiscount;
  public Distance obsoleteTripEstimation;
  public EntityId tariffId;
  public boolean checkDocuments;
  public Money bonusAmount;
  public List paymentGatewayIds;
  public List merchantIds;
  public String premise;
  public VehicleType vehicleType;
  public TariffType tariffType;
  public CustomIntegration customIntegration;
  public String orderExtraDetails;
  public EntityId couponId;
  public String customTariffName;
  public String notes;
  public SpecialTripPrice2 specialTripPrice;
  public ServiceSpace serviceSpace;
  /**
   * Tag 27. getFareAmount and setFareAmount read and write this same field.
   */
  public double tips;
  public EntityId includeCompanyId;
  /**
   * Tag 13. It is independent of timezoneId (tag 36), and both may be sent.
   */
  public long timezoneOffset;
  /**
   * Tag 39, written whenever it is non-null, so an empty array is still sent.
   */
  public byte[] paymentRequestData;
  /**
   * Tag 2, one entry per waypoint. It is also the list behind every waypoint accessor at the end
   * of the class.
   */
  public ArrayList waypoints;
  public ArrayList availableTariffIds;
  public boolean prepaid;
  public String timezoneId;
  /**
   * Tag 9. A value of 0 is not written, and readField leaves the field at 0 when the tag is
   * absent.
   */
  public long pickupTime;
  /** The order's data as customer.payment.StateMapper kind 11 reads it (not on the wire). */
  public Object data;

  /** The pickup time (0 for as soon as possible), under the name the home tasks reset. */
  public final long getTimestamp() {
    return pickupTime;
  }

  public final void setTimestamp(long timestamp) {
    this.pickupTime = timestamp;
  }
  /**
   * The order's documents policy, as the create-order presenter copies it with checkDocuments;
   * it is not one of the message's wire fields, so it is neither written nor read.
   */
  public Object documentsPolicy;
  /**
   * What the order-draft builder (SwitchedCallback kind 16) copies from the draft: the chosen
   * payment method, route, pickup reference, promo code, first service and the payment data as
   * JSON. Like documentsPolicy they are not wire fields, so they are neither written nor read.
   */
  public app.messages.PaymentMethod paymentMethod;
  public Object route;
  public String pickupReference;
  public String promoCode;
  public Object service;
  public String paymentData;
  
  public OrderDetails() {}
  
  @Override
  public int getId()
  {
    return 221;
  }
  
  @Override
  public void write(MessageWriter writer, boolean writeId, Class onlyType)
    throws IOException
  {
    // Any non-null onlyType other than this exact class throws. A matching one is cleared below so
    // the fields are written.
    if ((onlyType != null) && (!onlyType.equals(OrderDetails.class))) {
      throw new RuntimeException(TextFormatter.concat(String.valueOf(OrderDetails.class), " does not extends ", String.valueOf(onlyType)));
    }
    
    writer.writeInt(1, 221);
    
    if ((onlyType != null) && (onlyType.equals(OrderDetails.class))) {
      onlyType = null;
    }
    
    if (onlyType == null)
    {
      // Fields go out in ascending tag order. Tags 7, 12, 18, 22, 28 and 41 are never written, and
      // readField has no case for them either.
      if (waypoints != null)
      {

        // Each element becomes its own tag-2 entry, so three waypoints write tag 2 three times.
        // readField rebuilds the list by appending in arrival order.
        for (Waypoint e : (List<Waypoint>) waypoints)
        {
          writer.writeMessage(2, writeId, writeId ? Waypoint.class : null, e);
        }
      }
      
      if (notes != null)
      {
        writer.writeString(3, notes);
      }
      
      if (companyIds != null)
      {

        for (EntityId e : (List<EntityId>) companyIds)
        {
          writer.writeMessage(4, writeId, writeId ? EntityId.class : null, e);
        }
      }
      
      if (options != null)
      {

        // Null entries are skipped. A list [A, null, B] writes two tag-5 codes and reads back as a
        // two-element list.
        for (OptionType e : (List<OptionType>) options)
        {
          if (e != null)
          {
            writer.writeEnum(5, e.code);
          }
        }
      }
      
      // Like every scalar here, a zero is omitted. A reader that never sees the tag keeps the
      // default 0, so the value still reads back as 0.
      if (passengersNumber != 0)
      {
        writer.writeInt(6, passengersNumber);
      }
      
      if (externalOrderInfo != null)
      {
        writer.writeString(8, externalOrderInfo);
      }
      
      if (pickupTime != 0L)
      {
        writer.writeLong(9, pickupTime);
      }
      
      if (paymentMethodTypes != null)
      {

        for (app.messages.PaymentMethod e : (List<app.messages.PaymentMethod>) paymentMethodTypes)
        {
          if (e != null)
          {
            writer.writeEnum(10, e.code);
          }
        }
      }
      
      if (paymentGatewayIds != null)
      {

        for (EntityId e : (List<EntityId>) paymentGatewayIds)
        {
          writer.writeMessage(11, writeId, writeId ? EntityId.class : null, e);
        }
      }
      
      if (timezoneOffset != 0L)
      {
        writer.writeLong(13, timezoneOffset);
      }
      
      if (couponId != null)
      {
        // A single nested message is written once when non-null. writeId is passed through, and
        // the class argument is supplied only when writeId is true.
        writer.writeMessage(14, writeId, writeId ? EntityId.class : null, couponId);
      }
      
      if (vehicleType != null)
      {
        writer.writeEnum(15, vehicleType.code);
      }
      
      if (tariffType != null)
      {
        writer.writeEnum(16, tariffType.code);
      }
      
      if (obsoleteTripEstimation != null)
      {
        writer.writeMessage(17, writeId, writeId ? Distance.class : null, obsoleteTripEstimation);
      }
      
      if (serviceSpace != null)
      {
        writer.writeEnum(19, serviceSpace.code);
      }
      
      // Booleans are written only when true, so false is conveyed by the tag's absence.
      if (prepaid)
      {
        writer.writeBool(20, prepaid);
      }
      
      if (tariffId != null)
      {
        writer.writeMessage(21, writeId, writeId ? EntityId.class : null, tariffId);
      }
      
      if (specialTripPrice != null)
      {
        writer.writeMessage(23, writeId, writeId ? SpecialTripPrice2.class : null, specialTripPrice);
      }
      
      if (includeCompanyId != null)
      {
        writer.writeMessage(24, writeId, writeId ? EntityId.class : null, includeCompanyId);
      }
      
      if (obsoleteTripRoute != null)
      {
        writer.writeString(25, obsoleteTripRoute);
      }
      
      if (customTariffName != null)
      {
        writer.writeString(26, customTariffName);
      }
      
      // In Java, -0.0 compares equal to 0.0, so it is skipped too and reads back as 0.0.
      if (tips != 0.0D)
      {
        writer.writeDouble(27, tips);
      }
      
      if (specialTripDiscount != null)
      {
        writer.writeMessage(29, writeId, writeId ? SpecialTripDiscount2.class : null, specialTripDiscount);
      }
      
      if (tripRoutes != null)
      {

        for (Route e : (List<Route>) tripRoutes)
        {
          writer.writeMessage(30, writeId, writeId ? Route.class : null, e);
        }
      }
      
      if (documents != null)
      {

        for (ProfileDocument e : (List<ProfileDocument>) documents)
        {
          writer.writeMessage(31, writeId, writeId ? ProfileDocument.class : null, e);
        }
      }
      
      if (checkDocuments)
      {
        writer.writeBool(32, checkDocuments);
      }
      
      if (orderExtraDetails != null)
      {
        writer.writeString(33, orderExtraDetails);
      }
      
      if (merchantIds != null)
      {

        for (EntityId e : (List<EntityId>) merchantIds)
        {
          writer.writeMessage(34, writeId, writeId ? EntityId.class : null, e);
        }
      }
      
      if (availableTariffIds != null)
      {

        for (EntityId e : (List<EntityId>) availableTariffIds)
        {
          writer.writeMessage(35, writeId, writeId ? EntityId.class : null, e);
        }
      }
      
      if (timezoneId != null)
      {
        writer.writeString(36, timezoneId);
      }
      
      if (paymentMethods != null)
      {

        for (PaymentMethod e : (List<PaymentMethod>) paymentMethods)
        {
          // Unlike the other nested fields, the class argument here is null whatever writeId is.
          writer.writeMessage(37, writeId, null, e);
        }
      }
      
      if (customIntegration != null)
      {
        writer.writeMessage(38, writeId, writeId ? CustomIntegration.class : null, customIntegration);
      }
      
      if (paymentRequestData != null)
      {
        // This call takes the value before the tag, the reverse of the other writer calls.
        writer.writeBytes(paymentRequestData, 39);
      }
      
      if (premise != null)
      {
        writer.writeString(40, premise);
      }
      
      if (bonusAmount != null)
      {
        writer.writeMessage(42, writeId, writeId ? Money.class : null, bonusAmount);
      }
      
      return;
    }
  }
  
  @Override
  public boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id)
    throws IOException
  {
    // Each call handles one incoming tag. Repeated tags create their list on first use and append,
    // while single-valued tags overwrite any earlier value. Unknown tags, including the gaps,
    // return false.
    switch (id)
    {
    
    case 2: 
      if (waypoints == null)
      {
        // Lists are created lazily, so a repeated field absent from the input stays null rather
        // than empty. write treats null and empty alike by writing nothing for them.
        waypoints = new ArrayList();
      }
      // The cast relies on the reader returning a Waypoint here. Any other type would throw
      // ClassCastException.
      final Waypoint waypoint = (Waypoint) reader.readMessage(extensionRegistry);
      waypoints.add(waypoint);
      break;
    case 3: 
      notes = reader.readString();
      break;
    case 4: 
      if (companyIds == null)
      {
        companyIds = new ArrayList();
      }
      final EntityId companyId = (EntityId) reader.readMessage(extensionRegistry);
      companyIds.add(companyId);
      break;
    case 5: 
      if (options == null)
      {
        options = new ArrayList();
      }
      final OptionType option = OptionType.fromCode(reader.readInt());
      options.add(option);
      break;
    case 6: 
      passengersNumber = reader.readInt();
      break;
    case 8: 
      externalOrderInfo = reader.readString();
      break;
    case 9: 
      pickupTime = reader.readLong();
      break;
    case 10: 
      if (paymentMethodTypes == null)
      {
        paymentMethodTypes = new ArrayList();
      }
      final app.messages.PaymentMethod paymentMethodType = app.messages.PaymentMethod.fromCode(reader.readInt());
      paymentMethodTypes.add(paymentMethodType);
      break;
    case 11: 
      if (paymentGatewayIds == null)
      {
        paymentGatewayIds = new ArrayList();
      }
      final EntityId paymentGatewayId = (EntityId) reader.readMessage(extensionRegistry);
      paymentGatewayIds.add(paymentGatewayId);
      break;
    case 13: 
      timezoneOffset = reader.readLong();
      break;
    case 14: 
      couponId = (EntityId) reader.readMessage(extensionRegistry);
      break;
    case 15: 
      vehicleType = VehicleType.fromCode(reader.readInt());
      break;
    case 16: 
      tariffType = TariffType.fromCode(reader.readInt());
      break;
    case 17: 
      obsoleteTripEstimation = (Distance) reader.readMessage(extensionRegistry);
      break;
    case 19: 
      serviceSpace = ServiceSpace.fromCode(reader.readInt());
      break;
    case 20: 
      prepaid = reader.readBool();
      break;
    case 21: 
      tariffId = (EntityId) reader.readMessage(extensionRegistry);
      break;
    case 23: 
      specialTripPrice = (SpecialTripPrice2) reader.readMessage(extensionRegistry);
      break;
    case 24: 
      includeCompanyId = (EntityId) reader.readMessage(extensionRegistry);
      break;
    case 25: 
      obsoleteTripRoute = reader.readString();
      break;
    case 26: 
      customTariffName = reader.readString();
      break;
    case 27: 
      tips = reader.readDouble();
      break;
    case 29: 
      specialTripDiscount = (SpecialTripDiscount2) reader.readMessage(extensionRegistry);
      break;
    case 30: 
      if (tripRoutes == null)
      {
        tripRoutes = new ArrayList();
      }
      final Route tripRoute = (Route) reader.readMessage(extensionRegistry);
      tripRoutes.add(tripRoute);
      break;
    case 31: 
      if (documents == null)
      {
        documents = new ArrayList();
      }
      final ProfileDocument document = (ProfileDocument) reader.readMessage(extensionRegistry);
      documents.add(document);
      break;
    case 32: 
      checkDocuments = reader.readBool();
      break;
    case 33: 
      orderExtraDetails = reader.readString();
      break;
    case 34: 
      if (merchantIds == null)
      {
        merchantIds = new ArrayList();
      }
      final EntityId merchantId = (EntityId) reader.readMessage(extensionRegistry);
      merchantIds.add(merchantId);
      break;
    case 35: 
      if (availableTariffIds == null)
      {
        availableTariffIds = new ArrayList();
      }
      final EntityId availableTariffId = (EntityId) reader.readMessage(extensionRegistry);
      availableTariffIds.add(availableTariffId);
      break;
    case 36: 
      timezoneId = reader.readString();
      break;
    case 37: 
      if (paymentMethods == null)
      {
        paymentMethods = new ArrayList();
      }
      final PaymentMethod paymentMethod = (PaymentMethod) reader.readMessage(extensionRegistry);
      paymentMethods.add(paymentMethod);
      break;
    case 38: 
      customIntegration = (CustomIntegration) reader.readMessage(extensionRegistry);
      break;
    case 39: 
      paymentRequestData = reader.readBytes();
      break;
    case 40: 
      premise = reader.readString();
      break;
    case 42: 
      bonusAmount = (Money) reader.readMessage(extensionRegistry);
      break;
    default: 
      return false;
    }
    
    return true;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // No field is required, and write performs no MissingFieldException checks for this message.
    return true;
  }
  
  @Override
  public void appendTo(TextBuilder builder, ModeSource sourceMode)
  {
    final TextBuilder sb = builder;
    sb.append("OrderDetails{");
    // An enabled mode hides every field and closes the text with ..}.
    if (sourceMode.isEnabled())
    {
      sb.append("..}");
      return;
    }
    // The labels follow tag order. None carries the asterisk that marks required fields in the
    // other messages, since none is required.
    final LocationFilter f = new LocationFilter(3, sb, sourceMode);
    f.appendMessageListField(2, "waypoints", waypoints);
    f.appendStringField(3, "notes", notes);
    f.appendMessageListField(4, "companyIds", companyIds);
    f.appendListField(5, "options", options);
    f.appendObjectField("passengersNumber", 6, passengersNumber);
    f.appendStringField(8, "externalOrderInfo", externalOrderInfo);
    f.appendObjectField("pickupTime", 9, pickupTime);
    f.appendListField(10, "paymentMethodTypes", paymentMethodTypes);
    f.appendMessageListField(11, "paymentGatewayIds", paymentGatewayIds);
    f.appendObjectField("timezoneOffset", 13, timezoneOffset);
    f.appendMessageField(14, "couponId", couponId);
    f.appendObjectField("vehicleType", 15, vehicleType);
    f.appendObjectField("tariffType", 16, tariffType);
    f.appendMessageField(17, "obsoleteTripEstimation", obsoleteTripEstimation);
    f.appendObjectField("serviceSpace", 19, serviceSpace);
    f.appendObjectField("prepaid", 20, prepaid);
    f.appendMessageField(21, "tariffId", tariffId);
    f.appendMessageField(23, "specialTripPrice", specialTripPrice);
    f.appendMessageField(24, "includeCompanyId", includeCompanyId);
    f.appendStringField(25, "obsoleteTripRoute", obsoleteTripRoute);
    f.appendStringField(26, "customTariffName", customTariffName);
    f.appendObjectField("tips", 27, tips);
    f.appendMessageField(29, "specialTripDiscount", specialTripDiscount);
    f.appendMessageListField(30, "tripRoutes", tripRoutes);
    f.appendMessageListField(31, "documents", documents);
    f.appendObjectField("checkDocuments", 32, checkDocuments);
    f.appendStringField(33, "orderExtraDetails", orderExtraDetails);
    f.appendMessageListField(34, "merchantIds", merchantIds);
    f.appendMessageListField(35, "availableTariffIds", availableTariffIds);
    f.appendStringField(36, "timezoneId", timezoneId);
    f.appendMessageListField(37, "paymentMethods", paymentMethods);
    f.appendMessageField(38, "customIntegration", customIntegration);
    f.appendObjectField("paymentRequestData", 39, paymentRequestData);
    f.appendStringField(40, "premise", premise);
    f.appendMessageField(42, "bonusAmount", bonusAmount);
    sb.append("}");
  }
  
  @Override
  public String toString() {
    final TextBuilder sb = new TextBuilder();
    appendTo(sb, ModeSource.MODE_PRIMARY);
    return sb.toString();
  }

  public Waypoint getWaypoint(int index) {
    // Returns null for any index while the list is null. Once the list exists, an out-of-range
    // index throws IndexOutOfBoundsException.
    return waypoints == null ? null : (Waypoint) waypoints.get(index);
  }

  public int getWaypointCount() {
    return waypoints == null ? 0 : waypoints.size();
  }

  /** The number of the order's route points (waypoints), pickup included. */
  public final int pointCount() {
    // Gives the same count as getWaypointCount, stopCount and count, and all four report 0 for a
    // null list.
    return waypoints == null ? 0 : waypoints.size();
  }

  /** getWaypointCount under the name the trip screen calls it. */
  public int stopCount() {
    return getWaypointCount();
  }

  /** getWaypoint under the name the trip screen calls it. */
  public Waypoint stopAt(int index) {
    return getWaypoint(index);
  }

  // The same values under the names the trip presenter calls them by.

  public int count() {
    return getWaypointCount();
  }

  public Waypoint waypointAt(int index) {
    return getWaypoint(index);
  }

  /** The accepted payment types (paymentMethodTypes). */
  public ArrayList getPaymentTypes() {
    // Returns the field itself, not a copy, so changes made through it alter what write sends. It
    // stays null until it is set or read.
    return paymentMethodTypes;
  }

  /** The order's first waypoint, or null when it has none. */
  public Object getOrigin() {
    // With a single waypoint this returns it while getDestination returns null. With three
    // waypoints, the origin is index 0 and the destination index 2.
    return waypoints == null || waypoints.isEmpty() ? null : waypoints.get(0);
  }

  /** The order's last waypoint, or null when it has fewer than two. */
  public Object getDestination() {
    // A size of 2 gives index 1. A size of 1 gives null even though a waypoint exists, so origin
    // and destination are never the same entry.
    return waypoints == null || waypoints.size() < 2 ? null : waypoints.get(waypoints.size() - 1);
  }

  /** The order's reference in the external system (externalOrderInfo). */
  public String getReference() {
    return externalOrderInfo;
  }

  /**
   * Kept in memory by the trade session and not part of message 221 (write and readField leave
   * them alone): the order's attributes (message 250 replaces one by key or appends it), its status
   * logs in arrival order, and the note of the last status log that was not silent.
   */
  public ArrayList attributes;
  public ArrayList logs;
  public String note;

  /** The payment types tips can be paid with: the order's accepted payment types. */
  public ArrayList getTipPaymentTypes() {
    // This is the same list object that getPaymentTypes returns.
    return paymentMethodTypes;
  }

  /** The order being put together as the order form reads it: its tip (tips) as the fare amount, its payment options (paymentMethods). */
  public double getFareAmount() {
    // Reads tips (tag 27), and setFareAmount writes it. A fare set this way is sent as tag 27, and
    // a fare of 0.0 is not sent at all.
    return tips;
  }

  public void setFareAmount(double amount) {
    tips = amount;
  }

  public List getPaymentOptions() {
    // Returns the tag-37 list itself, which is null until it is set or read.
    return paymentMethods;
  }

  /** Whether the passenger confirmed the order being put together (in memory only, not part of message 221). */
  public boolean confirmed;
}
