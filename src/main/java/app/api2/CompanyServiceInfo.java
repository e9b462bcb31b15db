/*
 * Bundles a company's ids, name, currency, tariffs, working zones, payment options, pinned vehicle
 * types and business verticals as wire message 259. mergeField fills the fields one wire field at
 * a time. Each occurrence of a repeated field is appended to a list created on first use, so lists
 * stay null until an element arrives. writeTo emits the type id and then the fields in ascending
 * field-number order, throwing for the three required ones that isInitialized also checks.
 * appendFieldsTo renders the wire fields as text and stars the required ones.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.Currency2;
import app.messages.EntityId;
import app.messages.WorkingZone;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import java.util.ArrayList;
import app.format.TextBuilder;
import app.strings.TextFormatter;

public final class CompanyServiceInfo implements Message2 {
    public EntityId merchantId;

    /**
     * Holds EntityId elements; like the other lists it is raw, so element types rest only on the
     * casts in mergeField and writeTo.
     */
    public ArrayList paymentGatewayIds;

    public ArrayList paymentGatewayInfos;

    public ArrayList paymentMethods;

    /**
     * Holds VehicleType enum values rather than messages; writeTo skips null entries.
     */
    public ArrayList pinnedVehicleTypes;

    public EntityId companyId;

    public String companyName;

    public Currency2 currency;

    public ArrayList tariffs;
    public ArrayList workingZones;
    /** The regions the company serves (RegionInfoResponse items) as the pickup point lookup reads them (ScreenFactory kind 8); not on the wire, null unless set. */
    public ArrayList regions;

    public String addonUrl;

    public ArrayList availableBusinessVerticals;

    @Override
    public final boolean mergeField(MessageReader in, ExtensionRegistry er, int fieldNumber) throws IOException {
		// Fields 5 to 12 are handled here and 100 to 103 in the nested switch under default. Any
		// other number returns false, leaving the field to the caller.
		switch (fieldNumber){
		case 5:
			if (paymentGatewayIds == null) {
				paymentGatewayIds = new ArrayList();
			}
			// Each occurrence of field 5 appends one id, so two field-5 entries on the wire give a
			// list of two in arrival order.
			paymentGatewayIds.add((EntityId) in.readMessage(er));
			return true;
		case 6:
			companyId = (EntityId) in.readMessage(er);
			return true;
		case 7:
			// The currency travels as an int code and is mapped back through Currency2.fromCode;
			// writeTo sends currency.code.
			currency = Currency2.fromCode(in.readInt());
			return true;
		case 8:
			if (tariffs == null) {
				tariffs = new ArrayList();
			}
			tariffs.add((Tariff) in.readMessage(er));
			return true;
		case 9:
			companyName = in.readString();
			return true;
		case 10:
			if (workingZones == null) {
				workingZones = new ArrayList();
			}
			workingZones.add((WorkingZone) in.readMessage(er));
			return true;
		case 11:
			merchantId = (EntityId) in.readMessage(er);
			return true;
		case 12:
			if (paymentMethods == null) {
				paymentMethods = new ArrayList();
			}
			paymentMethods.add((PaymentMethod) in.readMessage(er));
			return true;
		default:
			switch (fieldNumber){
			case 100:
				addonUrl = in.readString();
				return true;
			case 101:
				if (pinnedVehicleTypes == null) {
					pinnedVehicleTypes = new ArrayList();
				}
				pinnedVehicleTypes.add(VehicleType.fromCode(in.readInt()));
				return true;
			case 102:
				if (paymentGatewayInfos == null) {
					paymentGatewayInfos = new ArrayList();
				}
				paymentGatewayInfos.add((PaymentGatewayInfo) in.readMessage(er));
				return true;
			case 103:
				if (availableBusinessVerticals == null) {
					availableBusinessVerticals = new ArrayList();
				}
				availableBusinessVerticals.add((BusinessVertical) in.readMessage(er));
				return true;
			default:
				return false;
			}
		}
	}

	@Override
	public final boolean isInitialized() {
		// These three are exactly the fields writeTo throws MissingFieldException for; every list
		// and the remaining single fields are optional.
		return (this.companyId != null) && (this.currency != null) && (this.companyName != null);
	}
	
    @Override
    public final void writeTo(MessageWriter out, boolean clazz, Class cls) throws IOException {
    	// A null cls skips the check; since the class is final, only CompanyServiceInfo.class
    	// itself passes.
    	if (cls != null) {
			if (!cls.equals(CompanyServiceInfo.class)) {
				throw new RuntimeException(TextFormatter.concat(String.valueOf(CompanyServiceInfo.class), " does not extends ", String.valueOf(cls)));
			}
		}
		// Field 1 holds the message type id.
		out.writeInt(1, 259);
		
		if (paymentGatewayIds != null) {
			for (int i = 0, n = paymentGatewayIds.size(); i < n; i++) {
				EntityId entityId = (EntityId) paymentGatewayIds.get(i);
				// When clazz is true the element class is passed along with each nested message;
				// otherwise null is passed.
				out.writeMessage(5, clazz, clazz ? EntityId.class : null, entityId);
			}
		}

		// The type id and any gateway ids are already written when this throws, so out holds a
		// partial message afterwards.
		if (companyId == null) {
			throw new MissingFieldException("CompanyServiceInfo", "companyId");
		}
		
		out.writeMessage(6, clazz, clazz ? EntityId.class : null, companyId);
		
		if (null == currency) {
			throw new MissingFieldException("CompanyServiceInfo", "currency");
		}
		
		out.writeEnum(7, currency.code);
		
		if (tariffs != null) {
			for (int i = 0, n = tariffs.size(); i < n; i++) {
				out.writeMessage(8, clazz, clazz ? Tariff.class : null, (Tariff) tariffs.get(i));
			}
		}
		
		if (companyName == null) {
			throw new MissingFieldException("CompanyServiceInfo", "companyName");
		}
		
		out.writeString(9, companyName);
		
		if (workingZones != null) {
			for (int i = 0, n = workingZones.size(); i < n; i++) {
				out.writeMessage(10, clazz, clazz ? WorkingZone.class : null, (WorkingZone) workingZones.get(i));
			}
		}
		
		if (merchantId != null) {
			out.writeMessage(11, clazz, clazz ? EntityId.class : null, merchantId);
		}
		
		if (paymentMethods != null) {
			for (int i = 0, n = paymentMethods.size(); i < n; i++) {
				out.writeMessage(12, clazz, null, (PaymentMethod) paymentMethods.get(i));
			}
		}
		
		if ((addonUrl != null)) {
			out.writeString(100, addonUrl);
		}
		
		// Field 101 is repeated, with one enum code per element. A null entry is skipped, so a
		// list of A, null, B writes two values.
		if (pinnedVehicleTypes != null) {
			for (int i = 0, n = pinnedVehicleTypes.size(); i < n; i++) {
				VehicleType vehicleType = (VehicleType) pinnedVehicleTypes.get(i);
				if (vehicleType != null) {
					out.writeEnum(101, vehicleType.code);
				}
			}
		}
		
		if (paymentGatewayInfos != null) {
			for (int i = 0, n = paymentGatewayInfos.size(); i < n; i++) {
				out.writeMessage(102, clazz, clazz ? PaymentGatewayInfo.class : null, (PaymentGatewayInfo) paymentGatewayInfos.get(i));
			}
		}
		
		if (availableBusinessVerticals != null) {
			for (int i = 0, n = availableBusinessVerticals.size(); i < n; i++) {
				out.writeMessage(103, clazz, clazz ? BusinessVertical.class : null, (BusinessVertical) availableBusinessVerticals.get(i));
			}
		}
		
    }
    
	@Override
	public final int getId() {
		return 259;
	}
	
	@Override
	public final String toString() {
		TextBuilder tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return tb.toString();
	}

	@Override
	public final void appendFieldsTo(TextBuilder tb, ModeSource mode) {
		tb.append("CompanyServiceInfo{");
		// When the mode reports enabled, the output is shortened to the class name plus "..}" and
		// no field is printed.
		if (mode.isEnabled()) {
			tb.append("..}");
			return;
		}

		LocationFilter fa = new LocationFilter(3, tb, mode);
		fa.appendMessageListField(5, "paymentGatewayIds", paymentGatewayIds); 
		// A trailing asterisk marks a field that isInitialized requires.
		fa.appendMessageField(6, "companyId*", companyId);		
		fa.appendObjectField("currency*", 7, currency);
		fa.appendMessageListField(8, "tariffs", tariffs);		
		fa.appendStringField(9, "companyName*", companyName);		
		fa.appendMessageListField(10, "workingZones", workingZones);		
		fa.appendMessageField(11, "merchantId", merchantId);		
		fa.appendMessageListField(12, "paymentMethods", paymentMethods);		
		fa.appendStringField(100, "addonUrl", addonUrl);		
		fa.appendListField(101, "pinnedVehicleTypes", pinnedVehicleTypes);
		fa.appendMessageListField(102, "paymentGatewayInfos", paymentGatewayInfos);
		fa.appendMessageListField(103, "availableBusinessVerticals", availableBusinessVerticals);

		tb.append("}");
	}
}
