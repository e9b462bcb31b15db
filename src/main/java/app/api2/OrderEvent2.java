/*
 * Records one order event as wire message 248: a required status and timestamp, plus optional
 * driver and passenger locations, a driver address, cancellation reason, comment and fees, a
 * waypoint index and a driver id. mergeField maps each field number from 1 to 11 onto one member,
 * replacing any earlier value. writeTo emits the fields in the same order and throws for a missing
 * status or timestamp. appendFieldsTo prints them under the label OrderEvent.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.Address;
import app.messages.EntityId;
import app.messages.Location2;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;
import app.strings.TextFormatter;

public final class OrderEvent2 
implements Message2 {

	public OrderStatus status;
	
    /**
     * Boxed so that null can mean absent; isInitialized and writeTo both rely on that.
     */
    public Long timestamp;

    public Location2 driverLocation;

    public Location2 passengerLocation;

    public Address driverAddress;

    public CancellationReason cancellationReason;

    public String cancellationComment;

    public Money passengerCancellationFee;

    public Money driverCancellationFee;

    /**
     * A plain int defaulting to 0; writeTo omits 0, so a reader that sees no field 10 also ends
     * with 0.
     */
    public int waypointIndex;

    public EntityId driverId;
    
	@Override
    public final boolean mergeField(MessageReader in, ExtensionRegistry er, int fieldNumber) throws java.io.IOException {
		switch (fieldNumber){
		case 1:
			// Enums arrive as int codes and go through fromCode; writeTo sends the enum's code
			// back.
			status = OrderStatus.fromCode(in.readInt());
			return true;
		case 2:
			timestamp = in.readLong();
			return true;
		case 3:
			driverLocation = (Location2) in.readMessage(er);
			return true;
		case 4:
			passengerLocation = (Location2) in.readMessage(er);
			return true;
		case 5:
			driverAddress = (Address) in.readMessage(er);
			return true;
		case 6:
			cancellationReason = CancellationReason.fromCode(in.readInt());
			return true;
		case 7:
			cancellationComment = in.readString();
			return true;
		case 8:
			passengerCancellationFee = (Money) in.readMessage(er);
			return true;
		case 9:
			driverCancellationFee = (Money) in.readMessage(er);
			return true;
		case 10:
			waypointIndex = in.readInt();
			return true;
		case 11:
			driverId = (EntityId) in.readMessage(er);
			return true;
		default:
			return false;
		}
	}
	
	@Override
    public final boolean isInitialized() {
		// Only status and timestamp are required; all other fields may be null or 0.
		return (this.status != null) && (this.timestamp != null);
	}
	
    @Override
    public final void writeTo(MessageWriter out, boolean clazz, Class cls) throws IOException {
    	if (cls != null) {
			if (!cls.equals(OrderEvent2.class)) {
				throw new RuntimeException(TextFormatter.concat(String.valueOf(OrderEvent2.class), " does not extends ", String.valueOf(cls)));
			}
		}
		
		// Field 1 holds the message type id.
		out.writeInt(1, 248);
		
		// The MissingFieldException names OrderEvent, matching the text label rather than the
		// class name.
		if (status == null) {
			throw new MissingFieldException("OrderEvent", "status");
		}
		
		out.writeEnum(1, status.code);
		
		// When timestamp is null, the type id and status are already written before this throws.
		if (timestamp == null) {
			throw new MissingFieldException("OrderEvent", "timestamp");
		}
		out.writeLong(2, timestamp);
		
		if (driverLocation != null) {
			out.writeMessage(3, clazz, clazz ? Location2.class : null, driverLocation);
		}
		
		if (passengerLocation != null) {
			out.writeMessage(4, clazz, clazz ? Location2.class : null, passengerLocation);
		}
		
		if (driverAddress != null) {
			out.writeMessage(5, clazz, clazz ? Address.class : null, driverAddress);
		}
		
		if (cancellationReason != null) {
			out.writeEnum(6, cancellationReason.code);
		}
		
		if (cancellationComment != null) {
			out.writeString(7, cancellationComment);
		}
		
		if (passengerCancellationFee != null) {
			out.writeMessage(8, clazz, clazz ? Money.class : null, passengerCancellationFee);
		}
		
		if (driverCancellationFee != null) {
			out.writeMessage(9, clazz, clazz ? Money.class : null, driverCancellationFee);
		}
		
		// For example, waypointIndex 2 is written as field 10 with value 2, while 0 writes
		// nothing.
		if (waypointIndex != 0) {
			out.writeInt(10, waypointIndex);
		}
		
		if (driverId != null) {
			out.writeMessage(11, clazz, clazz ? EntityId.class : null, driverId);
		}
		
    }
    
	@Override
    public final int getId() {
		return 248;
	}

	@Override
    public final String toString() {
		TextBuilder tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return tb.toString();
	}

	@Override
    public final void appendFieldsTo(TextBuilder tb, ModeSource mode) {
		tb.append("OrderEvent{");
		// An enabled mode cuts the output to the label and "..}".
		if (mode.isEnabled()) {
			tb.append("..}");
			return;
		}
		

		LocationFilter fa = new LocationFilter(3, tb, mode);
		// Starred names mark the two fields isInitialized requires.
		fa.appendObjectField("status*", 1, status);
		fa.appendObjectField("timestamp*", 2, timestamp);
		fa.appendMessageField(3, "driverLocation", driverLocation);
		fa.appendMessageField(4, "passengerLocation", passengerLocation);
		fa.appendMessageField(5, "driverAddress", driverAddress);
		fa.appendObjectField("cancellationReason", 6, cancellationReason);
		fa.appendStringField(7, "cancellationComment", cancellationComment);
		fa.appendMessageField(8, "passengerCancellationFee", passengerCancellationFee);
		fa.appendMessageField(9, "driverCancellationFee", driverCancellationFee);
		// The int is autoboxed to pass through appendObjectField, as booleans are in other
		// messages.
		fa.appendObjectField("waypointIndex", 10, waypointIndex);
		fa.appendMessageField(11, "driverId", driverId);

		tb.append("}");
	}
}
