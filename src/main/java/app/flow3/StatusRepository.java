package app.flow3;

import app.messages.EntityId;
import app.rx.Observable2;

/** Looks up the payment provider status of an entity as a stream. */
public interface StatusRepository {
    Observable2 fetch(EntityId id);
}
