package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;

/**
 * Type id 292, a tariff's cancellation fee policy: its two thresholds. -1 marks a threshold that
 * is not set (MessageFactory3 starts both there), and such a threshold is not written.
 */
public final class CancellationFeePolicy
implements Message2 {
    public long firstThreshold = -1L;
    public long secondThreshold = -1L;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 292;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(CancellationFeePolicy.class)) {
            throw new RuntimeException(CancellationFeePolicy.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 292);
        if (expectedClass != null && expectedClass.equals(CancellationFeePolicy.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        if (this.firstThreshold != -1L) {
            writer.writeLong(2, this.firstThreshold);
        }
        if (this.secondThreshold != -1L) {
            writer.writeLong(3, this.secondThreshold);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                this.firstThreshold = reader.readLong();
                return true;
            case 3:
                this.secondThreshold = reader.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource filterModeSource) {
        textBuilder.append("CancellationFeePolicy{");
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter fields = new LocationFilter(3, textBuilder, filterModeSource);
        fields.appendValue("firstThreshold", 2, this.firstThreshold);
        fields.appendValue("secondThreshold", 3, this.secondThreshold);
        textBuilder.append("}");
    }
}
