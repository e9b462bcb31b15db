/*
 * Serializable referral record with message id 268. It holds referralId, an optional code,
 * createdAt, invite limit fields, a status, two optional coupons and serviceSpace. writeFields
 * writes fields 1 to 10 in order and throws MissingFieldException at the first missing required
 * one. readField maps each field id back and decodes the two enum fields from their integer codes.
 * The class and its serialization methods are not final, and isInitialized checks the same six
 * fields that writeFields requires.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import java.io.IOException;
import app.messages.EntityId;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public class BaseReferral implements Message2 {
  public EntityId referralId;
  public String referralCode;
  public Long createdAt;
  public Boolean invitesLimited;
  /**
   * This is a primitive int, so unlike the boxed fields it can never be missing. Zero is not
   * written, and an absent field 5 reads back as 0.
   */
  public int invitesLimit;
  public Integer invitesCounter;
  public SubscriptionStatus status;
  public CouponTemplate couponBySharing;
  public CouponTemplate couponForSharing;
  public Environment serviceSpace;

  public void writeFields(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    // A stopAt equal to this class is treated like null. Any other non-null class writes nothing
    // here.
    if ((stopAt != null && stopAt.equals(BaseReferral.class))) {
      stopAt = null;
    }
    if ((stopAt == null)) {
      // Required fields are checked one at a time as they are reached. For example, if createdAt
      // is null, field 1 and any referralCode are already in the output when the exception is
      // thrown.
      if (this.referralId == null) throw new MissingFieldException("BaseReferral", "referralId");
      output.writeMessage(1, writeClassId, writeClassId ? EntityId.class : null, this.referralId);
      if (this.referralCode != null) output.writeString(2, this.referralCode);
      if (this.createdAt == null) throw new MissingFieldException("BaseReferral", "createdAt");
      output.writeLong(3, this.createdAt);
      if (this.invitesLimited == null) throw new MissingFieldException("BaseReferral", "invitesLimited");
      output.writeBoolean(4, this.invitesLimited);
      if (this.invitesLimit != 0) output.writeInt(5, this.invitesLimit);
      if (this.invitesCounter == null) throw new MissingFieldException("BaseReferral", "invitesCounter");
      output.writeInt(6, this.invitesCounter);
      if (this.status == null) throw new MissingFieldException("BaseReferral", "status");
      output.writeEnum(7, this.status.code);
      if (this.couponBySharing != null) output.writeMessage(8, writeClassId, writeClassId ? CouponTemplate.class : null, this.couponBySharing);
      if (this.couponForSharing != null) output.writeMessage(9, writeClassId, writeClassId ? CouponTemplate.class : null, this.couponForSharing);
      if (this.serviceSpace == null) throw new MissingFieldException("BaseReferral", "serviceSpace");
      output.writeEnum(10, this.serviceSpace.code);
    }
  }

  @Override public int getId() {
    return 268;
  }

  @Override public void writeTo(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    if ((stopAt == null || stopAt.equals(BaseReferral.class))) {
      output.writeInt(1, 268);
      writeFields(output, writeClassId, stopAt);
      return;
    }
    // getClass() names the runtime class, so the message names a subclass even when the subclass
    // reaches this line.
    throw new RuntimeException(getClass() + " does not extends " + stopAt);
  }

  @Override public void appendTo(TextBuilder builder, ModeSource modeSource) {
    builder.append("BaseReferral{");
    if (modeSource.isEnabled()) {
      builder.append("..}");
      return;
    }

    LocationFilter printer = new LocationFilter(3, builder, modeSource);
    // Labels ending in * are exactly the six fields that writeFields requires.
    printer.appendMessageField(1, "referralId*", referralId);
    printer.appendStringField(2, "referralCode", referralCode);
    printer.appendObjectField("createdAt*", 3, createdAt);
    printer.appendObjectField("invitesLimited*", 4, invitesLimited);
    printer.appendObjectField("invitesLimit", 5, invitesLimit);
    printer.appendObjectField("invitesCounter*", 6, invitesCounter);
    printer.appendObjectField("status*", 7, status);
    printer.appendMessageField(8, "couponBySharing", couponBySharing);
    printer.appendMessageField(9, "couponForSharing", couponForSharing);
    printer.appendObjectField("serviceSpace*", 10, serviceSpace);
    builder.append("}");
  }

  @Override public boolean readField(MessageReader input,
      ExtensionRegistry extensionRegistry, int fieldId) throws IOException {
    switch (fieldId) {
      case 1: {
        referralId = (EntityId) input.readMessage(extensionRegistry);
        return true;
      }
      case 2: {
        referralCode = input.readString();
        return true;
      }
      case 3: {
        createdAt = input.readLong();
        return true;
      }
      case 4: {
        invitesLimited = input.readBoolean();
        return true;
      }
      case 5: {
        invitesLimit = input.readInt();
        return true;
      }
      case 6: {
        invitesCounter = input.readInt();
        return true;
      }
      case 7: {
        int code = input.readInt();
        // Codes 1 to 4 map to a status. Any other code, such as 0 or 5, leaves status null, which
        // makes isInitialized false and makes a later writeFields throw.
        switch (code) {
          case 1: {
            status = SubscriptionStatus.ACTIVE;
            break;
          }
          case 2: {
            status = SubscriptionStatus.USED;
            break;
          }
          case 3: {
            status = SubscriptionStatus.EXPIRED;
            break;
          }
          case 4: {
            status = SubscriptionStatus.CANCELLED;
            break;
          }
          default: status = null;
        }
        return true;
      }
      case 8: {
        couponBySharing = (CouponTemplate) input.readMessage(extensionRegistry);
        return true;
      }
      case 9: {
        couponForSharing = (CouponTemplate) input.readMessage(extensionRegistry);
        return true;
      }
      case 10: {
        serviceSpace = Environment.fromCode(input.readInt());
        return true;
      }
    }
    // Ids outside 1 to 10 are not consumed here and are reported with false.
    return false;
  }

  @Override public boolean isInitialized() {
    // Mirrors the required checks in writeFields, so true here means writeFields on this class
    // will not throw MissingFieldException.
    return (referralId != null) && (createdAt != null) && (invitesLimited != null) && (invitesCounter != null) && (status != null) && (serviceSpace != null);
  }

  @Override public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, ModeSource.MODE_PRIMARY);
    return textBuilder.toString();
  }
}
