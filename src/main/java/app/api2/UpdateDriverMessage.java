/*
 * Carries a Driver message, a DriverStatus and a company id as wire message 611, and all three are
 * required. mergeField reads fields 3 to 5, writeTo refuses to emit the message until each is set,
 * and appendFieldsTo stars all three.
 */
package app.api2;

import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import app.text.LocationFilter;

public final class UpdateDriverMessage 
implements Message2 {

	public Driver driver;
	
    public DriverStatus status;
    
    public EntityId companyId;

    @Override
    public final boolean mergeField(MessageReader in, ExtensionRegistry er, int fieldNumber) 
    throws ParseException {
		// Each known field overwrites the previous value; any number other than 3, 4 or 5 returns
		// false.
		switch (fieldNumber){
		case 3:
			driver = (Driver) in.readMessage(er);
			return true;
		case 4:
			// The status arrives as an int code mapped through DriverStatus.fromCode; writeTo
			// sends status.code.
			status = DriverStatus.fromCode(in.readInt());
			return true;
		case 5:
			this.companyId = (EntityId) in.readMessage(er);
			return true;
		}
		return false;
	}

	@Override
	public final boolean isInitialized() {
		// Mirrors the three MissingFieldException checks in writeTo.
		return (this.driver != null) && (this.status != null) && (this.companyId != null);
	}
	
    @Override
    public final void writeTo(MessageWriter out, boolean clazz, Class cls) throws IOException {
    	if (cls != null) {
			if (!cls.equals(UpdateDriverMessage.class)) {
				throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateDriverMessage.class), 
						" does not extends ", String.valueOf(cls)));
			}
		}
		// Field 1 holds the message type id.
		out.writeInt(1, 611);
		
		// Checks run between writes, so a missing status or companyId throws after the type id and
		// driver are already in out.
		if (driver == null) {
			throw new MissingFieldException("UpdateDriverMessage", "driver");
		}
		
		out.writeMessage(3, clazz, clazz ? Driver.class : null, driver);
		
		if (status == null) {
			throw new MissingFieldException("UpdateDriverMessage", "status");
		}
		
		out.writeEnum(4, status.code);
		
		if (companyId == null) {
			throw new MissingFieldException("UpdateDriverMessage", "companyId");
		}
		
		out.writeMessage(5, clazz, clazz ? EntityId.class : null, companyId);
		
    }
    
	@Override
	public final int getId() {
		// Matches the type id writeTo places in field 1.
		return 611;
	}

	@Override
	public final String toString() {
		TextBuilder tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return tb.toString();
	}

	@Override
	public final void appendFieldsTo(TextBuilder tb, ModeSource mode) {
		tb.append("UpdateDriverMessage{");
		// An enabled mode prints only the class name and "..}".
		if (mode.isEnabled()) {
			tb.append("..}");
			return;
		}

		LocationFilter fa = new LocationFilter(3, tb, mode);
		fa.appendMessageField(3, "driver*", driver);
		fa.appendObjectField("status*", 4, status);
		fa.appendMessageField(5, "companyId*", companyId);

		tb.append("}");
	}
}
