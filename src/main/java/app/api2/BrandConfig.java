/*
 * Carries brand-level settings as a numbered-field message with type id 262 and renders them as
 * text. writeTo accepts only a null base or BrandConfig.class, writes the id as field 1, then the
 * fields in ascending number. It throws MissingFieldException when creditCardSignUp, serviceSpace,
 * confirmBookingShowETA or confirmBookingShowCostEstimation is null. mergeField sets one member
 * per field number read, and isInitialized checks the same four members. The two members declared
 * after the wire fields are never written, read or printed by this class.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class BrandConfig implements Message2 {
    public Visibility creditCardSignUp; // 2
    public Environment serviceSpace; // 4
    public EntityId defaultPaymentGatewayId; // 3
    public Boolean confirmBookingShowETA; // 10
    public Boolean confirmBookingShowCostEstimation; // 11
    /**
     * Primitive flags such as this one are written only when true, so false and absent read back
     * the same way.
     */
    public boolean confirmBookingShowTollRoad; // 12
    public boolean onlyPreOrdersMode; // 13
    public String sharePassengerLink; // 20
    public String sharePassengerAppName; // 21
    public String shareDriverLink; // 22
    public String shareDriverAppName; // 23
    public String becomeDriverLink; // 24
    public boolean becomeDriverLinkEnabled; // 25
    /** Whether a new identity may be merged into an existing account (read by MergeAccountPresenter); not on the wire. */
    public boolean mergeEnabled;
    /** Whether a booking may go without a pickup point (read by the booking screen); not on the wire. */
    public boolean pickupOptional;

    @Override public int getId() {
        // Must match the id that writeTo writes as field 1.
        return 262;
    }

    @Override public void writeTo(final MessageWriter _writer, final boolean _raw,
            final Class _base) throws IOException {
        // Any other base class skips this block and reaches the RuntimeException at the end.
        if (_base == null || _base.equals(BrandConfig.class)) {
            _writer.writeInt(1, 262);
            // Inside this branch _base is either null or BrandConfig.class, so this test always
            // passes and every field is considered.
            if ((_base != null && _base.equals(BrandConfig.class) ? null : _base) == null) {
                // Required fields are checked just before they are written, so a null serviceSpace
                // throws after field 1, field 2 and possibly field 3 are already on the writer.
                if (this.creditCardSignUp == null) {
                    throw new MissingFieldException("BrandConfig", "creditCardSignUp");
                }
                _writer.writeEnum(2, this.creditCardSignUp.code);
                if (this.defaultPaymentGatewayId != null) {
                    _writer.writeMessage(3, _raw, _raw ? EntityId.class : null, this.defaultPaymentGatewayId);
                }
                if (this.serviceSpace == null) {
                    throw new MissingFieldException("BrandConfig", "serviceSpace");
                }
                _writer.writeEnum(4, this.serviceSpace.code);
                if (this.confirmBookingShowETA == null) {
                    throw new MissingFieldException("BrandConfig", "confirmBookingShowETA");
                }
                _writer.writeBoolean(10, this.confirmBookingShowETA);
                if (this.confirmBookingShowCostEstimation == null) {
                    throw new MissingFieldException("BrandConfig", "confirmBookingShowCostEstimation");
                }
                _writer.writeBoolean(11, this.confirmBookingShowCostEstimation);
                // Written only when true; a reader that sees no field 12 keeps the default false.
                if (this.confirmBookingShowTollRoad) {
                    _writer.writeBoolean(12, this.confirmBookingShowTollRoad);
                }
                if (this.onlyPreOrdersMode) {
                    _writer.writeBoolean(13, this.onlyPreOrdersMode);
                }
                if (this.sharePassengerLink != null) {
                    _writer.writeString(20, this.sharePassengerLink);
                }
                if (this.sharePassengerAppName != null) {
                    _writer.writeString(21, this.sharePassengerAppName);
                }
                if (this.shareDriverLink != null) {
                    _writer.writeString(22, this.shareDriverLink);
                }
                if (this.shareDriverAppName != null) {
                    _writer.writeString(23, this.shareDriverAppName);
                }
                if (this.becomeDriverLink != null) {
                    _writer.writeString(24, this.becomeDriverLink);
                }
                if (this.becomeDriverLinkEnabled) {
                    _writer.writeBoolean(25, this.becomeDriverLinkEnabled);
                }
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(BrandConfig.class), " does not extends ", String.valueOf(_base)));
    }

    @Override public void appendFields(final TextBuilder _builder,
            final ModeSource _mode) {
        _builder.append("BrandConfig{");
        // With an enabled mode only "BrandConfig{..}" is produced.
        if (_mode.isEnabled()) {
            _builder.append("..}");
            return;
        }
        LocationFilter lf = new LocationFilter(3, _builder, _mode);
        // Asterisked labels mark the four required fields.
        lf.appendValue("creditCardSignUp*", 2, this.creditCardSignUp);
        lf.appendMessage(3, "defaultPaymentGatewayId", this.defaultPaymentGatewayId);
        lf.appendValue("serviceSpace*", 4, this.serviceSpace);
        lf.appendValue("confirmBookingShowETA*", 10, this.confirmBookingShowETA);
        lf.appendValue("confirmBookingShowCostEstimation*", 11, this.confirmBookingShowCostEstimation);
        lf.appendValue("confirmBookingShowTollRoad", 12, this.confirmBookingShowTollRoad);
        lf.appendValue("onlyPreOrdersMode", 13, this.onlyPreOrdersMode);
        lf.appendString(20, "sharePassengerLink", this.sharePassengerLink);
        lf.appendString(21, "sharePassengerAppName", this.sharePassengerAppName);
        lf.appendString(22, "shareDriverLink", this.shareDriverLink);
        lf.appendString(23, "shareDriverAppName", this.shareDriverAppName);
        lf.appendString(24, "becomeDriverLink", this.becomeDriverLink);
        lf.appendValue("becomeDriverLinkEnabled", 25, this.becomeDriverLinkEnabled);
        _builder.append("}");
    }

    @Override public String toString() {
        TextBuilder _builder = new TextBuilder();
        appendFields(_builder, ModeSource.MODE_PRIMARY);
        return _builder.toString();
    }

    @Override public boolean mergeField(final MessageReader _reader,
            final ExtensionRegistry _registry, final int _field) throws IOException {
        switch (_field) {
            case 2: {
                int code = _reader.readInt();
                // Nested conditional decoding: 1 gives HIDDEN, 2 OPTIONAL, 3 REQUIRED, and any
                // other code, such as 0, leaves creditCardSignUp null, which makes isInitialized
                // return false.
                this.creditCardSignUp = code != 1 ? code != 2 ? code != 3 ? null : Visibility.REQUIRED : Visibility.OPTIONAL : Visibility.HIDDEN;
                return true;
            }
            case 3:
                this.defaultPaymentGatewayId = (EntityId) _reader.readMessage(_registry);
                return true;
            case 4:
                // Mapping of the code, including unknown ones, is left to Environment.fromCode.
                this.serviceSpace = Environment.fromCode(_reader.readInt());
                return true;
            case 10:
                this.confirmBookingShowETA = _reader.readBoolean();
                return true;
            case 11:
                this.confirmBookingShowCostEstimation = _reader.readBoolean();
                return true;
            case 12:
                this.confirmBookingShowTollRoad = _reader.readBoolean();
                return true;
            case 13:
                this.onlyPreOrdersMode = _reader.readBoolean();
                return true;
            case 20:
                this.sharePassengerLink = _reader.readString();
                return true;
            case 21:
                this.sharePassengerAppName = _reader.readString();
                return true;
            case 22:
                this.shareDriverLink = _reader.readString();
                return true;
            case 23:
                this.shareDriverAppName = _reader.readString();
                return true;
            case 24:
                this.becomeDriverLink = _reader.readString();
                return true;
            case 25:
                this.becomeDriverLinkEnabled = _reader.readBoolean();
                return true;
            // Field numbers outside this set change nothing and return false.
            default:
                return false;
        }
    }

    @Override public boolean isInitialized() {
        // Only the four members that writeTo throws on are tested; the primitive flags and
        // optional strings do not count.
        return this.creditCardSignUp != null
                && this.serviceSpace != null
                && this.confirmBookingShowETA != null
                && this.confirmBookingShowCostEstimation != null;
    }
}
