/*
 * Holds a dispatcher profile's settings and converts them between Java fields, a numbered-field
 * wire form and text. writeTo first writes the type id 525, then writes each set field under its
 * own number, and throws MissingFieldException when one of five required fields is null.
 * mergeField is called once per incoming field number and either stores the value it reads or
 * appends it to a list. isInitialized checks the same five required fields, so a message that
 * passes it will not fail those checks in writeTo. appendFields and toString render the fields as
 * text, marking required ones with a trailing asterisk.
 */
package app.api2;

import app.format.TextBuilder;
import app.config5.ModeSource;
import app.strings.TextFormatter;
import app.messages.Circle;
import app.messages.Currency2;
import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.messages.MapsRequestType;
import app.messages.PaymentMethod;
import app.messages.WorkingZone;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class DispatcherProfileExtra implements Message2 {
    
    public String name;
    
    /**
     * obsoleteLatitude, obsoleteLongitude and obsoleteRadius are still written and read as fields
     * 2 to 4, but only when non-zero.
     */
    public double obsoleteLatitude;
    
    public double obsoleteLongitude;
    
    public int obsoleteRadius;
    
    public int defaultZoom;
    
    public String geocodeSource;
    
    public String geocodeLanguage;
    
    public String geocodeRegion;
    
    public Currency2 currency;
    
    public String timeZoneId;
    
    public boolean extensionLineIdSupport;
    
    public boolean radarSupport;
    
    public DistanceUnit measurement;
    
    /**
     * Boxed so that null can mean never set. It is required, and writeTo throws when it is null.
     */
    public Long timeZoneOffset;
    
    /**
     * Raw list whose elements writeTo casts to Tariff. mergeField creates it on the first field-22
     * entry, so it stays null when no such field arrives.
     */
    public ArrayList tariffs;
    
    public ServiceSpace serviceSpace;
    
    public EntityId defaultTariffId;
    
    public String countryCode;
    
    public String locale;
    
    /**
     * Raw list of PaymentMethod values, written as repeated field 27 by code. Null entries are
     * skipped on write.
     */
    public ArrayList paymentMethods;
    
    public boolean partnerOperator;
    
    /**
     * Raw list of VehicleType values, written as repeated field 29 by code. Null entries are
     * skipped on write.
     */
    public ArrayList limitedVehicleTypes;
    
    public boolean disableAnyNearest;
    
    /**
     * Unlike the primitive flags, this is boxed and required, so false is written explicitly while
     * null makes writeTo throw.
     */
    public Boolean heatmapSupport;
    
    /**
     * Raw list of MapsRequestType values, written as repeated field 33. Null entries are skipped
     * on write.
     */
    public ArrayList usePlatformGeoServices;
    
    public int autocompleteRequestMinLength;
    
    public long autocompleteRequestMinDelay;
    
    public Circle obsoleteWorkingArea;
    
    public WorkingZone obsoleteWorkingZone;
    
    public int maxWaypointsCount;
    
    /**
     * Raw list of WorkingZone messages for field 39, separate from the single obsoleteWorkingZone
     * in field 37.
     */
    public ArrayList workingZones;
    
    @Override
    public final int getId() {
        return 525;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean intDeprecation, Class c) throws IOException {
        // c names the class the caller expects to be written. Any non-null class other than this
        // one is rejected before anything is written.
        if (c != null && !c.equals(DispatcherProfileExtra.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DispatcherProfileExtra.class), " does not extends ", String.valueOf(c)));
        }
        // the message type id goes first
        out.writeInt(1, 525);
        // Both remaining cases, c null or c equal to this class, leave target null, so the field
        // body below runs for either.
        boolean isSelf = c != null && c.equals(DispatcherProfileExtra.class);
        Class target = isSelf ? null : c;
        if (target == null) {
            // The required checks are interleaved with the writes. For example, a null measurement
            // throws only after name and the optional fields up to 18 have already gone to out.
            if (name == null) {
                throw new MissingFieldException("DispatcherProfileExtra", "name");
            }
            out.writeString(1, name);
            // Optional numbers and flags are written only when they differ from 0 or false, so a
            // default value produces no field at all. mergeField then leaves the receiving field
            // as it was.
            if (obsoleteLatitude != 0.0d) {
                out.writeDouble(2, obsoleteLatitude);
            }
            if (obsoleteLongitude != 0.0d) {
                out.writeDouble(3, obsoleteLongitude);
            }
            if (obsoleteRadius != 0) {
                out.writeInt(4, obsoleteRadius);
            }
            if (defaultZoom != 0) {
                out.writeInt(5, defaultZoom);
            }
            if (geocodeSource != null) {
                out.writeString(10, geocodeSource);
            }
            if (geocodeLanguage != null) {
                out.writeString(11, geocodeLanguage);
            }
            if (geocodeRegion != null) {
                out.writeString(12, geocodeRegion);
            }
            // Enums travel as their numeric value, and mergeField maps that value back with
            // fromValue.
            if (currency != null) {
                out.writeEnum(15, currency.value);
            }
            if (timeZoneId != null) {
                out.writeString(16, timeZoneId);
            }
            if (extensionLineIdSupport) {
                out.writeBool(17, extensionLineIdSupport);
            }
            if (radarSupport) {
                out.writeBool(18, radarSupport);
            }
            if (measurement == null) {
                throw new MissingFieldException("DispatcherProfileExtra", "measurement");
            }
            out.writeEnum(20, measurement.value);
            if (timeZoneOffset == null) {
                throw new MissingFieldException("DispatcherProfileExtra", "timeZoneOffset");
            }
            // Auto-unboxes the Long. The null check just above keeps this line from throwing
            // NullPointerException.
            out.writeLong(21, timeZoneOffset);
            // Each element becomes its own occurrence of field 22, in list order. An empty list
            // writes nothing, the same as null. Tariff elements reach writeMessage without a null
            // check, while the enum lists below skip null entries.
            if (tariffs != null) {
                Iterator it = tariffs.iterator();
                while (it.hasNext()) {
                    Tariff tariff = (Tariff) it.next();
                    // intDeprecation is forwarded unchanged. When it is true, the nested message's
                    // class is passed as its expected type; otherwise null is passed.
                    out.writeMessage(22, intDeprecation, intDeprecation ? Tariff.class : null, tariff);
                }
            }
            if (serviceSpace == null) {
                throw new MissingFieldException("DispatcherProfileExtra", "serviceSpace");
            }
            out.writeEnum(23, serviceSpace.value);
            if (defaultTariffId != null) {
                out.writeMessage(24, intDeprecation, intDeprecation ? EntityId.class : null, defaultTariffId);
            }
            if (countryCode != null) {
                out.writeString(25, countryCode);
            }
            if (locale != null) {
                out.writeString(26, locale);
            }
            if (paymentMethods != null) {
                Iterator it2 = paymentMethods.iterator();
                while (it2.hasNext()) {
                    PaymentMethod paymentMethod = (PaymentMethod) it2.next();
                    // A null entry is skipped. For example, a three-element list with one null
                    // writes two field-27 values.
                    if (paymentMethod != null) {
                        out.writeEnum(27, paymentMethod.code);
                    }
                }
            }
            if (partnerOperator) {
                out.writeBool(28, partnerOperator);
            }
            if (limitedVehicleTypes != null) {
                Iterator it3 = limitedVehicleTypes.iterator();
                while (it3.hasNext()) {
                    VehicleType vehicleType2 = (VehicleType) it3.next();
                    if (vehicleType2 != null) {
                        out.writeEnum(29, vehicleType2.code);
                    }
                }
            }
            if (disableAnyNearest) {
                out.writeBool(30, disableAnyNearest);
            }
            if (heatmapSupport == null) {
                throw new MissingFieldException("DispatcherProfileExtra", "heatmapSupport");
            }
            // The Boolean is unboxed only after the null check above, so false is written as a
            // real field.
            out.writeBool(31, heatmapSupport);
            if (usePlatformGeoServices != null) {
                Iterator it4 = usePlatformGeoServices.iterator();
                while (it4.hasNext()) {
                    MapsRequestType mapsRequestType = (MapsRequestType) it4.next();
                    if (mapsRequestType != null) {
                        out.writeEnum(33, mapsRequestType.value);
                    }
                }
            }
            int i = autocompleteRequestMinLength;
            if (i != 0) {
                out.writeInt(34, i);
            }
            long j = autocompleteRequestMinDelay;
            if (j != 0) {
                out.writeLong(35, j);
            }
            if (obsoleteWorkingArea != null) {
                out.writeMessage(36, intDeprecation, intDeprecation ? Circle.class : null, obsoleteWorkingArea);
            }
            if (obsoleteWorkingZone != null) {
                out.writeMessage(37, intDeprecation, intDeprecation ? WorkingZone.class : null, obsoleteWorkingZone);
            }
            int i2 = maxWaypointsCount;
            if (i2 != 0) {
                out.writeInt(38, i2);
            }
            // Field 39 repeats once per zone, in list order.
            if (workingZones != null) {
                Iterator it5 = workingZones.iterator();
                while (it5.hasNext()) {
                    WorkingZone workingZone = (WorkingZone) it5.next();
                    out.writeMessage(39, intDeprecation, intDeprecation ? WorkingZone.class : null, workingZone);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder sb, ModeSource mc) {
        // When mc.isEnabled() is true, all field contents are replaced by two dots, giving
        // DispatcherProfileExtra{..}.
        sb.append("DispatcherProfileExtra{");
        if (mc.isEnabled()) {
            sb.append("..}");
            return;
        }
        // Argument order differs between the helpers. appendStringField, appendMessageField and
        // the list helpers take the number and then the label, while appendObjectField takes the
        // label and then the number. Labels ending in an asterisk are the five fields writeTo
        // requires.
        LocationFilter filter = new LocationFilter(3, sb, mc);
        filter.appendStringField(1, "name*", name);
        filter.appendObjectField("obsoleteLatitude", 2, obsoleteLatitude);
        filter.appendObjectField("obsoleteLongitude", 3, obsoleteLongitude);
        filter.appendObjectField("obsoleteRadius", 4, obsoleteRadius);
        filter.appendObjectField("defaultZoom", 5, defaultZoom);
        filter.appendStringField(10, "geocodeSource", geocodeSource);
        filter.appendStringField(11, "geocodeLanguage", geocodeLanguage);
        filter.appendStringField(12, "geocodeRegion", geocodeRegion);
        filter.appendObjectField("currency", 15, currency);
        filter.appendStringField(16, "timeZoneId", timeZoneId);
        filter.appendObjectField("extensionLineIdSupport", 17, extensionLineIdSupport);
        filter.appendObjectField("radarSupport", 18, radarSupport);
        filter.appendObjectField("measurement*", 20, measurement);
        filter.appendObjectField("timeZoneOffset*", 21, timeZoneOffset);
        // The Tariff and WorkingZone lists go through appendMessageListField, and the enum lists
        // go through appendListField.
        filter.appendMessageListField(22, "tariffs", tariffs);
        filter.appendObjectField("serviceSpace*", 23, serviceSpace);
        filter.appendMessageField(24, "defaultTariffId", defaultTariffId);
        filter.appendStringField(25, "countryCode", countryCode);
        filter.appendStringField(26, "locale", locale);
        filter.appendListField(27, "paymentMethods", paymentMethods);
        filter.appendObjectField("partnerOperator", 28, partnerOperator);
        filter.appendListField(29, "limitedVehicleTypes", limitedVehicleTypes);
        filter.appendObjectField("disableAnyNearest", 30, disableAnyNearest);
        filter.appendObjectField("heatmapSupport*", 31, heatmapSupport);
        filter.appendListField(33, "usePlatformGeoServices", usePlatformGeoServices);
        filter.appendObjectField("autocompleteRequestMinLength", 34, autocompleteRequestMinLength);
        filter.appendObjectField("autocompleteRequestMinDelay", 35, autocompleteRequestMinDelay);
        filter.appendMessageField(36, "obsoleteWorkingArea", obsoleteWorkingArea);
        filter.appendMessageField(37, "obsoleteWorkingZone", obsoleteWorkingZone);
        filter.appendObjectField("maxWaypointsCount", 38, maxWaypointsCount);
        filter.appendMessageListField(39, "workingZones", workingZones);
        sb.append("}");
    }

    // returns false for an unknown field number
    @Override
    public final boolean mergeField(MessageReader in, ExtensionRegistry er, int n) throws IOException {
        boolean res = true;

        // Scalar cases overwrite their field, so when a number appears twice the last value wins.
        // List cases append, so repeated numbers accumulate. Numbers 6 to 9, 13, 14, 19 and 32
        // have no case and fall to default.
        switch (n) {
            case 1:
                name = in.readString();
                break;
            case 2:
                obsoleteLatitude = in.readDouble();
                break;
            case 3:
                obsoleteLongitude = in.readDouble();
                break;
            case 4:
                obsoleteRadius = in.readInt();
                break;
            case 5:
                defaultZoom = in.readInt();
                break;
            case 10:
                geocodeSource = in.readString();
                break;
            case 11:
                geocodeLanguage = in.readString();
                break;
            case 12:
                geocodeRegion = in.readString();
                break;
            case 15:
                currency = Currency2.fromValue(in.readInt());
                break;
            case 16:
                timeZoneId = in.readString();
                break;
            case 17:
                extensionLineIdSupport = in.readBool();
                break;
            case 18:
                radarSupport = in.readBool();
                break;
            case 20:
                measurement = DistanceUnit.fromValue(in.readInt());
                break;
            case 21:
                // Boxing here moves timeZoneOffset from null to set, which is what isInitialized
                // looks for.
                timeZoneOffset = Long.valueOf(in.readLong());
                break;
            case 22:
                // The list is created on first use, so it stays null rather than empty when the
                // field never arrives.
                if (tariffs == null) {
                    tariffs = new ArrayList();
                }
                tariffs.add((Tariff) in.readMessage(er));
                break;
            case 23:
                serviceSpace = ServiceSpace.fromValue(in.readInt());
                break;
            case 24:
                // The result of readMessage is cast, so a nested message of another type ends in
                // ClassCastException.
                defaultTariffId = (EntityId) in.readMessage(er);
                break;
            case 25:
                countryCode = in.readString();
                break;
            case 26:
                locale = in.readString();
                break;
            case 27:
                if (paymentMethods == null) {
                    paymentMethods = new ArrayList();
                }
                paymentMethods.add(PaymentMethod.fromCode(in.readInt()));
                break;
            case 28:
                partnerOperator = in.readBool();
                break;
            case 29:
                if (limitedVehicleTypes == null) {
                    limitedVehicleTypes = new ArrayList();
                }
                limitedVehicleTypes.add(VehicleType.fromCode(in.readInt()));
                break;
            case 30:
                disableAnyNearest = in.readBool();
                break;
            case 31:
                // heatmapSupport becomes non-null even when false is read, which satisfies
                // isInitialized.
                heatmapSupport = Boolean.valueOf(in.readBool());
                break;
            case 33:
                if (usePlatformGeoServices == null) {
                    usePlatformGeoServices = new ArrayList();
                }
                usePlatformGeoServices.add(MapsRequestType.fromValue(in.readInt()));
                break;
            case 34:
                autocompleteRequestMinLength = in.readInt();
                break;
            case 35:
                autocompleteRequestMinDelay = in.readLong();
                break;
            case 36:
                obsoleteWorkingArea = (Circle) in.readMessage(er);
                break;
            case 37:
                obsoleteWorkingZone = (WorkingZone) in.readMessage(er);
                break;
            case 38:
                maxWaypointsCount = in.readInt();
                break;
            case 39:
                if (workingZones == null) {
                    workingZones = new ArrayList();
                }
                workingZones.add((WorkingZone) in.readMessage(er));
                break;
            default:
                // The false result reports an unhandled number to the caller. No field is changed.
                res = false;
                break;
        }
        return res;
    }

    @Override
    public final boolean isInitialized() {
        // These are the same five fields that writeTo throws on and that appendFields marks with
        // an asterisk. Optional fields and lists play no part.
        return name != null && measurement != null && timeZoneOffset != null && serviceSpace != null && heatmapSupport != null;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        // Renders with ModeSource.MODE_PRIMARY. Whether the short {..} form appears depends on
        // what that mode's isEnabled returns.
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
