/*
 * Serializes, parses and prints the reply message with id 137. writeTo emits the id as field 1,
 * then the required result as field 2, then only the optional fields that are non-zero or
 * non-null. mergeField reads the same tags back. The repeated field 9 holds a list of CostType
 * values, which describe labels as obsolete. isInitialized checks only result.
 */
package app.messages;

import java.io.IOException;
import java.util.ArrayList;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.io.MessageWriter;

public final class AuthenticationPasswordResponse implements Message2 {
    public long callAt;
    public int codeLength;
    public String deliveryChannelName;
    public DeliveryChannel deliveryChannelType;
    public ArrayList nextVerificationTypes;
    public long retryAt;
    /**
     * Required: writeTo throws MissingFieldException when this is null, after field 1 has already
     * been written.
     */
    public VerificationStatus result;
    public long sentAt;
    public long serverTime;

    @Override
    public final int getId() {
        return 137;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean typed, Class cls) throws IOException {
        // cls must be null or this class; any other value throws.
        if (cls != null && !cls.equals(AuthenticationPasswordResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(AuthenticationPasswordResponse.class), " does not extends ", String.valueOf(cls)));
        }
        messageWriter.writeInt32(1, 137);
        // After the check above cls is null or this class, so this reset lets the field block run
        // in both cases.
        if (cls != null && cls.equals(AuthenticationPasswordResponse.class)) {
            cls = null;
        }
        if (cls == null) {
            VerificationStatus verificationStatus = this.result;
            if (verificationStatus == null) {
                throw new MissingFieldException("AuthenticationPasswordResponse", "result");
            }
            messageWriter.writeEnum(2, verificationStatus.code);
            int length = this.codeLength;
            // Numeric fields equal to zero are not written, so after a round trip zero and absent
            // read the same; for example, codeLength 0 stays 0 because the reader never sets it.
            if (length != 0) {
                messageWriter.writeInt32(4, length);
            }
            long server = this.serverTime;
            if (server != 0) {
                messageWriter.writeInt64(5, server);
            }
            long sent = this.sentAt;
            if (sent != 0) {
                messageWriter.writeInt64(6, sent);
            }
            long retry = this.retryAt;
            if (retry != 0) {
                messageWriter.writeInt64(7, retry);
            }
            long call = this.callAt;
            if (call != 0) {
                messageWriter.writeInt64(8, call);
            }
            // Field 9 is repeated: each non-null list entry becomes its own enum entry under tag
            // 9, and null entries are skipped.
            ArrayList types = this.nextVerificationTypes;
            if (types != null) {
                int size = types.size();
                int index = 0;
                while (index < size) {
                    Object obj = types.get(index);
                    index++;
                    CostType costType = (CostType) obj;
                    if (costType != null) {
                        messageWriter.writeEnum(9, costType.value);
                    }
                }
            }
            DeliveryChannel deliveryChannel = this.deliveryChannelType;
            if (deliveryChannel != null) {
                messageWriter.writeEnum(10, deliveryChannel.value);
            }
            String channelName = this.deliveryChannelName;
            if (channelName != null) {
                messageWriter.writeString(11, channelName);
            }
        }
    }

    @Override
    public final void describe(TextBuilder textBuilder, ModeSource modeSource) {
        // An enabled mode prints only "AuthenticationPasswordResponse{..}", hiding every field
        // value.
        textBuilder.append("AuthenticationPasswordResponse{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        // Numeric fields are passed as boxed values, so zero values reach the filter too; field 9
        // prints under obsoleteNextVerificationTypes.
        locationFilter.appendObjectField("result*", 2, this.result);
        locationFilter.appendObjectField("codeLength", 4, this.codeLength);
        locationFilter.appendObjectField("serverTime", 5, this.serverTime);
        locationFilter.appendObjectField("sentAt", 6, this.sentAt);
        locationFilter.appendObjectField("retryAt", 7, this.retryAt);
        locationFilter.appendObjectField("callAt", 8, this.callAt);
        locationFilter.appendListField(9, "obsoleteNextVerificationTypes", this.nextVerificationTypes);
        locationFilter.appendObjectField("deliveryChannelType", 10, this.deliveryChannelType);
        locationFilter.appendStringField(11, "deliveryChannelName", this.deliveryChannelName);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int tag) throws IOException {
        // Tag 3 shares the default branch, so it is not read here and returns false, like any
        // unknown tag.
        switch (tag) {
            case 2:
                this.result = VerificationStatus.fromCode(messageReader.readInt32());
                return true;
            case 3:
            default:
                return false;
            case 4:
                this.codeLength = messageReader.readInt32();
                return true;
            case 5:
                this.serverTime = messageReader.readInt64();
                return true;
            case 6:
                this.sentAt = messageReader.readInt64();
                return true;
            case 7:
                this.retryAt = messageReader.readInt64();
                return true;
            case 8:
                this.callAt = messageReader.readInt64();
                return true;
            case 9:
                // The list is created on the first tag 9 seen; each later tag 9 appends one more
                // entry.
                if (this.nextVerificationTypes == null) {
                    this.nextVerificationTypes = new ArrayList();
                }
                ArrayList types = this.nextVerificationTypes;
                int typeValue = messageReader.readInt32();
                CostType costType = null;
                // Codes 1, 2 and 3 map to FIREBASE_SMS, SERVER_SMS and SERVER_MISSED_CALL; any
                // other code adds null. Reading codes 2 and 7 gives [SERVER_SMS, null], and
                // writeTo then emits only the SERVER_SMS value.
                if (typeValue != 1) {
                    if (typeValue != 2) {
                        if (typeValue == 3) {
                            costType = CostType.SERVER_MISSED_CALL;
                        }
                    } else {
                        costType = CostType.SERVER_SMS;
                    }
                } else {
                    costType = CostType.FIREBASE_SMS;
                }
                types.add(costType);
                return true;
            case 10:
                this.deliveryChannelType = DeliveryChannel.fromValue(messageReader.readInt32());
                return true;
            case 11:
                this.deliveryChannelName = messageReader.readString();
                return true;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only result is checked; every other field may be absent.
        return this.result != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        describe(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
