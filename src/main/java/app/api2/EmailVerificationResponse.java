/*
 * Carries the answer to an email verification as message 2202: a required result status, a code
 * length and four long values. write puts the id under tag 1 and the values under tags 2 to 7.
 * readField fills the same fields one tag per call, and isInitialized reports whether the required
 * result has arrived. appendTo renders the fields, marking the required one with an asterisk, and
 * toString goes through appendTo.
 */
package app.api2;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.messages.VerificationStatus;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.io.MessageWriter;
import app.format.TextBuilder;
import java.io.IOException;

public final class EmailVerificationResponse
  implements Message2
{
  public long retryAt;
  public long callAt;
  public int codeLength;
  public VerificationStatus result;
  public long serverTime;
  public long sentAt;
  
  public EmailVerificationResponse() {}
  
  @Override
  public int getId()
  {
    return 2202;
  }
  
  @Override
  public void write(MessageWriter writer, boolean writeId, Class onlyType)
    throws IOException
  {
    // Any non-null onlyType other than this exact class throws. A matching one is cleared below so
    // the fields are written.
    if ((onlyType != null) && (!onlyType.equals(EmailVerificationResponse.class))) {
      throw new RuntimeException(TextFormatter.concat(String.valueOf(EmailVerificationResponse.class), " does not extends ", String.valueOf(onlyType)));
    }
    
    writer.writeInt(1, 2202);
    
    if ((onlyType != null) && (onlyType.equals(EmailVerificationResponse.class))) {
      onlyType = null;
    }
    
    if (onlyType == null)
    {
      // result is required. When it is null, write throws MissingFieldException after the id under
      // tag 1 has already been written.
      if (result == null) {
        throw new MissingFieldException("EmailVerificationResponse", "result");
      }
      writer.writeEnum(2, result.code);
      
      // Zero values are left off the wire. readField then leaves the field at its default of 0, so
      // a 0 still reads back as 0.
      if (codeLength != 0)
      {
        writer.writeInt(3, codeLength);
      }
      
      if (serverTime != 0L)
      {
        writer.writeLong(4, serverTime);
      }
      
      if (sentAt != 0L)
      {
        writer.writeLong(5, sentAt);
      }
      
      if (retryAt != 0L)
      {
        writer.writeLong(6, retryAt);
      }
      
      if (callAt != 0L)
      {
        writer.writeLong(7, callAt);
      }
      
      return;
    }
  }
  
  @Override
  public boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id)
    throws ParseException
  {
    // Each call handles one tag, and a repeated tag overwrites the earlier value. Tags outside 2
    // to 7 return false and change nothing.
    switch (id)
    {
    
    case 2: 
      result = VerificationStatus.fromCode(reader.readInt());
      break;
    case 3: 
      codeLength = reader.readInt();
      break;
    case 4: 
      serverTime = reader.readLong();
      break;
    case 5: 
      sentAt = reader.readLong();
      break;
    case 6: 
      retryAt = reader.readLong();
      break;
    case 7: 
      callAt = reader.readLong();
      break;
    default: 
      return false;
    }
    
    return true;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Only result is checked. The numeric fields default to 0 when absent, which is also how write
    // treats them.
    return result != null;
  }
  
  @Override
  public void appendTo(TextBuilder builder, ModeSource sourceMode)
  {
    final TextBuilder sb = builder;
    sb.append("EmailVerificationResponse{");
    // An enabled mode hides every field and closes the text with ..}.
    if (sourceMode.isEnabled())
    {
      sb.append("..}");
      return;
    }
    // The labels follow tag order. The asterisk on result marks the one field write insists on.
    final LocationFilter f = new LocationFilter(3, sb, sourceMode);
    f.appendObjectField("result*", 2, result);
    f.appendObjectField("codeLength", 3, codeLength);
    f.appendObjectField("serverTime", 4, serverTime);
    f.appendObjectField("sentAt", 5, sentAt);
    f.appendObjectField("retryAt", 6, retryAt);
    f.appendObjectField("callAt", 7, callAt);
    sb.append("}");
  }
  
  @Override
  public String toString() {
    final TextBuilder sb = new TextBuilder();
    appendTo(sb, ModeSource.MODE_PRIMARY);
    return sb.toString();
  }
}
