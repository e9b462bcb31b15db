/*
 * A message with type id 31 that reports where a party is. It holds a required partyId, an
 * optional location and any number of referenceIds. readField and writeTo exchange these by field
 * number, with the repeated field kept as a lazily created list. getEntityId exposes partyId under
 * a second name.
 */
package app.messages;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MissingFieldException;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;
import app.format.TextBuilder;

public final class PartyLocationNotification implements Message2 {
	public EntityId partyId;

	public Location2 location;

	public ArrayList referenceIds;

	@Override
	public final int getId() {
		return 31;
	}

	@Override
	public final boolean readField(MessageReader input, ExtensionRegistry registry, int number) {
		// Field 4 may occur many times, and each occurrence appends one EntityId. Fields 2 and 3
		// keep only the last value read.
		switch (number) {
			case PartyLocationNotification.PARTY_ID:
				partyId = (EntityId) input.readMessage(registry);
				break;
			case PartyLocationNotification.LOCATION:
				location = (Location2) input.readMessage(registry);
				break;
			case PartyLocationNotification.REFERENCE_IDS:
				// The list is created on first use, so it stays null when no field 4 arrives. A
				// list written while empty therefore reads back as null.
				if (referenceIds == null) {
					referenceIds = new ArrayList();
				}
				referenceIds.add((EntityId) input.readMessage(registry));
				break;
			default:
				return false;
		}
		return true;
	}

	@Override
	public final void writeTo(MessageWriter output, boolean useNestedId, final Class mostConcreteUnsupportedClass) throws IOException {
		// Only null or this exact class is accepted. Any other class throws before the type id is
		// written.
		if (mostConcreteUnsupportedClass != null && !mostConcreteUnsupportedClass.equals(PartyLocationNotification.class)) {
			throw new RuntimeException(PartyLocationNotification.class + " does not extends " + mostConcreteUnsupportedClass);
		}
		output.writeTypeId(1, 31);
		final Class unsupportedClass;
		if (mostConcreteUnsupportedClass == null || mostConcreteUnsupportedClass.equals(PartyLocationNotification.class)) {
			unsupportedClass = null;
		} else {
			unsupportedClass = mostConcreteUnsupportedClass;
		}
		if (unsupportedClass != null) {
			return;
		}
		// This is thrown after the type id is written, so the output holds a partial message.
		// isValid reports the same condition beforehand.
		if (partyId == null) {
			throw new MissingFieldException("PartyLocationNotification", "partyId");
		}
		output.writeMessage(PartyLocationNotification.PARTY_ID, useNestedId, useNestedId ? EntityId.class : null, partyId);
		if (location != null) {
			output.writeMessage(PartyLocationNotification.LOCATION, useNestedId, useNestedId ? Location2.class : null, location);
		}
		if (referenceIds != null) {
			final int referenceIdsListSize = referenceIds.size();
			// Each element goes out as its own field-4 entry in list order, and readField restores
			// that order by appending.
			for (int i = 0; i < referenceIdsListSize; i++) {
				output.writeMessage(PartyLocationNotification.REFERENCE_IDS, useNestedId, useNestedId ? EntityId.class : null, (EntityId) referenceIds.get(i));
			}
		}
	}

	@Override
	public final boolean isValid() {
		return partyId != null;
	}

	@Override
	public final void appendTo(TextBuilder sb, ModeSource modeSource) {
		sb.append("PartyLocationNotification{");
		if (modeSource.isEnabled()) {
			sb.append("..}");
			return;
		}
		final LocationFilter locationFilter = new LocationFilter(3, sb, modeSource);
		// The asterisk in partyId* marks the one required field in the printed text.
		locationFilter.appendMessageField(PartyLocationNotification.PARTY_ID, "partyId*", partyId);
		locationFilter.appendMessageField(PartyLocationNotification.LOCATION, "location", location);
		locationFilter.appendMessageListField(PartyLocationNotification.REFERENCE_IDS, "referenceIds", referenceIds);
		sb.append("}");
	}

	@Override
	public final String toString() {
		final TextBuilder sb = new TextBuilder();
		appendTo(sb, ModeSource.MODE_PRIMARY);
		return sb.toString();
	}

	private static final int PARTY_ID = 2;

	private static final int LOCATION = 3;

	private static final int REFERENCE_IDS = 4;


	/** The party whose location this is (partyId), under the name the session controller reads it by. */
	public final EntityId getEntityId() {
		// Returns the stored reference, so it is null until field 2 is read or partyId is
		// assigned.
		return partyId;
	}
}
