/*
 * Pairs a test and an action over conversation ids for CancelActionFactory. test passes only an id
 * equal to the repository's current one, with two nulls counting as equal, and accept closes the
 * presenter's flow whatever id it receives.
 */
package app.callbacks3;

import java.util.Objects;

import app.repository.Repository;
import app.functional.ValueConsumer;
import app.functional.ValuePredicate;
import app.messages.EntityId;

public final class ConversationFilter implements ValuePredicate, ValueConsumer {

	public final CancelActionFactory presenter;

	public ConversationFilter(CancelActionFactory presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Object obj) {
		EntityId id = (EntityId) obj;

		this.presenter.onComplete();
	}

	@Override
	public boolean test(Object arg) {
		EntityId id = (EntityId)arg;
		CancelActionFactory actionFactory = this.presenter;
		Repository repository = (Repository)actionFactory.repository;

		EntityId latest = repository.current;

		EntityId empty = EntityId.EMPTY;

		return Objects.equals(id, latest);
	}
}
