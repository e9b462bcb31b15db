/*
 * Describes a coupon as message type 270: its ids, creation time, bonus amounts, expiry, usage
 * limits and status. The class is not final, and writing is split in two. writeTo writes the type
 * id, and writeFields writes the body, so a subclass can override either part. writeFields checks
 * seven required fields in a fixed order and throws MissingFieldException for the first one
 * missing; isInitialized tests the same seven. mergeFrom sets one field per call for numbers 1 to
 * 13 and returns false for any other number.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.EntityId;
import app.messages.Money;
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

public class BaseCoupon implements Message2 {

    /**
     * A single bonus written as field 4. appendTo labels it obsoleteCashBonus, while cashBonuses
     * carries the repeated field 12.
     */
    public Money cashBonus;
    public ArrayList<Money> cashBonuses;
    public EntityId companyId;
    public Long createdAt;
    public EntityId couponId;
    /**
     * Written only when it is not 0.0, so a zero bonus and an absent field 5 read back the same.
     */
    public double discountBonus;
    public Money discountLimit;
    /**
     * Follows the same rule: 0 is never written, and 0 is also what this field holds when field 6
     * is never read.
     */
    public long expiresAt;
    /**
     * Boxed and required: null makes writeFields throw, while false is written normally.
     */
    public Boolean newCustomerOnly;
    public ItemStatus status;
    public Boolean usagesLimited;
    /**
     * A primitive and optional, unlike usagesCounter next to it, which is boxed and required.
     */
    public int usagesLimit;
    public Integer usagesCounter;

    public void writeFields(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // A cls equal to BaseCoupon counts as null. Any other non-null class skips the whole body,
        // so callers who want these fields written must pass null or BaseCoupon.class.
        Class cls2 = cls != null && cls.equals(BaseCoupon.class) ? null : cls;
        if (cls2 == null) {
            EntityId entityId = this.couponId;
            if (entityId != null) {
                Class cls3 = EntityId.class;
                // cls3 holds EntityId.class and is passed only when z is set. The same local is
                // reused for companyId on the next write.
                messageWriter.writeMessage(1, z, z ? cls3 : null, entityId);
                EntityId entityId2 = this.companyId;
                if (entityId2 != null) {
                    messageWriter.writeMessage(2, z, !z ? null : cls3, entityId2);
                    Long l = this.createdAt;
                    if (l != null) {
                        messageWriter.writeLong(3, l);
                        Money money = this.cashBonus;
                        if (money != null) {
                            messageWriter.writeMessage(4, z, z ? Money.class : null, money);
                        }
                        double d = this.discountBonus;
                        if (d != 0.0d) {
                            messageWriter.writeDouble(5, d);
                        }
                        long j = this.expiresAt;
                        if (j != 0) {
                            messageWriter.writeLong(6, j);
                        }
                        Boolean bool = this.usagesLimited;
                        if (bool != null) {
                            // usagesLimited is required, but usagesLimit is written only when
                            // nonzero. For example, usagesLimited true with a limit of 0 sends
                            // field 7 but no field 8.
                            messageWriter.writeBool(7, bool);
                            int i = this.usagesLimit;
                            if (i != 0) {
                                messageWriter.writeInt(8, i);
                            }
                            Integer num = this.usagesCounter;
                            if (num != null) {
                                messageWriter.writeInt(9, num);
                                Boolean bool2 = this.newCustomerOnly;
                                if (bool2 != null) {
                                    messageWriter.writeBool(10, bool2);
                                    ItemStatus itemStatus = this.status;
                                    if (itemStatus != null) {
                                        messageWriter.writeEnum(11, itemStatus.code);
                                        // Optional, like the bonuses above it, but written only
                                        // after status has passed its check, so the list never
                                        // reaches the writer when status is null.
                                        ArrayList<Money> arrayList = this.cashBonuses;
                                        if (arrayList != null) {
                                            int size = arrayList.size();
                                            int i2 = 0;
                                            while (i2 < size) {
                                                Money money2 = arrayList.get(i2);
                                                i2++;
                                                messageWriter.writeMessage(12, z, z ? Money.class : null, money2);
                                            }
                                        }
                                        Money money3 = this.discountLimit;
                                        if (money3 != null) {
                                            messageWriter.writeMessage(13, z, z ? Money.class : null, money3);
                                            return;
                                        }
                                        return;
                                    }
                                    // The throws unwind from the innermost check outward, and each
                                    // fires only after the earlier fields are written. For
                                    // example, a coupon with couponId, companyId and createdAt set
                                    // but usagesLimited null has already written fields 1 to 3,
                                    // plus any of fields 4 to 6 that apply, before failing.
                                    throw new MissingFieldException("BaseCoupon", "status");
                                }
                                throw new MissingFieldException("BaseCoupon", "newCustomerOnly");
                            }
                            throw new MissingFieldException("BaseCoupon", "usagesCounter");
                        }
                        throw new MissingFieldException("BaseCoupon", "usagesLimited");
                    }
                    throw new MissingFieldException("BaseCoupon", "createdAt");
                }
                throw new MissingFieldException("BaseCoupon", "companyId");
            }
            throw new MissingFieldException("BaseCoupon", "couponId");
        }
    }

    @Override
    public int getId() {
        return 270;
    }

    @Override
    public void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(BaseCoupon.class)) {
            messageWriter.writeInt(1, 270);
            writeFields(messageWriter, z, cls);
            return;
        }
        // Uses getClass() rather than BaseCoupon.class, so for a subclass instance the message
        // names the runtime class.
        throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("BaseCoupon{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        // Asterisks mark exactly the seven fields that isInitialized and writeFields require.
        locationFilter.appendMessageField(1, "couponId*", this.couponId);
        locationFilter.appendMessageField(2, "companyId*", this.companyId);
        locationFilter.appendValueField("createdAt*", 3, this.createdAt);
        locationFilter.appendMessageField(4, "obsoleteCashBonus", this.cashBonus);
        locationFilter.appendValueField("discountBonus", 5, this.discountBonus);
        locationFilter.appendValueField("expiresAt", 6, this.expiresAt);
        locationFilter.appendValueField("usagesLimited*", 7, this.usagesLimited);
        locationFilter.appendValueField("usagesLimit", 8, this.usagesLimit);
        locationFilter.appendValueField("usagesCounter*", 9, this.usagesCounter);
        locationFilter.appendValueField("newCustomerOnly*", 10, this.newCustomerOnly);
        locationFilter.appendValueField("status*", 11, this.status);
        locationFilter.appendMessageListField(12, "cashBonuses", this.cashBonuses);
        locationFilter.appendMessageField(13, "discountLimit", this.discountLimit);
        textBuilder.append("}");
    }

    @Override
    public boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        switch (i) {
            case 1:
                this.couponId = (EntityId) messageReader.readMessage(extensionRegistry);
                return true;
            case 2:
                this.companyId = (EntityId) messageReader.readMessage(extensionRegistry);
                return true;
            case 3:
                this.createdAt = messageReader.readLong();
                return true;
            case 4:
                this.cashBonus = (Money) messageReader.readMessage(extensionRegistry);
                return true;
            case 5:
                this.discountBonus = messageReader.readDouble();
                return true;
            case 6:
                this.expiresAt = messageReader.readLong();
                return true;
            case 7:
                this.usagesLimited = messageReader.readBool();
                return true;
            case 8:
                this.usagesLimit = messageReader.readInt();
                return true;
            case 9:
                this.usagesCounter = messageReader.readInt();
                return true;
            case 10:
                this.newCustomerOnly = messageReader.readBool();
                return true;
            case 11:
                // Maps wire codes 1 to 4 onto ItemStatus constants by hand. For example, code 3
                // gives EXPIRED, while code 0 or 7 leaves status null, which makes isInitialized
                // false and writeFields throw on status.
                int j = messageReader.readInt();
                if (j == 1) {
                    this.status = ItemStatus.ACTIVE;
                } else if (j == 2) {
                    this.status = ItemStatus.USED;
                } else if (j == 3) {
                    this.status = ItemStatus.EXPIRED;
                } else if (j == 4) {
                    this.status = ItemStatus.CANCELLED;
                } else {
                    this.status = null;
                }
                return true;
            case 12:
                // Created lazily, then appended to, so repeated field 12 entries accumulate in
                // arrival order.
                if (this.cashBonuses == null) {
                    this.cashBonuses = new ArrayList<>();
                }
                this.cashBonuses.add((Money) messageReader.readMessage(extensionRegistry));
                return true;
            case 13:
                this.discountLimit = (Money) messageReader.readMessage(extensionRegistry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        // The same seven fields, and the same order, that writeFields checks.
        return this.couponId != null && this.companyId != null && this.createdAt != null && this.usagesLimited != null && this.usagesCounter != null && this.newCustomerOnly != null && this.status != null;
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
