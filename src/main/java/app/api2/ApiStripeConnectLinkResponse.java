/*
 * Carries one optional URL string as wire message 1378. mergeField fills the string from field 1.
 * writeTo emits the type id and then the string when it is set, and toString and appendFieldsTo
 * render it as text.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;
import app.strings.TextFormatter;

public final class ApiStripeConnectLinkResponse 
implements Message2 {

	public String stripeConnectUrl;
	
    @Override
    public final boolean isInitialized() {
		// No field is required, so an instance with a null URL still counts as complete.
		return true;
	}

    @Override
    public final boolean mergeField(MessageReader in, ExtensionRegistry er, int fieldNumber) throws java.io.IOException {
		switch (fieldNumber){
		case 1:
			stripeConnectUrl = in.readString();
			return true;
		default:
			return false;
		}
	}

	@Override
    public final void writeTo(MessageWriter out, boolean clazz, Class cls) throws IOException {
    	// A null cls skips the check; otherwise only this exact class is accepted.
    	if (cls != null) {
			if (!cls.equals(ApiStripeConnectLinkResponse.class)) {
				throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiStripeConnectLinkResponse.class), 
						" does not extends ", String.valueOf(cls)));
			}
		}
		// Field 1 holds the message type id.
		out.writeInt(1, 1378);
		
		// A null URL is left out of the output entirely.
		if (stripeConnectUrl != null)
			out.writeString(1, stripeConnectUrl);
		
    }
    
	@Override
    public final int getId() {
		return 1378;
	}

	@Override
    public final String toString() {
		TextBuilder tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return tb.toString();
	}

	@Override
    public final void appendFieldsTo(TextBuilder tb, ModeSource mode) {
		tb.append("ApiStripeConnectLinkResponse{");
		if (mode.isEnabled()) {
			tb.append("..}");
			return;
		}

		LocationFilter fa = new LocationFilter(3, tb, mode);
		fa.appendStringField(1, "stripeConnectUrl", stripeConnectUrl);

		tb.append("}");
	}
}
