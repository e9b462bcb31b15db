/*
 * Extends Money with a wallet transaction record under type id 263: transaction id, timestamp,
 * category, operation, balance, an optional comment and generation. writeTo writes the type id and
 * hands off to writeFields, which writes the Money fields through super.writeFields before this
 * class's own fields. readField handles fields 1 and 5–10 and passes every other number to Money.
 * isInitialized combines Money's check with the six required fields. copy builds a new instance
 * from a Money copy plus these fields.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.EntityId;
import app.messages.Money;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import java.io.IOException;

public final class WalletTransactionInfo extends Money {
    /**
     * Required; copy gives the new object its own EntityId copy.
     */
    public EntityId transactionId;
    /**
     * timestamp, balance and generation are boxed so null can mark them as unset; writeFields and
     * isInitialized both treat null as missing.
     */
    public Long timestamp;
    /**
     * Ends up null when readField meets a code with no matching case, such as 6 or 44.
     */
    public TransactionType category;
    public TransactionType2 operation;
    public Long balance;
    public String comment;
    public Long generation;

    /**
     * Builds the copy from super.copy() and wraps that Money in this class through the Money
     * constructor, then fills in the subclass fields. transactionId gets its own copy via
     * EntityId.copy. The Long, enum and String references are shared as they are.
     */
    @Override
    public final Money copy() {
        WalletTransactionInfo result = new WalletTransactionInfo(super.copy());
        EntityId entityId = this.transactionId;
        if (entityId != null) {
            result.transactionId = entityId.copy();
        }
        result.timestamp = this.timestamp;
        result.category = this.category;
        result.operation = this.operation;
        result.balance = this.balance;
        result.comment = this.comment;
        result.generation = this.generation;
        return result;
    }

    /**
     * Clears limitClazz when it names this class, so super.writeFields receives null. Any other
     * limitClazz is passed on unchanged, and this class's own fields are then skipped. Required
     * fields are written in the order 1, 5, 6, 7, 8, 10, with the optional comment 9 in between.
     * The first missing one throws MissingFieldException after the earlier ones are already in
     * out.
     */
    @Override
    public final void writeFields(MessageWriter out, boolean isFinal, Class limitClazz) throws IOException {
        if (limitClazz != null && limitClazz.equals(WalletTransactionInfo.class)) {
            limitClazz = null;
        }
        // Money's fields are written first, so in out they come before this class's field 1.
        super.writeFields(out, isFinal, limitClazz);
        if (limitClazz == null) {
            EntityId entityId = this.transactionId;
            if (entityId != null) {
                // With isFinal the nested id is written with its class given as EntityId.
                out.writeMessage(1, isFinal, isFinal ? EntityId.class : null, entityId);
                Long timestamp = this.timestamp;
                if (timestamp != null) {
                    out.writeLong(5, timestamp);
                    TransactionType category = this.category;
                    if (category != null) {
                        // Category and operation go out as their code values; readField maps those
                        // integers back through explicit switches.
                        out.writeEnum(6, category.code);
                        TransactionType2 operation = this.operation;
                        if (operation != null) {
                            out.writeEnum(7, operation.code);
                            Long balance = this.balance;
                            if (balance != null) {
                                out.writeLong(8, balance);
                                String str = this.comment;
                                if (str != null) {
                                    // comment is the only optional field here; a null comment is
                                    // skipped and writing goes on with generation.
                                    out.writeString(9, str);
                                }
                                Long generation = this.generation;
                                if (generation != null) {
                                    out.writeLong(10, generation);
                                    return;
                                }
                                throw new MissingFieldException("WalletTransactionInfo", "generation");
                            }
                            throw new MissingFieldException("WalletTransactionInfo", "balance");
                        }
                        throw new MissingFieldException("WalletTransactionInfo", "operation");
                    }
                    throw new MissingFieldException("WalletTransactionInfo", "category");
                }
                throw new MissingFieldException("WalletTransactionInfo", "timestamp");
            }
            throw new MissingFieldException("WalletTransactionInfo", "transactionId");
        }
    }

    @Override
    public final int getId() {
        return 263;
    }

    /**
     * A null limitClazz or this class writes type id 263 and all fields. Any other class goes to
     * Money.writeTo instead, and 263 is not written.
     */
    @Override
    public final void writeTo(MessageWriter out, boolean isFinal, Class limitClazz) throws IOException {
        if (limitClazz == null || limitClazz.equals(WalletTransactionInfo.class)) {
            out.writeInt(1, 263);
            writeFields(out, isFinal, limitClazz);
            return;
        }
        super.writeTo(out, isFinal, limitClazz);
    }

    @Override
    public final void appendFields(TextBuilder sb, ModeSource mode) {
        sb.append("WalletTransactionInfo{");
        // An enabled mode prints only "WalletTransactionInfo{..}", skipping Money's fields as
        // well.
        if (mode.isEnabled()) {
            sb.append("..}");
            return;
        }
        // Money's fields are appended first, inside this class's braces, then the subclass fields
        // through the printer from FieldPrinterFactory.
        super.appendFields(sb, mode);
        LocationFilter printer = FieldPrinterFactory.createPrinter(sb, ", ", sb, mode);
        // Asterisks mark the six fields that writeFields and isInitialized require; comment has
        // none.
        printer.appendMessageField(1, "transactionId*", this.transactionId);
        printer.appendObjectField("timestamp*", 5, this.timestamp);
        printer.appendObjectField("category*", 6, this.category);
        printer.appendObjectField("operation*", 7, this.operation);
        printer.appendObjectField("balance*", 8, this.balance);
        printer.appendStringField(9, "comment", this.comment);
        printer.appendObjectField("generation*", 10, this.generation);
        sb.append("}");
    }

    @Override
    public final boolean readField(MessageReader in, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        // Field 1 carries transactionId; fields 5–10 are handled in the switch below.
        if (fieldNumber == 1) {
            this.transactionId = (EntityId) in.readMessage(extensionRegistry);
            return true;
        } else {
            switch (fieldNumber) {
                case 5:
                    // Each scalar read overwrites any earlier value for the same field.
                    this.timestamp = in.readLong();
                    return true;
                case 6:
                    int newValue = in.readInt();
                    // category is reset first, so a code with no matching case leaves it null
                    // instead of keeping an older value. For example, 7 yields ADMIN_CHARGE while
                    // 6 or 44 yields null; isInitialized is then false and writeFields throws for
                    // category.
                    this.category = null;
                    switch (newValue) {
                        case 0:
                            this.category = TransactionType.WITHDRAWAL;
                            break;
                        case 1:
                            this.category = TransactionType.TOP_UP;
                            break;
                        case 2:
                            this.category = TransactionType.ORDER_PAYMENT_CASH;
                            break;
                        case 3:
                            this.category = TransactionType.ORDER_PAYMENT_CREDIT_CARD;
                            break;
                        case 4:
                            this.category = TransactionType.SUBSCRIPTION_FEE;
                            break;
                        case 5:
                            this.category = TransactionType.COMPANY_CHARGE;
                            break;
                        // Code 6 maps to no constant and leaves category null.
                        case 6:
                            break;
                        case 7:
                            this.category = TransactionType.ADMIN_CHARGE;
                            break;
                        case 8:
                            this.category = TransactionType.EXTRA_DRIVER_LICENSE_FEE;
                            break;
                        case 9:
                            this.category = TransactionType.EXTRA_SERVICE_FEE;
                            break;
                        case 10:
                            this.category = TransactionType.ORDER_FEE;
                            break;
                        case 11:
                            this.category = TransactionType.REFUND;
                            break;
                        case 12:
                            this.category = TransactionType.CASH_TRANSACTION_FEE;
                            break;
                        case 13:
                            this.category = TransactionType.CREDIT_CARD_TRANSACTION_FEE;
                            break;
                        case 14:
                            this.category = TransactionType.ORDER_PAYMENT_COUPON;
                            break;
                        case 15:
                            this.category = TransactionType.TERMINAL_TRANSACTION_FEE;
                            break;
                        case 16:
                            this.category = TransactionType.PAYOUT;
                            break;
                        case 17:
                            this.category = TransactionType.ORDER_CANCEL_FEE;
                            break;
                        case 18:
                            this.category = TransactionType.GROWTH_DRIVER_FEE;
                            break;
                        case 19:
                            this.category = TransactionType.MERCHANT_PAYMENT;
                            break;
                        case 20:
                            this.category = TransactionType.SUSPENDED;
                            break;
                        case 21:
                            this.category = TransactionType.REACTIVATED;
                            break;
                        case 22:
                            this.category = TransactionType.CREDIT_TRANSFER;
                            break;
                        case 23:
                            this.category = TransactionType.THIRD_PARTY_TRANSACTION_FEE;
                            break;
                        case 24:
                            this.category = TransactionType.ORDER_PAYMENT_THIRD_PARTY;
                            break;
                        case 25:
                            this.category = TransactionType.ORDER_AUTHORIZATION_WALLET;
                            break;
                        case 26:
                            this.category = TransactionType.ORDER_PAYMENT_WALLET;
                            break;
                        case 27:
                            this.category = TransactionType.WALLET_TRANSACTION_FEE;
                            break;
                        case 28:
                            this.category = TransactionType.CONVERSION;
                            break;
                        case 29:
                            this.category = TransactionType.ORDER_PAYMENT_CORPORATE_ACCOUNT;
                            break;
                        case 30:
                            this.category = TransactionType.VAT;
                            break;
                        case 31:
                            this.category = TransactionType.MANUAL_CHANGE;
                            break;
                        case 32:
                            this.category = TransactionType.ORDER_CHARGE;
                            break;
                        case 33:
                            this.category = TransactionType.ORDER_CANCEL_FEE_CHARGE;
                            break;
                        case 34:
                            this.category = TransactionType.ORDER_CHARGE_COMPENSATION;
                            break;
                        case 35:
                            this.category = TransactionType.ORDER_TOP_UP_CASH;
                            break;
                        case 36:
                            this.category = TransactionType.ORDER_TOP_UP_TERMINAL;
                            break;
                        case 37:
                            this.category = TransactionType.ORDER_TOP_UP_CREDIT_CARD;
                            break;
                        case 38:
                            this.category = TransactionType.ORDER_TOP_UP_THIRD_PARTY;
                            break;
                        case 39:
                            this.category = TransactionType.ORDER_TOP_UP_CORPORATE_ACCOUNT;
                            break;
                        case 40:
                            this.category = TransactionType.ORDER_CHANGE;
                            break;
                        case 41:
                            this.category = TransactionType.ORDER_TOP_UP_APPLE_PAY;
                            break;
                        case 42:
                            this.category = TransactionType.ORDER_PAYMENT_APPLE_PAY;
                            break;
                        case 43:
                            this.category = TransactionType.APPLE_PAY_TRANSACTION_FEE;
                            break;
                    }
                    return true;
                case 7:
                    int newValue2 = in.readInt();
                    // Same reset-then-match scheme: 1 gives CREDIT, 2 gives DEBIT, 3 gives
                    // AUTHORIZATION, and any other integer leaves operation null.
                    this.operation = null;
                    if (newValue2 != 1) {
                        if (newValue2 != 2) {
                            if (newValue2 == 3) {
                                this.operation = TransactionType2.AUTHORIZATION;
                            }
                        } else {
                            this.operation = TransactionType2.DEBIT;
                        }
                    } else {
                        this.operation = TransactionType2.CREDIT;
                    }
                    return true;
                case 8:
                    this.balance = in.readLong();
                    return true;
                case 9:
                    // Unlike the other fields, comment may stay absent without making
                    // isInitialized false.
                    this.comment = in.readString();
                    return true;
                case 10:
                    this.generation = in.readLong();
                    return true;
                default:
                    // Every other field number, including 2–4 and anything above 10, goes to
                    // Money.readField, whose result is returned as it is.
                    return super.readField(in, extensionRegistry, fieldNumber);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // comment is the only field of this class left unchecked; Money's own requirements are
        // tested first through super.isInitialized.
        return super.isInitialized() && this.transactionId != null && this.timestamp != null && this.category != null && this.operation != null && this.balance != null && this.generation != null;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }

    /**
     * Creates an empty instance; all subclass fields start null.
     */
    public WalletTransactionInfo() {
    }

    /**
     * copy uses this to start from the superclass state; the subclass fields stay null until set.
     */
    public WalletTransactionInfo(Money money) {
        super(money);
    }
}
