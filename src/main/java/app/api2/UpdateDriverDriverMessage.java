/*
 * Carries a driver id and a driver status as message 411, and both are required. write emits the
 * message id under tag 1, then driverId as a nested EntityId and status as an enum code. readField
 * parses those two tags back, and isInitialized reports whether both have arrived.
 */
package app.api2;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import app.format.TextBuilder;
import java.io.IOException;

public final class UpdateDriverDriverMessage
  implements Message2
{
  public DriverStatus status;
  public EntityId driverId;
  
  public UpdateDriverDriverMessage() {}
  
  @Override
  public int getId()
  {
    return 411;
  }
  
  @Override
  public void write(MessageWriter writer, boolean writeId, Class onlyType)
    throws IOException
  {
    // Any non-null onlyType other than this exact class throws. A matching one is cleared below so
    // the fields are written.
    if ((onlyType != null) && (!onlyType.equals(UpdateDriverDriverMessage.class))) {
      throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateDriverDriverMessage.class), " does not extends ", String.valueOf(onlyType)));
    }
    
    writer.writeInt(1, 411);
    
    if ((onlyType != null) && (onlyType.equals(UpdateDriverDriverMessage.class))) {
      onlyType = null;
    }
    
    if (onlyType == null)
    {
      // The checks run in order. When both fields are null the exception names driverId; when only
      // status is null, driverId has already been written before the throw.
      if (driverId == null) {
        throw new MissingFieldException("UpdateDriverDriverMessage", "driverId");
      }
      // writeId is passed to the nested EntityId, and its class is supplied only when writeId is
      // true.
      writer.writeMessage(1, writeId, writeId ? EntityId.class : null, driverId);
      
      if (status == null) {
        throw new MissingFieldException("UpdateDriverDriverMessage", "status");
      }
      writer.writeEnum(2, status.code);
      
      return;
    }
  }
  
  @Override
  public boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id)
    throws ParseException
  {
    // Tag 1 is read as the nested driverId, and tag 2 as a status code decoded by
    // DriverStatus.fromCode. A repeated tag overwrites the earlier value.
    switch (id)
    {
    
    case 1: 
      driverId = (EntityId) reader.readMessage(extensionRegistry);
      break;
    case 2: 
      status = DriverStatus.fromCode(reader.readInt());
      
      break;
    default: 
      // Any other tag returns false and leaves both fields unchanged.
      return false;
    }
    
    return true;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Mirrors the two null checks in write. When this returns true, write passes its
    // required-field checks.
    return (driverId != null) && (status != null);
  }
  
  @Override
  public void appendTo(TextBuilder builder, ModeSource sourceMode)
  {
    final TextBuilder sb = builder;
    sb.append("UpdateDriverDriverMessage{");
    if (sourceMode.isEnabled())
    {
      sb.append("..}");
      return;
    }
    final LocationFilter f = new LocationFilter(3, sb, sourceMode);
    // The asterisks in the labels mark the two fields that write and isInitialized require.
    f.appendMessageField(1, "driverId*", driverId);
    f.appendObjectField("status*", 2, status);
    sb.append("}");
  }
  
  @Override
  public String toString() {
    final TextBuilder sb = new TextBuilder();
    appendTo(sb, ModeSource.MODE_PRIMARY);
    return sb.toString();
  }
}
