package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Wire message 1185: a brand merchant as the server updates it: its id (2, required), name (3),
 * wallet settings (4), payment methods per currency (5, ApiPaymentMethods each) and the brand
 * merchants under it (6).
 */
public final class ApiUpdateBrandMerchant implements Message2 {
    public EntityId merchantId;
    public String merchantName;
    public ApiWalletSettings walletSettings;
    public ArrayList currencyPaymentGatewaysEntries;
    public ArrayList brandMerchants;

    @Override
    public int getId() {
        return 1185;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(ApiUpdateBrandMerchant.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiUpdateBrandMerchant.class), " does not extends ", String.valueOf(declared)));
        }
        writer.writeInt(1, 1185);
        if (merchantId == null) {
            throw new MissingFieldException("ApiUpdateBrandMerchant", "merchantId");
        }
        writer.writeMessage(2, typed, typed ? EntityId.class : null, merchantId);
        if (merchantName != null) {
            writer.writeString(3, merchantName);
        }
        if (walletSettings != null) {
            writer.writeMessage(4, typed, typed ? ApiWalletSettings.class : null, walletSettings);
        }
        if (currencyPaymentGatewaysEntries != null) {
            for (Object entry : currencyPaymentGatewaysEntries) {
                writer.writeMessage(5, typed, typed ? ApiPaymentMethods.class : null, (Message2) entry);
            }
        }
        if (brandMerchants != null) {
            for (Object merchant : brandMerchants) {
                writer.writeMessage(6, typed, null, (Message2) merchant);
            }
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                merchantId = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                merchantName = reader.readString();
                return true;
            case 4:
                walletSettings = (ApiWalletSettings) reader.readMessage(registry);
                return true;
            case 5:
                if (currencyPaymentGatewaysEntries == null) {
                    currencyPaymentGatewaysEntries = new ArrayList();
                }
                currencyPaymentGatewaysEntries.add(reader.readMessage(registry));
                return true;
            case 6:
                if (brandMerchants == null) {
                    brandMerchants = new ArrayList();
                }
                brandMerchants.add(reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return merchantId != null;
    }

    @Override
    public void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("ApiUpdateBrandMerchant{");
        if (mode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(5, builder, mode);
        filter.appendMessageField(2, "merchantId*", merchantId);
        filter.appendStringField(3, "merchantName", merchantName);
        filter.appendMessageField(4, "walletSettings", walletSettings);
        filter.appendMessageListField(5, "currencyPaymentGatewaysEntries", currencyPaymentGatewaysEntries);
        filter.appendMessageListField(6, "brandMerchants", brandMerchants);
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.DEFAULT);
        return builder.toString();
    }
}
