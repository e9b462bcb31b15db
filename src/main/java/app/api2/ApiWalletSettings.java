/*
 * Carries wallet settings as a wire message with type id 1224: a required enabled flag plus lists
 * of top-up bonus entries, debt limits and top-up limits. writeTo requires enabled, then writes
 * each list element as its own repeated field 4, 5 or 6. mergeField appends incoming elements to
 * lists that are created on first use, and isInitialized checks only the flag. appendFieldsTo
 * prints the flag as required, followed by the three lists in field-number order.
 */
package app.api2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public final class ApiWalletSettings implements Message2 {
    /**
     * Holds ApiMoney elements. writeTo casts each element, so an element of another type fails
     * during the write.
     */
    public ArrayList debtLimit;
    /**
     * Required: writeTo throws MissingFieldException and isInitialized returns false while this is
     * null.
     */
    public Boolean enabled;
    public ArrayList topUpBonuses;
    public ArrayList topUpLimit;

    @Override
    public final int getId() {
        return 1224;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiWalletSettings.class)) {
            writer.writeTypeId(1, 1224);
            if ((cls != null && cls.equals(ApiWalletSettings.class)) || cls == null) {
                cls = null;
            }
            if (cls == null) {
                Boolean bool = this.enabled;
                if (bool != null) {
                    // Enabled is written as field 2 before any list, so a missing flag stops the
                    // write before any list element goes out.
                    writer.writeBoolean(2, bool);
                    ArrayList arrayList = this.topUpBonuses;
                    Class cls2;
                    Iterator it;
                    if (arrayList != null) {
                        it = arrayList.iterator();
                        while (it.hasNext()) {
                            ApiWalletTopUpBonusEntry apiWalletTopUpBonusEntry = (ApiWalletTopUpBonusEntry) it.next();
                            // The class hint is sent only when z is set. Each element becomes a
                            // separate field-4 entry, so an empty or null list writes nothing.
                            cls2 = z ? ApiWalletTopUpBonusEntry.class : null;
                            writer.writeMessage(4, z, cls2, apiWalletTopUpBonusEntry);
                        }
                    }
                    arrayList = this.debtLimit;
                    if (arrayList != null) {
                        it = arrayList.iterator();
                        while (it.hasNext()) {
                            ApiMoney apiMoney = (ApiMoney) it.next();
                            cls2 = z ? ApiMoney.class : null;
                            // debtLimit and topUpLimit share the ApiMoney type but stay apart on
                            // the wire as fields 5 and 6.
                            writer.writeMessage(5, z, cls2, apiMoney);
                        }
                    }
                    arrayList = this.topUpLimit;
                    if (arrayList != null) {
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ApiMoney apiMoney2 = (ApiMoney) it2.next();
                            cls2 = z ? ApiMoney.class : null;
                            writer.writeMessage(6, z, cls2, apiMoney2);
                        }
                    }
                    return;
                }
                throw new MissingFieldException("ApiWalletSettings", "enabled");
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiWalletSettings.class)
                                                    , " does not extends "
                                                    , String.valueOf(cls)));
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("ApiWalletSettings{");
        if (!mode.isEnabled()) {
            LocationFilter locationFilter = new LocationFilter(3, textBuilder, mode);
            locationFilter.printValue("enabled*", 2, this.enabled);
            locationFilter.printList(4, "topUpBonuses", this.topUpBonuses);
            locationFilter.printList(5, "debtLimit", this.debtLimit);
            locationFilter.printList(6, "topUpLimit", this.topUpLimit);
            textBuilder.append("}");
            return;
        }
        textBuilder.append("..}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int num) throws ParseException {
        if (num == 2) {
            this.enabled = reader.readBoolean();
        } else if (num == 4) {
            // Each incoming field 4 adds one entry. The list is created on first use, so a list
            // that never appears on the wire stays null.
            if (this.topUpBonuses == null) {
                this.topUpBonuses = new ArrayList();
            }
            this.topUpBonuses.add((ApiWalletTopUpBonusEntry) reader.readMessage(extensionRegistry));
        } else if (num == 5) {
            if (this.debtLimit == null) {
                this.debtLimit = new ArrayList();
            }
            this.debtLimit.add((ApiMoney) reader.readMessage(extensionRegistry));
        } else if (num != 6) {
            return false;
        } else {
            if (this.topUpLimit == null) {
                this.topUpLimit = new ArrayList();
            }
            this.topUpLimit.add((ApiMoney) reader.readMessage(extensionRegistry));
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.enabled != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
