/*
 * Payment is a wire message for one payment. It holds the ids of the payment, its reference,
 * author, payer, card and corporate account, along with amounts and a fee, the method and status,
 * timestamps, card errors, a 3-D Secure URL and raw request and response bytes. writeTo emits the
 * type id and then the fields in ascending number order, throwing MissingFieldException at the
 * first null required field. readField fills one field per call and adds each error to a list, and
 * isInitialized checks the same seven required fields. appendTo renders every field unless the
 * mode hides them.
 */
package app.messages;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import java.util.ArrayList;

public final class Payment
  implements Message2
{
  public Money appliedTransactionalFee;
  public Money authorizationMoney;
  /**
   * Timestamps held as primitive longs use 0 to mean unset: writeTo skips them when they are 0, so
   * an explicit 0 is never sent.
   */
  public long authorizedAt;
  public long completedAt;
  public EntityId cardId;
  /**
   * Each element is sent as a separate field 15 entry; a null list and an empty list both write
   * nothing, and a list that is read back stays null if no entry arrives.
   */
  public ArrayList<CreditCardError> errors;
  public Fee transactionalFee;
  public EntityId corporateAccountId;
  public PaymentMethod method;
  public Money money;
  public EntityId paymentId;
  public String payment3dsUrl;
  public EntityId payerProfileId;
  public EntityId referenceId;
  public ItemStatus paymentStatus;
  public EntityId authorProfileId;
  public byte[] requestData;
  public byte[] responseData;
  /**
   * Boxed so that an unset value (null) can be told apart from 0; it is required, unlike the
   * primitive completedAt and authorizedAt.
   */
  public Long requestedAt;
  
  public Payment() {}
  
  @Override
  public final int getId()
  {
    return 161;
  }
  
  @Override
  public final void writeTo(MessageWriter writer, boolean intern, Class expectedClass)
    throws IOException
  {
    Class<?> cls = null;
    if ((expectedClass != null) && (!expectedClass.equals(Payment.class))) {
      throw new RuntimeException(TextFormatter.format(String.valueOf(Payment.class), " does not extends ", String.valueOf(expectedClass)));
    }
    writer.writeTypeId(1, 161);
    if (expectedClass != null) {
      cls = expectedClass.equals(Payment.class) ? null : expectedClass;
    }
    if (cls == null)
    {
      if (this.paymentId == null) {
        throw new MissingFieldException("Payment", "paymentId");
      }
      // With intern true, each nested message is written with its declared class as expectedClass,
      // EntityId.class here; with intern false, null is passed instead.
      writer.writeMessage(1, intern, intern ? EntityId.class : null, this.paymentId);
      if (this.referenceId == null) {
        throw new MissingFieldException("Payment", "referenceId");
      }
      writer.writeMessage(2, intern, intern ? EntityId.class : null, this.referenceId);
      if (this.method == null) {
        throw new MissingFieldException("Payment", "method");
      }
      // The method goes out as its code field, and readField maps it back with
      // PaymentMethod.fromCode.
      writer.writeInt(5, this.method.code);
      if (this.money != null) {
        writer.writeMessage(6, intern, intern ? Money.class : null, this.money);
      }
      if (this.authorProfileId == null) {
        throw new MissingFieldException("Payment", "authorProfileId");
      }
      writer.writeMessage(8, intern, intern ? EntityId.class : null, this.authorProfileId);
      if (this.cardId != null) {
        writer.writeMessage(9, intern, intern ? EntityId.class : null, this.cardId);
      }
      if (this.paymentStatus == null) {
        throw new MissingFieldException("Payment", "paymentStatus");
      }
      // Status goes out as its value; readField recognises only 1 to 3 and 10 to 15 when mapping
      // it back.
      writer.writeInt(10, this.paymentStatus.value);
      if (this.requestedAt == null) {
        throw new MissingFieldException("Payment", "requestedAt");
      }
      writer.writeLong(11, this.requestedAt.longValue());
      if (this.completedAt != 0L) {
        writer.writeLong(12, this.completedAt);
      }
      if (this.payerProfileId == null) {
        throw new MissingFieldException("Payment", "payerProfileId");
      }
      writer.writeMessage(13, intern, intern ? EntityId.class : null, this.payerProfileId);
      if (this.errors != null)
      {
        int i = 0;
        // The size is read once before the loop, so the list must not change size while it is
        // being written.
        for (int j = this.errors.size(); i < j; i++)
        {
          CreditCardError creditCardError = this.errors.get(i);
          // Each error is a full nested message, so a CreditCardError missing its own required
          // fields makes its write throw partway through this Payment.
          writer.writeMessage(15, intern, intern ? CreditCardError.class : null, creditCardError);
        }
      }
      if (this.authorizationMoney != null) {
        writer.writeMessage(17, intern, intern ? Money.class : null, this.authorizationMoney);
      }
      if (this.authorizedAt != 0L) {
        writer.writeLong(18, this.authorizedAt);
      }
      if (this.payment3dsUrl != null) {
        writer.writeString(19, this.payment3dsUrl);
      }
      if (this.appliedTransactionalFee != null) {
        writer.writeMessage(20, intern, intern ? Money.class : null, this.appliedTransactionalFee);
      }
      if (this.transactionalFee != null) {
        writer.writeMessage(21, intern, intern ? Fee.class : null, this.transactionalFee);
      }
      if (this.corporateAccountId != null) {
        writer.writeMessage(22, intern, intern ? EntityId.class : null, this.corporateAccountId);
      }
      if (this.requestData != null) {
        // For the byte fields, writeBytes takes the data first and the field number second, the
        // reverse of the other writer calls.
        writer.writeBytes(this.requestData, 59);
      }
      if (this.responseData != null) {
        writer.writeBytes(this.responseData, 60);
      }
    }
  }
  
  @Override
  public final void appendTo(TextBuilder builder, ModeSource mode)
  {
    builder.append("Payment{");
    // An enabled mode hides all fields and prints Payment{..}.
    if (mode.isEnabled()) {
      builder.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3, builder, mode);
    // Labels that end in an asterisk mark the seven fields that writeTo and isInitialized treat as
    // required.
    filter.appendMessageField(1, "paymentId*", this.paymentId);
    filter.appendMessageField(2, "referenceId*", this.referenceId);
    filter.appendObjectField("method*", 5, this.method);
    filter.appendMessageField(6, "money", this.money);
    filter.appendMessageField(8, "authorProfileId*", this.authorProfileId);
    filter.appendMessageField(9, "cardId", this.cardId);
    filter.appendObjectField("paymentStatus*", 10, this.paymentStatus);
    filter.appendObjectField("requestedAt*", 11, this.requestedAt);
    filter.appendObjectField("completedAt", 12, this.completedAt);
    filter.appendMessageField(13, "payerProfileId*", this.payerProfileId);
    filter.appendMessageListField(15, "errors", this.errors);
    filter.appendMessageField(17, "authorizationMoney", this.authorizationMoney);
    filter.appendObjectField("authorizedAt", 18, this.authorizedAt);
    filter.appendStringField(19, "payment3dsUrl", this.payment3dsUrl);
    filter.appendMessageField(20, "appliedTransactionalFee", this.appliedTransactionalFee);
    filter.appendMessageField(21, "transactionalFee", this.transactionalFee);
    filter.appendMessageField(22, "corporateAccountId", this.corporateAccountId);
    filter.appendObjectField("requestData", 59, this.requestData);
    filter.appendObjectField("responseData", 60, this.responseData);
    builder.append("}");
  }
  
  @Override
  public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
    throws IOException
  {
    switch (i) {
    default: 
      return false;
    case 1: 
      // Nested messages are read through the registry and cast to the field's type; a different
      // message type arriving at this field number would fail the cast with ClassCastException.
      this.paymentId = ((EntityId)reader.readMessage(registry));
      return true;
    case 2: 
      this.referenceId = ((EntityId)reader.readMessage(registry));
      return true;
    case 5: 
      this.method = PaymentMethod.fromCode(reader.readInt());
      return true;
    case 6: 
      this.money = ((Money)reader.readMessage(registry));
      return true;
    case 8: 
      this.authorProfileId = ((EntityId)reader.readMessage(registry));
      return true;
    case 9: 
      this.cardId = ((EntityId)reader.readMessage(registry));
      return true;
    case 10: 
    {
      ItemStatus status;
      // Known codes leave gaps: 4 to 9 and anything above 15 store null, which makes isInitialized
      // false; e.g. 11 gives AUTHORIZED and 14 gives PROCESSING_3DS.
      switch (reader.readInt())
      {
      case 1: 
        status = ItemStatus.PAID;
        break;
      case 2: 
        status = ItemStatus.PROCESSING;
        break;
      case 3: 
        status = ItemStatus.REJECTED;
        break;
      case 10: 
        status = ItemStatus.OBSOLETE_NO_FUNDS;
        break;
      case 11: 
        status = ItemStatus.AUTHORIZED;
        break;
      case 12: 
        status = ItemStatus.AUTHORIZED_VOIDED;
        break;
      case 13: 
        status = ItemStatus.REFUNDED;
        break;
      case 14: 
        status = ItemStatus.PROCESSING_3DS;
        break;
      case 15: 
        status = ItemStatus.VALIDATING_3DS;
        break;
      default: 
        status = null;
        break;
      }
      this.paymentStatus = status;
      return true;
    }
    case 11: 
      // Any value read here, including 0, counts as present, because only null fails the required
      // check.
      this.requestedAt = Long.valueOf(reader.readLong());
      return true;
    case 12: 
      this.completedAt = reader.readLong();
      return true;
    case 13: 
      this.payerProfileId = ((EntityId)reader.readMessage(registry));
      return true;
    case 15: 
      // The list is created on the first error, and each later field 15 entry is appended, so
      // repeated entries build up in arrival order rather than replacing each other.
      if (this.errors == null) {
        this.errors = new ArrayList<>();
      }
      this.errors.add((CreditCardError)reader.readMessage(registry));
      return true;
    case 17: 
      this.authorizationMoney = ((Money)reader.readMessage(registry));
      return true;
    case 18: 
      this.authorizedAt = reader.readLong();
      return true;
    case 19: 
      this.payment3dsUrl = reader.readString();
      return true;
    case 20: 
      this.appliedTransactionalFee = ((Money)reader.readMessage(registry));
      return true;
    case 21: 
      this.transactionalFee = ((Fee)reader.readMessage(registry));
      return true;
    case 22: 
      this.corporateAccountId = ((EntityId)reader.readMessage(registry));
      return true;
    case 59: 
      // Field numbers 59 and 60 carry raw bytes that are stored as received, with no parsing.
      this.requestData = reader.readBytes();
      return true;
    case 60: 
      this.responseData = reader.readBytes();
      return true;
    }
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Matches the MissingFieldException checks in writeTo field for field, so a true result means
    // those checks all pass.
    return (this.paymentId != null) && (this.referenceId != null) && (this.method != null) && (this.authorProfileId != null) && (this.paymentStatus != null) && (this.requestedAt != null) && (this.payerProfileId != null);
  }
  
  @Override
  public final String toString()
  {
    TextBuilder builder = new TextBuilder();
    appendTo(builder, ModeSource.MODE_PRIMARY);
    return builder.toString();
  }
}
