/*
 * Wire message with type id 173 that wraps one required AccountInfo under field 2. writeTo emits
 * the type id under field 1 and then the account, throwing MissingFieldException if the account is
 * null. readField fills the account from field 2, and isValid checks that it is set. appendTo uses
 * per-field flags from the mode to decide whether and how to print the account, and toString calls
 * it with the primary mode.
 */
package app.api2;

import app.config5.FieldFlags;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.AccountInfo;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import java.io.IOException;

public final class UpdateAccountMessage implements Message2 {
    /**
     * Required: while this is null, writeTo throws and isValid returns false.
     */
    public AccountInfo account;

    public UpdateAccountMessage() {
    }

    @Override
    public final int getId() {
        return 173;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean includeDefaults, Class cls) throws IOException {
        // Any target class other than null or this class is rejected with a RuntimeException.
        if (cls != null && !cls.equals(UpdateAccountMessage.class)) {
            StringBuilder message = new StringBuilder();
            message.append(UpdateAccountMessage.class);
            message.append(" does not extends ");
            message.append(cls);
            throw new RuntimeException(message.toString());
        } else {
            writer.writeInt(1, 173);
            Class type;
            if (cls == null) {
                type = UpdateAccountMessage.class;
                cls = null;
            } else {
                type = UpdateAccountMessage.class;
            }

            // Both accepted inputs leave cls null here, so the account check always follows.
            if (type.equals(cls)) {
                cls = null;
            }

            if (cls == null) {
                AccountInfo accountInfo = this.account;
                if (accountInfo == null) {
                    throw new MissingFieldException("UpdateAccountMessage", "account");
                } else {
                    // type is reused as the nested class argument and is AccountInfo.class only
                    // when includeDefaults is set.
                    if (includeDefaults) {
                        type = AccountInfo.class;
                    } else {
                        type = null;
                    }

                    writer.writeMessage(2, includeDefaults, type, accountInfo);
                }
            }

        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("UpdateAccountMessage{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
        } else {
            AccountInfo accountInfo = this.account;
            // Flags are looked up by the field number, 2. Flag A hides the field entirely.
            // Otherwise the field is printed when it is set, or when flag B asks for null values
            // too, and flag C shortens a present account to '{..}'.
            FieldFlags flags = modeSource.flagsFor(2);
            if (!flags.isFlagA()) {
                if (accountInfo != null || flags.isFlagB()) {
                    textBuilder.builder.append("account*");
                    textBuilder.append("=");
                    if (accountInfo == null) {
                        textBuilder.append("null");
                    } else if (flags.isFlagC()) {
                        textBuilder.append("{..}");
                    } else {
                        // For full printing, the account prints itself with the mode that the
                        // flags return for 170.
                        ModeSource nestedMode = flags.modeFor(170);
                        accountInfo.appendTo(textBuilder, nestedMode);
                    }
                }
            }

            textBuilder.append("}");
        }

    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int fieldId) {
        // Any field number other than 2 returns false. A repeated field 2 replaces the account
        // read earlier.
        if (fieldId != 2) {
            return false;
        } else {
            this.account = (AccountInfo) messageReader.readMessage(extensionRegistry);
            return true;
        }
    }

    @Override
    public final boolean isValid() {
        return this.account != null;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }

    /** The signed-in party's account (account), under the name the session controller reads it by. */
    public final AccountInfo getParty() {
        return account;
    }
}
