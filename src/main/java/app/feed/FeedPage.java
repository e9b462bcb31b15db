/*
 * Builds a page from a ClientEtaMessage, keeping the message and its etaId and turning each
 * DriverSession into a DriverEntry, in the message's order.
 */
package app.feed;

import androidx.annotation.NonNull;

import app.api2.ClientEtaMessage;
import app.api2.DriverSession;
import app.feedcore.AbstractFeedPage;
import app.feedcore.DriverEntry;
import app.messages.EntityId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedPage extends AbstractFeedPage {

	@NonNull
	public final EntityId etaId;

	@NonNull
	public final ArrayList<DriverEntry> entries = new ArrayList<>();

	public FeedPage(@NonNull final ClientEtaMessage message) {
		this.message = message;
		this.etaId   = message.etaId;

		// parse all driver messages
		final List<DriverSession> driverMessages = message.driverSessions;
		// A null driverSessions list gives an empty entries list instead of a
		// NullPointerException.
		for (final DriverSession driverMessage : driverMessages == null ? Collections.<DriverSession>emptyList() : driverMessages) {
			final var entry = new DriverEntry(driverMessage);
			this.entries.add(entry);
		}
	}
}
