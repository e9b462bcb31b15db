/*
 * Holds a top-up request made of a payment account id and an amount, and converts it to and from
 * the tagged wire form. writeTo stamps the type id and hands off to writeFields, which insists
 * both fields are set. readField fills them back one tag at a time, and isInitialized reports the
 * same two-field requirement, so a message that passes isInitialized will not trip the
 * missing-field checks. print and toString render a bounded text view in which the asterisk marks
 * the required fields.
 */
package app.api2;

import app.format.TextBuilder;
import app.messages.EntityId;
import app.text.LocationFilter;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import java.io.IOException;

public class ApiTopUpRequest implements Message2 {
	public EntityId paymentAccountId;
	public ApiMoney money;

	public ApiTopUpRequest() {
	}

	@Override
	public int getId() {
		return 1117;
	}

	@Override
	public void writeTo(MessageWriter writer, boolean addClassInfo, Class parentClass) throws IOException {
		// A null parentClass or this class itself means write the whole message. Any other class
		// throws, because the else-if is reached only when the class differs from this one.
		if (parentClass == null || parentClass.equals(ApiTopUpRequest.class)) {
			parentClass = null;
		} else if (!ApiTopUpRequest.class.equals(parentClass)) {
			throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(parentClass)));
		}

		// tag 1 carries the message type id
		writer.writeInt(1, 1117);
		this.writeFields(writer, addClassInfo, parentClass);
	}

	/**
	 * Writes nothing when parentClass is some other class. Field 2 is written before money is
	 * checked, so a null money throws after the type id and account id have already reached the
	 * writer.
	 */
	public void writeFields(MessageWriter writer, boolean addClassInfo, Class parentClass) throws IOException {
		if (parentClass == null || parentClass.equals(ApiTopUpRequest.class)) {
			if (this.paymentAccountId == null) {
				throw new MissingFieldException("ApiTopUpRequest", "paymentAccountId");
			}

			writer.writeMessage(2, addClassInfo, addClassInfo ? EntityId.class : null, this.paymentAccountId);

			if (this.money == null) {
				throw new MissingFieldException("ApiTopUpRequest", "money");
			}
			writer.writeMessage(3, addClassInfo, addClassInfo ? ApiMoney.class : null, this.money);
		}
	}

	@Override
	public void print(final TextBuilder builder, final ModeSource src) {
		builder.append("ApiTopUpRequest{");
		if (src.isExhausted()) {
			builder.append("..}");
		} else {
			LocationFilter locationFilter = new LocationFilter(3, builder, src);
			locationFilter.printMessage(2, "paymentAccountId*", this.paymentAccountId);
			locationFilter.printMessage(3, "money*", this.money);
			builder.append("}");
		}
	}

	@Override
	public boolean readField(MessageReader reader, ExtensionRegistry extReg, int fieldId) throws IOException {
		switch (fieldId) {
			case 2:
				this.paymentAccountId = (EntityId) reader.readMessage(extReg);
				return true;
			case 3:
				this.money = (ApiMoney) reader.readMessage(extReg);
				return true;
			default:
				return false;
		}
	}

	@Override
	public boolean isInitialized() {
		return this.paymentAccountId != null && this.money != null;
	}

	@Override
	public String toString() {
		TextBuilder builder = new TextBuilder();
		this.print(builder, ModeSource.MODE_PRIMARY);
		return builder.toString();
	}
}
