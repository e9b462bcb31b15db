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
import java.util.List;

/**
 * Wire message 1120: a fee of a payment account or order, of one charge type (2), made of fixed
 * and percentage parts (3, ApiFeeValue each). Both are optional.
 */
public final class ApiFee implements Message2 {
    public ChargeType chargeType;
    public List<ApiFeeValue> values;

    @Override
    public int getId() {
        return 1120;
    }

    @Override
    public void writeTo(MessageWriter output, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(ApiFee.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiFee.class), " does not extends ", String.valueOf(declared)));
        }
        output.writeInt(1, 1120);
        if (chargeType != null) {
            output.writeEnum(2, chargeType.value);
        }
        if (values != null) {
            for (ApiFeeValue value : values) {
                output.writeMessage(3, typed, typed ? ApiFeeValue.class : null, value);
            }
        }
    }

    @Override
    public boolean readField(MessageReader input, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2: {
                int code = input.readEnum();
                chargeType = null;
                for (ChargeType type : ChargeType.values()) {
                    if (type.value == code) {
                        chargeType = type;
                    }
                }
                return true;
            }
            case 3:
                if (values == null) {
                    values = new ArrayList<>();
                }
                values.add((ApiFeeValue) input.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendFields(TextBuilder result, ModeSource mode) {
        result.append("ApiFee{");
        if (mode.isCollapsed()) {
            result.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, result, mode);
        filter.appendValue("chargeType", 2, chargeType);
        filter.appendMessageListField(3, "values", values);
        result.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.DEFAULT);
        return builder.toString();
    }
}
