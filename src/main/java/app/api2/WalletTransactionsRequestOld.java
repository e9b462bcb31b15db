/*
 * Carries a single required generation value, field 2, as a Message2 with type id 264. Unlike the
 * other messages, appendFields writes the field by hand using the mode's flags. toString goes
 * through Logger2 with a MessageDumper.
 */
package app.api2;

import app.strings.TextFormatter;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.log.MessageDumper;
import app.proto.ExtensionRegistry;
import app.logging.Logger2;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.io.MessageWriter;
import java.io.IOException;

public final class WalletTransactionsRequestOld implements Message2 {
    public Long generation;

    @Override
    public final int getId() {
        return 264;
    }

    /**
     * Rejects a limitClazz other than null or this class. A null generation throws
     * MissingFieldException after the type id is already written.
     */
    @Override
    public final void writeTo(MessageWriter out, boolean isFinal, Class<?> limitClazz) throws IOException {
        if (limitClazz != null && !limitClazz.equals(WalletTransactionsRequestOld.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(WalletTransactionsRequestOld.class), " does not extends ", String.valueOf(limitClazz)));
        }
        out.writeInt(1, 264);
        if (limitClazz != null && limitClazz.equals(WalletTransactionsRequestOld.class)) {
            limitClazz = null;
        }
        if (limitClazz == null) {
            Long l = this.generation;
            if (l != null) {
                out.writeLong(2, l);
                return;
            }
            throw new MissingFieldException("WalletTransactionsRequestOld", "generation");
        }
    }

    @Override
    public final void appendFields(TextBuilder sb, ModeSource mode) {
        sb.append("WalletTransactionsRequestOld{");
        if (mode.isEnabled()) {
            sb.append("..}");
            return;
        }
        Long l = this.generation;
        // Flags for field 2 decide the output. Hidden leaves the field out entirely, and collapsed
        // prints "generation*={..}". Otherwise the value itself follows "=".
        FeatureFlags flagsFor = mode.flagsFor(2);
        if (!flagsFor.isHidden()) {
            sb.builder.append("generation*");
            sb.append("=");
            if (flagsFor.isCollapsed()) {
                sb.append("{..}");
            } else {
                sb.appendValue(l);
            }
        }
        sb.append("}");
    }

    @Override
    public final boolean readField(MessageReader in, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        // Any field other than 2 returns false; a repeated field 2 overwrites the earlier
        // generation.
        if (fieldNumber != 2) {
            return false;
        }
        this.generation = in.readLong();
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.generation != null;
    }

    @Override
    public final String toString() {
        // The text form comes from Logger2.format over a MessageDumper rather than from calling
        // appendFields directly.
        return Logger2.format(new MessageDumper(20, this));
    }
}
