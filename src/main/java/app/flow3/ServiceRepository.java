package app.flow3;

import app.messages.EntityId;
import app.rx.Observable2;

/** Looks up the service record (its fee and endpoints) of an entity as a stream. */
public interface ServiceRepository {
    Observable2 fetch(EntityId id);
}
