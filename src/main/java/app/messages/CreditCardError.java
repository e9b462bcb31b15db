/*
 * CreditCardError is a wire message that describes one card payment error. It has three required
 * fields (code, message and an error type) and four optional ones (an attribute, a 3-D Secure
 * error, a common error and an error id). writeTo checks the required fields in field order and
 * throws MissingFieldException at the first null one, after the type id and any earlier fields
 * have already been handed to the writer. readField sets one field per call, and isInitialized
 * checks the same three required fields. Enums travel as ints and are mapped back by explicit
 * switches in readField.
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

public final class CreditCardError
  implements Message2
{
  public String attribute;
  public CommonCreditCardError commonCreditCardError;
  public String code;
  public String message;
  public CreditCardErrorType creditCardErrorType;
  public String creditCardErrorId;
  public ThreeDsErrorType customError;
  
  public CreditCardError() {}
  
  @Override
  public final int getId()
  {
    return 158;
  }
  
  @Override
  public final void writeTo(MessageWriter writer, boolean intern, Class expectedClass)
    throws IOException
  {
    Class<?> cls = null;
    if ((expectedClass != null) && (!expectedClass.equals(CreditCardError.class))) {
      throw new RuntimeException(TextFormatter.format(String.valueOf(CreditCardError.class), " does not extends ", String.valueOf(expectedClass)));
    }
    // Written before any field, with the same id that getId returns.
    writer.writeTypeId(1, 158);
    if (expectedClass != null) {
      cls = expectedClass.equals(CreditCardError.class) ? null : expectedClass;
    }
    if (cls == null)
    {
      // Required fields are checked in the order they are written, so a null message is only
      // reported after code has already been written.
      if (this.code == null) {
        throw new MissingFieldException("CreditCardError", "code");
      }
      writer.writeString(1, this.code);
      if (this.message == null) {
        throw new MissingFieldException("CreditCardError", "message");
      }
      writer.writeString(2, this.message);
      // Optional fields are left out entirely when null, so readField never sees them and they
      // stay null on the other side.
      if (this.attribute != null) {
        writer.writeString(3, this.attribute);
      }
      if (this.creditCardErrorType == null) {
        throw new MissingFieldException("CreditCardError", "creditCardErrorType");
      }
      writer.writeInt(4, this.creditCardErrorType.value);
      if (this.customError != null) {
        writer.writeInt(5, this.customError.value);
      }
      if (this.commonCreditCardError != null) {
        // The common error travels by its code field, while the two other enums use a field named
        // value.
        writer.writeInt(6, this.commonCreditCardError.code);
      }
      if (this.creditCardErrorId != null) {
        writer.writeString(7, this.creditCardErrorId);
      }
    }
  }
  
  @Override
  public final void appendTo(TextBuilder builder, ModeSource mode)
  {
    builder.append("CreditCardError{");
    // When the mode is enabled the fields are hidden and the whole text is CreditCardError{..}.
    if (mode.isEnabled()) {
      builder.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3, builder, mode);
    // A trailing asterisk in a label marks the three fields that writeTo and isInitialized treat
    // as required.
    filter.appendStringField(1, "code*", this.code);
    filter.appendStringField(2, "message*", this.message);
    filter.appendStringField(3, "attribute", this.attribute);
    filter.appendObjectField("creditCardErrorType*", 4, this.creditCardErrorType);
    filter.appendObjectField("customError", 5, this.customError);
    filter.appendObjectField("commonCreditCardError", 6, this.commonCreditCardError);
    filter.appendStringField(7, "creditCardErrorId", this.creditCardErrorId);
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
      this.code = reader.readString();
      return true;
    case 2: 
      this.message = reader.readString();
      return true;
    case 3: 
      this.attribute = reader.readString();
      return true;
    case 4: 
    {
      // An unknown int leaves errorType null, which makes isInitialized false and makes a later
      // writeTo throw for creditCardErrorType; e.g. 2 maps to BANK_ERROR, 4 to null.
      CreditCardErrorType errorType = null;
      switch (reader.readInt())
      {
      case 1: 
        errorType = CreditCardErrorType.CARD_ERROR;
        break;
      case 2: 
        errorType = CreditCardErrorType.BANK_ERROR;
        break;
      case 3: 
        errorType = CreditCardErrorType.SETTINGS_ERROR;
        break;
      default: 
        break;
      }
      this.creditCardErrorType = errorType;
      return true;
    }
    case 5: 
    {
      // Only 1 and 2 are known; any other int clears customError to null rather than keeping an
      // earlier value.
      ThreeDsErrorType threeDsError = null;
      switch (reader.readInt())
      {
      case 1: 
        threeDsError = ThreeDsErrorType.ERROR_3D_SECURE_REQUIRED;
        break;
      case 2: 
        threeDsError = ThreeDsErrorType.UNKNOWN;
        break;
      default: 
        break;
      }
      this.customError = threeDsError;
      return true;
    }
    case 6: 
    {
      // Codes 1 to 10 map in declaration order, e.g. 4 gives THREE_D_SECURE_REQUIRED; other codes
      // store null, and because this field is optional the message still counts as initialized.
      CommonCreditCardError commonError = null;
      switch (reader.readInt())
      {
      case 1: 
        commonError = CommonCreditCardError.INSUFFICIENT_FUNDS;
        break;
      case 2: 
        commonError = CommonCreditCardError.WITHDRAWAL_LIMIT_EXCEEDED;
        break;
      case 3: 
        commonError = CommonCreditCardError.INCORRECT_CARD_DETAILS;
        break;
      case 4: 
        commonError = CommonCreditCardError.THREE_D_SECURE_REQUIRED;
        break;
      case 5: 
        commonError = CommonCreditCardError.UNSUPPORTED_CARD_TYPE;
        break;
      case 6: 
        commonError = CommonCreditCardError.ENCRYPTION_KEY_STALE;
        break;
      case 7: 
        commonError = CommonCreditCardError.THREE_D_SECURE_FAILED;
        break;
      case 8: 
        commonError = CommonCreditCardError.GATEWAY_TIMEOUT;
        break;
      case 9: 
        commonError = CommonCreditCardError.INVALID_PHONE_NUMBER;
        break;
      case 10: 
        commonError = CommonCreditCardError.TOO_MANY_ATTEMPTS;
        break;
      default: 
        break;
      }
      this.commonCreditCardError = commonError;
      return true;
    }
    case 7: 
      this.creditCardErrorId = reader.readString();
      return true;
    }
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Mirrors the required-field checks in writeTo, so a true result means writeTo will not throw
    // MissingFieldException.
    return (this.code != null) && (this.message != null) && (this.creditCardErrorType != null);
  }
  
  @Override
  public final String toString()
  {
    TextBuilder builder = new TextBuilder();
    // Uses the primary mode, so the field list appears only when that mode reports itself as not
    // enabled.
    appendTo(builder, ModeSource.MODE_PRIMARY);
    return builder.toString();
  }
}
