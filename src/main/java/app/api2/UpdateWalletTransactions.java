/*
 * Updates a wallet's transaction list as a numbered-field message with type id 963. writeTo writes
 * the id as field 1, then the required walletId as field 2 and each transaction as a separate
 * field-3 entry. mergeField rebuilds the list one entry at a time, and isInitialized requires only
 * walletId.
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
import java.util.ArrayList;
import java.util.Iterator;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class UpdateWalletTransactions implements Message2 {
    public EntityId walletId; // 2
    public ArrayList<WalletTransactionInfo> transactions; // 3

    @Override
    public int getId() {
        return 963;
    }

    @Override
    public void writeTo(MessageWriter _writer, boolean _raw, Class _base) throws IOException {
        // Any base class other than this one is rejected with a RuntimeException naming both
        // classes.
        if (_base != null && !_base.equals(UpdateWalletTransactions.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateWalletTransactions.class), " does not extends ", String.valueOf(_base)));
        } else {
            _writer.writeInt(1, 963);
            // Here _base is null or this class, so the fields are always written.
            if ((_base != null && _base.equals(UpdateWalletTransactions.class) ? null : _base) == null) {
                if (this.walletId == null) {
                    throw new MissingFieldException("UpdateWalletTransactions", "walletId");
                }

                _writer.writeMessage(2, _raw, _raw ? EntityId.class : null, this.walletId);
                // A null list writes no field-3 entries; otherwise elements go out in list order.
                if (this.transactions != null) {
                    Iterator i = this.transactions.iterator();

                    while (i.hasNext()) {
                        WalletTransactionInfo _v = (WalletTransactionInfo) i.next();
                        _writer.writeMessage(
                                3, _raw, _raw ? WalletTransactionInfo.class : null, _v);
                    }
                }
            }
        }
    }

    @Override
    public void appendFields(TextBuilder _builder, ModeSource _mode) {
        _builder.append("UpdateWalletTransactions{");
        if (_mode.isEnabled()) {
            _builder.append("..}");
        } else {
            LocationFilter lf = new LocationFilter(3, _builder, _mode);
            lf.appendMessage(2, "walletId*", this.walletId);
            lf.appendMessages(3, "transactions", this.transactions);
            _builder.append("}");
        }
    }

    @Override
    public String toString() {
        TextBuilder _builder = new TextBuilder();
        appendFields(_builder, ModeSource.MODE_PRIMARY);
        return _builder.toString();
    }

    @Override
    public boolean mergeField(MessageReader _reader, ExtensionRegistry _registry, int _field) {
        switch (_field) {
            case 2:
                this.walletId = (EntityId) _reader.readMessage(_registry);
                break;
            case 3:
                // Created lazily, so a message without field 3 leaves transactions null rather
                // than empty, while three field-3 entries give a three-element list.
                if (this.transactions == null) {
                    this.transactions = new ArrayList();
                }

                this.transactions.add((WalletTransactionInfo) _reader.readMessage(_registry));
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public boolean isInitialized() {
        // Transactions are optional, so an update with no list still counts as initialized.
        return this.walletId != null;
    }
}
