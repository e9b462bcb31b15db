/*
 * Holds a request that adds card data for a payment gateway, as message type 287. paymentGatewayId
 * is the only required field: writeTo throws MissingFieldException when it is null, and
 * isInitialized reports false in the same case. The data list goes out as repeated field 11.
 * mergeFrom rebuilds that list by appending one CardDataTuple for each field 11 it receives, while
 * fields 7, 12 and 13 each keep only the last value read.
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
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class AddCardRequest implements Message2 {
    /**
     * Required, and checked before any other field is written.
     */
    public EntityId paymentGatewayId;
    /**
     * Null until the first field 11 arrives. Each element is written as its own field 11.
     */
    public ArrayList<CardDataTuple> data;
    public EntityId merchantId;
    /**
     * Written as string field 13, and only when it is non-null.
     */
    public String encryptionKey;

    @Override
    public final int getId() {
        return 287;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        Class cls2;
        if (cls == null || cls.equals(AddCardRequest.class)) {
            messageWriter.writeInt(1, 287);
            Class cls3 = null;
            // A cls equal to this class is treated like null, so both mean "write this message's
            // own fields". Any other class was already rejected by the outer test.
            if (cls == null || !cls.equals(AddCardRequest.class)) {
                cls2 = cls;
            } else {
                cls2 = null;
            }
            // Always true here, because the outer test lets through only null or this class.
            if (cls2 == null) {
                if (this.paymentGatewayId != null) {
                    if (z) {
                        // cls3 starts null and changes only when z is true. With z false, every
                        // nested message is written with a null class.
                        cls3 = EntityId.class;
                    }
                    messageWriter.writeMessage(7, z, cls3, this.paymentGatewayId);
                    ArrayList<CardDataTuple> arrayList = this.data;
                    if (arrayList != null) {
                        int size = arrayList.size();
                        int i = 0;
                        while (i < size) {
                            CardDataTuple cardData = arrayList.get(i);
                            i++;
                            if (z) {
                                cls3 = CardDataTuple.class;
                            }
                            messageWriter.writeMessage(11, z, cls3, cardData);
                        }
                    }
                    if (this.merchantId != null) {
                        messageWriter.writeMessage(12, z, z ? EntityId.class : null, this.merchantId);
                    }
                    if (this.encryptionKey != null) {
                        messageWriter.writeString(13, this.encryptionKey);
                        return;
                    }
                    return;
                }
                // Thrown after the type id has already gone to messageWriter, so its output may
                // already hold the start of this message.
                throw new MissingFieldException("AddCardRequest", "paymentGatewayId");
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(AddCardRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("AddCardRequest{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        // The trailing asterisk marks the one field that isInitialized requires.
        locationFilter.appendMessageField(7, "paymentGatewayId*", this.paymentGatewayId);
        locationFilter.appendMessageListField(11, "data", this.data);
        locationFilter.appendMessageField(12, "merchantId", this.merchantId);
        locationFilter.appendStringField(13, "encryptionKey", this.encryptionKey);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        if (i != 7) {
            switch (i) {
                case 11:
                    if (this.data == null) {
                        this.data = new ArrayList<>();
                    }
                    // Appends rather than replaces, so repeated field 11 entries accumulate in
                    // arrival order.
                    this.data.add((CardDataTuple) messageReader.readMessage(extensionRegistry));
                    break;
                case 12:
                    this.merchantId = (EntityId) messageReader.readMessage(extensionRegistry);
                    break;
                case 13:
                    this.encryptionKey = messageReader.readString();
                    break;
                // Any other number returns false, leaving that field to the caller.
                default:
                    return false;
            }
        } else {
            this.paymentGatewayId = (EntityId) messageReader.readMessage(extensionRegistry);
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        if (this.paymentGatewayId != null) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
