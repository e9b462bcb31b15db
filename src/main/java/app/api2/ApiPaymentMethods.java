package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The payment methods a brand merchant offers for one currency: a list of gateways (field 2,
 * ApiPaymentGateway each) and the currency (field 3, its numeric code), type id 1190.
 */
public final class ApiPaymentMethods implements Message2 {
    public ArrayList methods;
    public api.Currency currency;

    @Override
    public int getId() {
        return 1190;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(ApiPaymentMethods.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiPaymentMethods.class), " does not extends ", String.valueOf(declared)));
        }
        writer.writeInt(1, 1190);
        if (methods != null) {
            for (Object method : methods) {
                writer.writeMessage(2, typed, typed ? ApiPaymentGateway.class : null, (Message2) method);
            }
        }
        if (currency != null) {
            writer.writeInt(3, currency.value);
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                if (methods == null) {
                    methods = new ArrayList();
                }
                methods.add(reader.readMessage(registry));
                return true;
            case 3:
                currency = api.Currency.fromValue(reader.readInt());
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        // No field is required; a currency without methods arrives with methods left null.
        return true;
    }

    @Override
    public void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("ApiPaymentMethods{");
        if (mode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(5, builder, mode);
        filter.appendMessageListField(2, "methods", methods);
        filter.appendObjectField("currency", 3, currency);
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.DEFAULT);
        return builder.toString();
    }
}
