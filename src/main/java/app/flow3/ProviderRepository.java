package app.flow3;

import app.messages.EntityId;
import app.rx.Observable2;

/** Looks up the payment provider record of an entity as a stream. */
public interface ProviderRepository {
    Observable2 fetch(EntityId id);
}
