/*
 * An empty request message with id 1356. It carries no fields, so writing emits only the id under
 * tag 1. Reading accepts no tag, and the message always counts as initialized.
 */
package app.api2;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.format.TextBuilder;
import java.io.IOException;

public final class ApiStripeConnectLinkRequest
  implements Message2
{
  public ApiStripeConnectLinkRequest() {}
  
  @Override
  public int getId()
  {
    return 1356;
  }
  
  @Override
  public void write(MessageWriter writer, boolean writeId, Class onlyType)
    throws IOException
  {
    // A non-null onlyType must be exactly this class. Any other class, even a supertype such as
    // Object, throws here before anything is written.
    if ((onlyType != null) && (!onlyType.equals(ApiStripeConnectLinkRequest.class))) {
      throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiStripeConnectLinkRequest.class), " does not extends ", String.valueOf(onlyType)));
    }
    
    writer.writeInt(1, 1356);
    
    // A matching onlyType is cleared so that the field block below runs. With no fields, that
    // block writes nothing.
    if ((onlyType != null) && (onlyType.equals(ApiStripeConnectLinkRequest.class))) {
      onlyType = null;
    }
    
    if (onlyType == null)
    {

    }
  }
  
  @Override
  public boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id)
  {
    switch (id)
    {
    default: 
      // There are no fields, so every tag is reported as unknown by returning false.
      return false;
    }

  }
  
  @Override
  public final boolean isInitialized()
  {
    return true;
  }
  
  @Override
  public void appendTo(TextBuilder builder, ModeSource sourceMode)
  {
    final TextBuilder sb = builder;
    sb.append("ApiStripeConnectLinkRequest{");
    if (sourceMode.isEnabled())
    {
      sb.append("..}");
      return;
    }
    
    sb.append("}");
  }
  
  @Override
  public String toString() {
    // Unlike appendTo, this ignores any mode and always builds the fixed text
    // ApiStripeConnectLinkRequest{} with a plain StringBuilder.
    final StringBuilder sb2 = new StringBuilder();
    final StringBuilder sb = sb2;
    sb2.append("ApiStripeConnectLinkRequest");
    sb.append("{");
    
    sb.append("}");
    
    return sb.toString();
  }
}
