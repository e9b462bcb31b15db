/*
 * Answers a region lookup as wire message 246. It carries required region info, the company
 * services offered there, an out-of-area flag, include and exclude zone lists and optional Apple
 * Pay info. mergeField appends repeated fields 15, 18 and 19 to lists created on first use and
 * replaces the single fields 16, 17 and 20. writeTo emits the fields in field-number order and
 * throws MissingFieldException only when info is missing. getBody exposes the company services
 * list to code that reads region answers.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.WorkingZone;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;
import java.util.ArrayList;
import app.format.TextBuilder;
import app.strings.TextFormatter;

public final class RegionInfoResponse 
implements Message2 {

	public ApplePayInfo applePayInfo;
	
    /**
     * Holds CompanyServiceInfo messages from field 15; null until the first one is merged.
     */
    public ArrayList companyServiceInfos;

    /**
     * Region info.
     */
    public RegionInfo info;

    public boolean outOfArea;

    /** The region's service options (ServiceOption items) as the pickup point lookup reads them (ScreenFactory kind 8); not on the wire, null unless set. */
    public ArrayList services;

    /** The answer's body as the region lookups read it (app.api.ApiResponse): its items are the company services. */
    public final model.ItemsResponse getBody() {
        // A new ItemsResponse is built on each call around the current list, which is null if no
        // field 15 was merged.
        return new model.ItemsResponse(companyServiceInfos);
    }

    /**
     * Both zone lists hold WorkingZone messages, from fields 18 and 19 respectively.
     */
    public ArrayList includeRegion;
    
    public ArrayList excludeRegion;
    
    
    @Override
    public final boolean mergeField(MessageReader in, ExtensionRegistry er, int fieldNumber) throws ParseException {
		switch (fieldNumber){
		case 15:
			if (companyServiceInfos == null) {
				companyServiceInfos = new ArrayList();
			}
			// Each occurrence appends one element, so the list keeps wire order.
			companyServiceInfos.add((CompanyServiceInfo) in.readMessage(er));
			return true;
		case 16:
			info = (RegionInfo) in.readMessage(er);
			return true;
		case 17:
			outOfArea = in.readBool();
			return true;
		case 18:
			if (includeRegion == null) {
				includeRegion = new ArrayList();
			}
			includeRegion.add((WorkingZone) in.readMessage(er));
			return true;
		case 19:
			if (excludeRegion == null) {
				excludeRegion = new ArrayList();
			}
			excludeRegion.add((WorkingZone) in.readMessage(er));
			return true;
		case 20:
			applePayInfo = (ApplePayInfo) in.readMessage(er);
			return true;
		default:
			return false;
		}
	}

	@Override
    public final boolean isInitialized() {
		// Only info is required; all lists, the flag and applePayInfo may be absent.
		return info != null;
	}
	
    @Override
    public final void writeTo(MessageWriter out, boolean clazz, Class cls) throws IOException {
    	// A null cls skips the check; otherwise only this exact class passes.
    	if (cls != null) {
			if (!cls.equals(RegionInfoResponse.class)) {
				throw new RuntimeException(TextFormatter.concat(String.valueOf(RegionInfoResponse.class), " does not extends ", String.valueOf(cls)));
			}
		}
		// Field 1 holds the message type id.
		out.writeInt(1, 246);
		
		if (companyServiceInfos != null) {
			for (int i = 0, n = companyServiceInfos.size(); i < n; i++) {
				CompanyServiceInfo companyServiceInfo = (CompanyServiceInfo) companyServiceInfos.get(i);
				out.writeMessage(15, clazz, clazz ? CompanyServiceInfo.class : null, companyServiceInfo);
			}
		}
		
		// The type id and all company services are already written when this throws.
		if (info == null) {
			throw new MissingFieldException("RegionInfoResponse", "info");
		}
		
		out.writeMessage(16, clazz, clazz ? RegionInfo.class : null, info);
		
		// false is the default and is never written, so a reader without field 17 keeps false.
		if (outOfArea) {
			out.writeBool(17, outOfArea);
		}
		
		if (includeRegion != null) {
			for (int i = 0, n = includeRegion.size(); i < n; i++) {
				WorkingZone workingZone = (WorkingZone) includeRegion.get(i);
				out.writeMessage(18, clazz, clazz ? WorkingZone.class : null, workingZone);
			}
		}
		
		if (excludeRegion != null) {
			for (int i = 0, n = excludeRegion.size(); i < n; i++) {
				WorkingZone workingZone = (WorkingZone) excludeRegion.get(i);
				out.writeMessage(19, clazz, clazz ? WorkingZone.class : null, workingZone);
			}
		}
		
		if (applePayInfo != null) {
			out.writeMessage(20, clazz, clazz ? ApplePayInfo.class : null, applePayInfo);
		}
		
    }
    
	@Override
    public final int getId() {
		return 246;
	}

	@Override
    public final String toString() {
		TextBuilder tb = new TextBuilder();
		appendFieldsTo(tb, ModeSource.MODE_PRIMARY);
		return tb.toString();
	}

	@Override
    public final void appendFieldsTo(TextBuilder tb, ModeSource mode) {
		tb.append("RegionInfoResponse{");
		// An enabled mode prints only the class name and "..}".
		if (mode.isEnabled()) {
			tb.append("..}");
			return;
		}

		LocationFilter fa = new LocationFilter(3, tb, mode);
		fa.appendMessageListField(15, "companyServiceInfos", companyServiceInfos);
		fa.appendMessageField(16, "info*", info);
		// The boolean is autoboxed for appendObjectField.
		fa.appendObjectField("outOfArea", 17, outOfArea);
		fa.appendMessageListField(18, "includeRegion", includeRegion);
		fa.appendMessageListField(19, "excludeRegion", excludeRegion);
		fa.appendMessageField(20, "applePayInfo", applePayInfo);

		tb.append("}");
	}
}
