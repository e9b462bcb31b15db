/*
 * Serializes a payment account to and from a numbered-field message and renders it as text.
 * writeTo checks the requested base class, writes the type id 1111 as field 1 and then calls
 * writeFields. writeFields emits fields in ascending field-number order and throws
 * MissingFieldException when any of the six required fields is null. mergeField is called once per
 * incoming field number and sets or appends the matching member. isInitialized checks the same six
 * required fields that writeFields enforces, and appendFields builds the text that toString
 * returns, marking required fields with an asterisk.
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
import app.format.TextBuilder;
import app.io.MessageWriter;

public class ApiPaymentAccount implements Message2 {
    public EntityId paymentAccountId; // 2
    public Long createdAt; // 3
    public CardStatus status; // 4
    public String expireMonth; // 30
    public String expireYear; // 29
    public Boolean isDefault; // 31
    public String displayName; // 26
    public CardType accountType; // 27
    /**
     * A primitive, so it cannot be absent: false is never written, and a message without field 28
     * leaves it false on read.
     */
    public boolean cvvRequired; // 28
    public EntityId paymentGatewayId; // 5
    public String paymentGatewayName; // 13
    /**
     * Raw list that mergeField fills with ApiPaymentError elements; writeFields casts each element
     * to ApiPaymentError, so an element of any other type fails there with ClassCastException.
     */
    public ArrayList errors; // 7
    public PaymentMethod3 paymentType; // 20
    public byte[] responseData; // 100
    public ApiMoney minimumPaymentAmount; // 9
    public ApiFee transactionalFee; // 10

    @Override
    public int getId() {
        // Type id of this message; writeTo writes the same 1111 as field 1, so the two values must
        // change together.
        return 1111;
    }

    public void writeFields(MessageWriter _writer, boolean raw, Class stopAt) throws IOException {
        // Passing this class as stopAt means "write everything", so it is turned into null; any
        // other non-null class makes the block below skip every field.
        if (stopAt != null && stopAt.equals(ApiPaymentAccount.class)) {
            stopAt = null;
        }

        if (stopAt == null) {
            // Each required field is checked just before it is written, so a null paymentType
            // throws only after fields 2 through 13 have already gone to the writer.
            if (this.paymentAccountId == null) {
                throw new MissingFieldException("ApiPaymentAccount", "paymentAccountId");
            }
            _writer.writeMessage(2, raw, raw ? EntityId.class : null, this.paymentAccountId);
            if (this.createdAt == null) {
                throw new MissingFieldException("ApiPaymentAccount", "createdAt");
            }
            _writer.writeLong(3, this.createdAt);

            // status is read once into a local, then checked and its code written.
            CardStatus cardStatus = this.status;
            if (cardStatus == null) {
                throw new MissingFieldException("ApiPaymentAccount", "status");
            }
            _writer.writeEnum(4, cardStatus.code);

            if (this.paymentGatewayId == null) {
                throw new MissingFieldException("ApiPaymentAccount", "paymentGatewayId");
            }

            _writer.writeMessage(5, raw, raw ? EntityId.class : null, this.paymentGatewayId);

            // Each element becomes its own field-7 entry; a null list writes nothing for field 7.
            if (this.errors != null) {
                for (Object err : errors) {
                    _writer.writeMessage(7, raw, raw ? ApiPaymentError.class : null, (ApiPaymentError) err);
                }
            }

            if (this.minimumPaymentAmount != null) {
                _writer.writeMessage(9, raw, raw ? ApiMoney.class : null, this.minimumPaymentAmount);
            }

            if (this.transactionalFee != null) {
                _writer.writeMessage(10, raw, raw ? ApiFee.class : null, this.transactionalFee);
            }

            if (this.paymentGatewayName != null) {
                _writer.writeString(13, this.paymentGatewayName);
            }

            if (this.paymentType == null) {
                throw new MissingFieldException("ApiPaymentAccount", "paymentType");
            }

            _writer.writeEnum(20, this.paymentType.value);

            if (this.displayName != null) {
                _writer.writeString(26, this.displayName);
            }

            if (this.accountType != null) {
                _writer.writeEnum(27, this.accountType.code);
            }

            // Only true is written, because false is the value a reader gets when field 28 is
            // missing.
            if (this.cvvRequired) {
                _writer.writeBoolean(28, this.cvvRequired);
            }

            if (this.expireYear != null) {
                _writer.writeString(29, this.expireYear);
            }

            if (this.expireMonth != null) {
                _writer.writeString(30, this.expireMonth);
            }

            if (this.isDefault == null) {
                throw new MissingFieldException("ApiPaymentAccount", "isDefault");
            }

            _writer.writeBoolean(31, this.isDefault);

            if (this.responseData != null) {
                // This call takes the value first and the field number 100 second, the reverse of
                // the other write calls here.
                _writer.writeBytes(this.responseData, 100);
            }
        }
    }

    @Override
    public void writeTo(MessageWriter _writer, boolean raw, Class stopAt) throws IOException {
        // Only null or ApiPaymentAccount.class is accepted; any other base class gets a
        // RuntimeException naming both classes.
        if (stopAt != null && !stopAt.equals(ApiPaymentAccount.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(stopAt)));
        } else {
            // Field 1 carries the type id ahead of all data fields.
            _writer.writeInt(1, 1111);
            writeFields(_writer, raw, stopAt);
            return;
        }
    }

    @Override
    public void appendFields(TextBuilder _builder, ModeSource _mode) {
        _builder.append("ApiPaymentAccount{");

        // When the mode reports enabled, the output is just "ApiPaymentAccount{..}" with no field
        // values.
        if (_mode.isEnabled()) {
            _builder.append("..}");
        } else {
            // Labels ending in * are the six required fields; accountType is printed under the
            // label "type".
            LocationFilter lf = new LocationFilter(3, _builder, _mode);
            lf.appendMessage(2, "paymentAccountId*", this.paymentAccountId);
            lf.appendValue("createdAt*", 3, this.createdAt);
            lf.appendValue("status*", 4, this.status);
            lf.appendMessage(5, "paymentGatewayId*", this.paymentGatewayId);
            lf.appendMessages(7, "errors", this.errors);
            lf.appendMessage(9, "minimumPaymentAmount", this.minimumPaymentAmount);
            lf.appendMessage(10, "transactionalFee", this.transactionalFee);
            lf.appendString(13, "paymentGatewayName", this.paymentGatewayName);
            lf.appendValue("paymentType*", 20, this.paymentType);
            lf.appendString(26, "displayName", this.displayName);
            lf.appendValue("type", 27, this.accountType);
            lf.appendValue("cvvRequired", 28, this.cvvRequired);
            lf.appendString(29, "expireYear", this.expireYear);
            lf.appendString(30, "expireMonth", this.expireMonth);
            lf.appendValue("isDefault*", 31, this.isDefault);
            lf.appendValue("responseData", 100, this.responseData);
            _builder.append("}");
        }
    }

    @Override
    public String toString() {
        TextBuilder _builder = new TextBuilder();
        // toString always uses MODE_PRIMARY, so whether fields appear depends on what that mode's
        // isEnabled returns.
        appendFields(_builder, ModeSource.MODE_PRIMARY);
        return _builder.toString();
    }

    @Override
    public boolean mergeField(MessageReader _reader, ExtensionRegistry _registry, int _field) throws IOException {
        // Field numbers are spread over three nested switches; a number that reaches the innermost
        // default is not a field of this class and false is returned.
        switch (_field) {
            case 2:
                this.paymentAccountId = (EntityId) _reader.readMessage(_registry);
                return true;
            case 3:
                this.createdAt = _reader.readLong();
                return true;
            case 4:
                CardStatus cardStatus = null;
                int code = _reader.readInt();
                // Codes 1 to 5 map in this switch and 10 to 13 in the nested one; any other code,
                // such as 6, leaves status null, so isInitialized then returns false and writing
                // throws MissingFieldException for status.
                switch (code) {
                    case 1:
                        cardStatus = CardStatus.NOT_VALIDATED;
                        break;
                    case 2:
                        cardStatus = CardStatus.ACCEPTED;
                        break;
                    case 3:
                        cardStatus = CardStatus.REJECTED;
                        break;
                    case 4:
                        cardStatus = CardStatus.DELETED;
                        break;
                    case 5:
                        cardStatus = CardStatus.EXPIRED;
                        break;
                    default:
                        switch (code) {
                            case 10:
                                cardStatus = CardStatus.ERROR;
                                break;
                            case 11:
                                cardStatus = CardStatus.PROCESSING_3DS;
                                break;
                            case 12:
                                cardStatus = CardStatus.VALIDATING_3DS;
                                break;
                            case 13:
                                cardStatus = CardStatus.ACCEPTED_PENDING;
                                break;
                        }
                }
                this.status = cardStatus;
                return true;
            default:
                switch (_field) {
                    case 5:
                        this.paymentGatewayId = (EntityId) _reader.readMessage(_registry);
                        return true;
                    case 7:
                        // Field 7 repeats: the list is created on the first occurrence and each
                        // occurrence appends one error, so two field-7 entries give a two-element
                        // list.
                        if (this.errors == null) {
                            this.errors = new ArrayList();
                        }
                        this.errors.add((ApiPaymentError) _reader.readMessage(_registry));
                        return true;
                    default:
                        switch (_field) {
                            case 9:
                                this.minimumPaymentAmount = (ApiMoney) _reader.readMessage(_registry);
                                return true;
                            case 10:
                                this.transactionalFee = (ApiFee) _reader.readMessage(_registry);
                                return true;
                            case 13:
                                this.paymentGatewayName = _reader.readString();
                                return true;
                            case 20:
                                // The int is mapped by PaymentMethod3.fromValue; unlike status, no
                                // code table is kept in this class.
                                this.paymentType = PaymentMethod3.fromValue(_reader.readInt());
                                return true;
                            case 26:
                                this.displayName = _reader.readString();
                                return true;
                            case 27:
                                this.accountType = CardType.fromCode(_reader.readInt());
                                return true;
                            case 28:
                                this.cvvRequired = _reader.readBoolean();
                                return true;
                            case 29:
                                this.expireYear = _reader.readString();
                                return true;
                            case 30:
                                this.expireMonth = _reader.readString();
                                return true;
                            case 31:
                                this.isDefault = _reader.readBoolean();
                                return true;
                            case 100:
                                this.responseData = _reader.readBytes();
                                return true;
                            default:
                                return false;
                        }
                }
        }
    }

    @Override
    public boolean isInitialized() {
        // True only when all six fields that writeFields throws on are set; optional members and
        // cvvRequired have no effect.
        if (this.paymentAccountId == null || this.createdAt == null || this.status == null || this.paymentGatewayId == null || this.paymentType == null || this.isDefault == null) {
            return false;
        } else {
            return true;
        }
    }
}
